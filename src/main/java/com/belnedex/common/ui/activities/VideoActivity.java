/*
 * Plays a single video, passed in by path and title through the launching Intent, full-screen with
 * a title bar, back and sound buttons, and a media controller. The activity closes itself when
 * playback completes, fails, or is not prepared before a timeout. A loading view shows from the
 * start of playback until the player reports it is prepared. The named prepare timer is started in
 * onCreate and stopped either by onPrepared or by finish, so a late timeout cannot close the
 * screen after preparation.
 */
package com.belnedex.common.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.R;
import com.belnedex.common.ui.view.SoundDialog;

public class VideoActivity extends Activity
{

	private static final String TAG = "VideoActivity";
	/**
	 * Key that links the timer started in onCreate with the stopTimer calls in onPrepared and
	 * finish; all three must use the same name.
	 */
	private static final String TIMER_PREPARE = "prepareTimer";

	private VideoView mVideoView;
	private View mLoadingView;
	private String mVideoPath;
	private String mVideoTitle;
	private boolean mReleaseVideo = false;
	private SoundDialog mSoundDialog;
	/**
	 * Read from the "x" and "y" extras and handed to every SoundDialog this screen opens.
	 */
	private int x, y;
	private boolean mActionBarShow;
	/**
	 * Sets only the path and title extras, so a screen started this way gets x = 0, y = 0 and the
	 * action bar shown.
	 */
	public static Intent newIntent(Context ctx, String videoPath, String title)
	{
		Intent intent = new Intent(ctx, VideoActivity.class);

		intent.putExtra("videoPath", videoPath);
		intent.putExtra("videoTitle", title);
		return intent;
	}

	public static void intentTo(Context ctx, String videoPath, String title)
	{
		ctx.startActivity(newIntent(ctx, videoPath, title));
	}

	private AndroidMediaController mediaco;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.um_activity_player);
		Intent intent = getIntent();

		mLoadingView = findViewById(R.id.iv_loading);
		mVideoPath = intent.getStringExtra("videoPath");

		mVideoTitle = intent.getStringExtra("videoTitle");
		x = intent.getIntExtra("x", 0);
		y = intent.getIntExtra("y", 0);
		// Defaults to true when the extra is absent; passed to the media controller before it is
		// attached to the video view.
		mActionBarShow = intent.getBooleanExtra("actionBar", true);
		TextView titleText = (TextView)findViewById(R.id.tv_title);

		ImageView backIv = (ImageView)findViewById(R.id.iv_back);
		backIv.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		ImageView soundIV = (ImageView)findViewById(R.id.iv_sound);
		soundIV.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A new dialog is built on each tap, using the position values read in onCreate.
				mSoundDialog = new SoundDialog(VideoActivity.this, x, y);
				mSoundDialog.show();
			}
		});

		titleText.setText(mVideoTitle);

		LinearLayout titleLayout = (LinearLayout)findViewById(R.id.ly_title);
		mVideoView = (VideoView) findViewById(R.id.video_view);
		mediaco = new AndroidMediaController(this, false);
		mediaco.setmActionBarShow(mActionBarShow);
		mediaco.setSupportTitleBar(titleLayout);
		mVideoView.setMediaController(mediaco);
		mVideoView.setVideoURI(Uri.parse(mVideoPath));
		mVideoView.requestFocus();
		// start is requested before the player is prepared, so the loading view is shown right
		// after and stays until onPrepared hides it.
		mVideoView.start();

		if (mLoadingView != null)
		{
			mLoadingView.setVisibility(View.VISIBLE);
		}

		mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			@Override
			public void onCompletion(MediaPlayer mp)
			{
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						VideoActivity.this.finish();
					}
				});

			}
		});

		// Shows a failure toast and closes the screen; returning false does not mark the error as
		// handled, so VideoView's own error handling still runs.
		mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener()
		{
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra)
			{
				Toast.makeText(VideoActivity.this, "播放失败", Toast.LENGTH_LONG).show();
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						VideoActivity.this.finish();
					}
				});
				return false;
			}
		});

		// Preparation hides the loading view and cancels the timeout, so the 30-second close can
		// only happen while the video is still loading.
		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
		{
			@Override
			public void onPrepared(MediaPlayer mp)
			{
				if (mLoadingView != null)
				{
					mLoadingView.setVisibility(View.GONE);
				}
				UMTimer.getInstance().stopTimer(TIMER_PREPARE);
			}
		});
		// give up if the video is not prepared within 30 seconds
		UMTimer.getInstance().startTimer(TIMER_PREPARE, 30000, 1, false, new UMTimer.UMTimerOutListener()
		{
			@Override
			public void UMTimeOut(String udid)
			{
				// The toast is posted with runOnUiThread because this callback comes from the
				// timer. Closing the screen is then scheduled through a second one-shot timer 100
				// ms later instead of calling finish here.
				runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						Toast.makeText(VideoActivity.this, "网络请求超时", Toast.LENGTH_LONG).show();
					}
				});

				UMTimer.getInstance().startTimer("finishActiviy", 100, 1, new UMTimer.UMTimerOutListener()
				{
					@Override
					public void UMTimeOut(String s)
					{
						finish();
					}
				});

			}
		});
	}

	/**
	 * Every close path goes through here: back button, completion, error and timeout. Stopping the
	 * prepare timer first keeps a pending timeout from firing after the screen has gone.
	 * onBackPressed reaches this method twice, once through super and once directly.
	 */
	@Override
	public void finish()
	{
		UMTimer.getInstance().stopTimer(TIMER_PREPARE);
		mVideoView.stopPlayback();
		super.finish();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}

	/**
	 * Playback is stopped again on destroy, which also covers the activity being destroyed without
	 * finish being called.
	 */
	@Override
	protected void onDestroy()
	{
		mVideoView.stopPlayback();
		super.onDestroy();
	}
}
