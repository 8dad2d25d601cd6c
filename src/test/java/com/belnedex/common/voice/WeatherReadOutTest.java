package com.belnedex.common.voice;

import android.app.Activity;
import android.content.Context;

import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.weather.UMLocationMng;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The weather screen as the app opens it reads the weather out: the app's start makes iFlytek
 * (IFlyTTS) the speaker, and the text of the located city's weather goes to synthesis.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherReadOutTest {

	@Test
	public void theWeatherIsReadOut() throws Exception {
		TestCloud.use(TestCloud.file(getClass(), "cloud-weather-beijing.json"));
		UMApplication.getInstance().getSharedPreferences("com.belnedex.weather.city.address",
				Context.MODE_PRIVATE).edit().clear().commit();
		UMLocationMng.getInstance().setIsAutoLocation(true);
		UMLocationMng.getInstance().setAutoLocationResult("北京市");
		int before = SpeechSynthesizer.spoken().size();

		ActivityController<? extends Activity> controller = AppHost.startActivity(ActivityActionConfig.getWeatherIntent());

		// something is spoken
		AppHost.await(() -> SpeechSynthesizer.spoken().size() > before);
		List<String> spoken = SpeechSynthesizer.spoken();
		assertEquals("晴,低温 -2℃,高温 8℃,北风3-4级。空气质量指数为42,优,各类人群可正常活动。天气转凉，注意添衣。",
				spoken.get(spoken.size() - 1));

		controller.pause().stop().destroy();
		TestCloud.settle();
	}
}
