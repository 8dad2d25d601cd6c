package com.belnedex.common.content.contentprovider;

import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.timer.CountTimer;
import com.belnedex.common.content.dao.UMDaoListener;
import com.belnedex.content.logic.dao.timer.UMTimerDao;
import com.belnedex.kernel.UmKernel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.os.Bundle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The content providers other processes use: a paged read of a table through
 * UMSqlContentProvider (a process that is not the launcher), and a food picture copied out of the
 * assets by FoodPicContentProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class UMSqlContentProviderTest {

	@Test
	public void pagedReadGoesThroughTheProvider() {
		UmKernel.getInstance().setLauncher(false);
		final List<Object> answers = new ArrayList<>();
		UMTimerDao dao = new UMTimerDao();
		dao.setListener(new UMDaoListener() {
			@Override
			public void onFetchSuccess(Object object) {
				answers.add(object);
			}

			@Override
			public void onAddSuccess(Object object) {
			}

			@Override
			public void onUpdateSuccess(Object object) {
			}

			@Override
			public void onRemoveSuccess(Object object) {
			}

			@Override
			public void onFetchError(String error) {
				answers.add(error);
			}

			@Override
			public void onAddError(String error) {
			}

			@Override
			public void onUpdateError(String error) {
			}

			@Override
			public void onRemoveError(String error) {
			}
		});

		// rows 3 to 5 of the eight seeded timers
		dao.fetch(new UMBaseParam(), 2, 3);

		ResponseData page = (ResponseData) answers.get(0);
		assertTrue(page.isSuccess());
		List<Integer> ids = new ArrayList<>();
		for (Object timer : (List<?>) page.getData()) {
			ids.add(((CountTimer) timer).getId());
		}
		assertEquals(Arrays.asList(3, 4, 5), ids);
	}

	@Test
	public void foodPictureIsCopiedOutOfTheAssets() throws Exception {
		Bundle result = RuntimeEnvironment.getApplication().getContentResolver().call(
				FoodPicContentProvider.CONTENT_URI, FoodPicContentProvider.METHOD_CPY_FILE, "picture/baicai.png", null);

		String picture = result.getString("FoodPic");
		assertTrue(picture, picture.startsWith("file://") && picture.endsWith("/Food/baicai.png"));
		byte[] asset;
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("picture/baicai.png")) {
			asset = in.readAllBytes();
		}
		assertArrayEquals(asset, Files.readAllBytes(new File(picture.substring("file://".length())).toPath()));
	}
}
