package com.belnedex.util;

import android.os.Looper;

import com.belnedex.common.content.beans.new_shop.advertise.AdvertiseInfoV2;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.kernel.UmKernel;
import com.belnedex.stub.cloud.CloudStandIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A third-party ad slot filled from the cloud stand-in's getAdsenseMedia: the BAIDU media's first
 * image becomes the slot's picture and its win notice the callback to call when it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdAdvertUtilTest {

	@Rule
	public TemporaryFolder m_temp = new TemporaryFolder();

	private CloudStandIn m_cloud;

	@After
	public void tearDown() {
		if (m_cloud != null) {
			m_cloud.stop();
		}
	}

	@Test
	public void adsenseSlotIsFilledWithTheBaiduMedia() throws Exception {
		UmKernel.getInstance().init(RuntimeEnvironment.getApplication());
		File data = m_temp.newFile("cloud.json");
		Files.write(data.toPath(), ("{\"/service/app/v1/advertise/getAdsenseMedia\": {\"placeKey\": \"HOME_01\", \"supply\": \"BAIDU\","
				+ " \"mediaData\": {\"ads\": [{\"materialMetas\": [{\"imageSrc\": [\"http://127.0.0.1/baidu.png\"]}],"
				+ " \"winNoticeUrl\": [\"http://127.0.0.1/win\"]}]}}}").getBytes(StandardCharsets.UTF_8));
		m_cloud = new CloudStandIn(0).load(data).start();
		NetUrlConfig.changeBelnedexHost(m_cloud.getUrl());

		AdvertiseInfoV2 slot = new AdvertiseInfoV2();
		slot.setPlaceKey("HOME_01");
		slot.setAdsense(true);
		List<AdvertiseInfoV2> ads = new ArrayList<>();
		ads.add(slot);
		final Object[] answer = {null};
		new ThirdAdvertUtil().checkTPAdvert(ads, new IUMLogicListener() {
			@Override
			public void onSuccess(Object response, long offset, long total) {
				answer[0] = response;
			}

			@Override
			public void onError(String errorMsg) {
				answer[0] = errorMsg;
			}
		});
		long end = System.currentTimeMillis() + 10000;
		while (answer[0] == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}

		assertNotNull(answer[0]);
		assertEquals(ads, answer[0]);
		assertTrue(slot.isTPAd());
		assertEquals("http://127.0.0.1/baidu.png", slot.getUrl());
		assertEquals("http://127.0.0.1/win", slot.getWinNoticeUrl());
	}
}
