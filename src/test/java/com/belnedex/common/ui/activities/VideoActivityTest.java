package com.belnedex.common.ui.activities;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video screen opened through its action on a video file on this machine: it plays the file
 * with the title shown, hides the loading view once prepared and closes when the video ends.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

	@Test
	public void playsALocalFileUntilItEnds() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File clip = new File(app.getFilesDir(), "clip.mp4");
		FileOutputStream out = new FileOutputStream(clip);
		out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
		out.close();

		Intent intent = ActivityActionConfig.getVideoViewIntent(clip.getAbsolutePath(), "Clip", 0, 0);
		assertEquals(VideoActivity.class, AppHost.activityFor(intent));

		VideoActivity activity = (VideoActivity) AppHost.startActivity(intent).get();
		VideoView video = (VideoView) activity.findViewById(com.belnedex.common.ui.R.id.video_view);
		ShadowVideoView shadow = shadowOf(video);
		assertEquals(clip.getAbsolutePath(), shadow.getVideoURIString());
		assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
		assertEquals("Clip", ((TextView) activity.findViewById(com.belnedex.common.ui.R.id.tv_title)).getText().toString());
		View loading = activity.findViewById(com.belnedex.common.ui.R.id.iv_loading);
		assertEquals(View.VISIBLE, loading.getVisibility());

		shadow.getOnPreparedListener().onPrepared(new MediaPlayer());
		assertEquals(View.GONE, loading.getVisibility());

		shadow.getOnCompletionListener().onCompletion(null);
		assertTrue(activity.isFinishing());
		assertEquals(ShadowVideoView.STOP, shadow.getCurrentVideoState());
	}
}
