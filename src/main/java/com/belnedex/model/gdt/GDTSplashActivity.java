/*
 * Full-screen splash activity that requests a GDT splash ad into a frame container and shows a
 * random quote underneath it. The SDK drives the countdown text and closes the activity on
 * dismissal. The back and home keys are swallowed, so the user leaves either when the ad is
 * dismissed or by tapping the enter image.
 */
package com.belnedex.model.gdt;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.belnedex.common.event.UmEvent;
import com.belnedex.common.utils.AssetsUtil;
import com.belnedex.model.gdt.bean.SplashScreenTips;

import java.util.List;

public class GDTSplashActivity extends Activity implements SplashADListener {
	private FrameLayout fl_splash_container;
	private TextView tv_skip, tv_tips, tv_tips_writer;

	private String adType;
	/**
	 * Set only by the enter image, so finish fires the close event only for a user-initiated exit.
	 */
	private boolean isClicked = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initData();
	}

	/**
	 * Math.random() * 2 > 1 holds when random exceeds 0.5, so each asset file is picked about half
	 * the time. Parse errors or an empty list leave the text views unchanged.
	 */
	private void initData() {
		String file;
		if (Math.random() * 2 > 1)
			file = AssetsUtil.getFileContent("tips.json");
		else
			file = AssetsUtil.getFileContent("mottos.json");
		try {
			List<SplashScreenTips> tips = JSON.parseArray(file, SplashScreenTips.class);
			if (tips.size() > 0) {
				// The cast floors the value, so with 4 tips the index is one of 0 to 3.
				int position = (int) (Math.random() * tips.size());
				tv_tips.setText(tips.get(position).getText());
				tv_tips_writer.setText(tips.get(position).getWriter());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initView() {
		if (getIntent() != null) {
			adType = getIntent().getStringExtra("adType");
		}
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.activity_splash_gdt);
		fl_splash_container = (FrameLayout) findViewById(R.id.fl_splash_container);
		tv_skip = (TextView) findViewById(R.id.tv_skip);
		tv_tips = (TextView) findViewById(R.id.tv_tips);
		tv_tips_writer = (TextView) findViewById(R.id.tv_tips_writer);
		findViewById(R.id.iv_fullscreen_banner_enter).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isClicked = true;
				finish();
			}
		});
		// Passes a fetch delay of 0, leaving the timeout to the SDK's own rules.
		fetchGdtSplashAD(GDTSplashActivity.this, fl_splash_container,
				tv_skip, GDTAppIDConstant.APP_ID, GDTAppIDConstant.SPLASH_ID,
				this, 0);
	}

	private void fetchGdtSplashAD(Activity activity, ViewGroup adContainer,
			View skipContainer, String appId, String posId,
			SplashADListener adListener, int fetchDelay) {
		try {
			new SplashAD(activity, adContainer, skipContainer, appId, posId,
					adListener, fetchDelay);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onADDismissed() {
		finish();
	}

	@Override
	public void onNoAD(AdError error) {
		Log.w("gdt", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s",
				error.getErrorCode(), error.getErrorMsg()));
	}

	@Override
	public void onADPresent() {
		Log.d("gdt", "adpresent");
	}

	@Override
	public void onADClicked() {
		Log.d("gdt", "adclick");
	}

	@Override
	public void onADTick(long millisUntilFinished) {
		tv_skip.setText(String.format("点击跳过 %d",
				Math.round(millisUntilFinished / 1000f)));
	}

	@Override
	public void onADExposure() {
		Log.d("gdt", "ad exposure");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key, so these keys cannot close the splash.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			// 屏蔽返回键和Home键
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	@Override
	public void finish() {
		if (isClicked) {
			UmEvent.get().fireEvent("fullscreen.ad.close", null);
		}
		super.finish();
	}
}
