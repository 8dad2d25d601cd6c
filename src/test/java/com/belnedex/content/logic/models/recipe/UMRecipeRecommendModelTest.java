package com.belnedex.content.logic.models.recipe;

import android.os.Looper;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.host.TestCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home's recommended recipe as FrgHomeTwo gets it: from the cloud (stand-in), and from the
 * asset recipe.json when the cloud answers an error and nothing is cached.
 */
@RunWith(RobolectricTestRunner.class)
public class UMRecipeRecommendModelTest {

	/** Loads the stand-in with the data (or none), then makes the model and runs its fetch. */
	private UMRecipeRecommendModel fetch(String data, IUMModelListener.ResultType expected) throws Exception {
		if (data != null) {
			TestCloud.use(TestCloud.file(getClass(), data));
		} else {
			TestCloud.use();
		}
		UMRecipeRecommendModel model = new UMRecipeRecommendModel();
		final IUMModelListener.ResultType[] result = new IUMModelListener.ResultType[1];
		model.fetchRecipeRecommend(new IUMModelListener() {
			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType resultType) {
				result[0] = resultType;
			}
		});
		long end = System.currentTimeMillis() + 10000;
		while (result[0] == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(expected, result[0]);
		return model;
	}

	@Test
	public void recommendedRecipeComesFromTheCloud() throws Exception {
		UMRecipeRecommendModel model = fetch("cloud-recipe.json", IUMModelListener.ResultType.Success);
		assertEquals("20001", model.getRecipeRecommend().get(0).getRecipeId());
		assertEquals("http://img.recipe.example/s", model.getRecipeRecommend().get(0).getDougouUrl());
	}

	@Test
	public void recommendedRecipeComesFromTheAssetWhenTheCloudFails() throws Exception {
		UMRecipeRecommendModel model = fetch(null, IUMModelListener.ResultType.Error);
		assertEquals("10001", model.getCacheRecommend().get(0).getRecipeId());
		assertEquals("hongshaorou.png", model.getCacheRecommend().get(0).getDescImgUrl());
	}
}
