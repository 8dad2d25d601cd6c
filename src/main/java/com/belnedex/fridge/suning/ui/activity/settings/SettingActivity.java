/*
 * Runs a four-page settings screen whose tab toggles and view pager are kept in step by
 * setNavigationStyle. That method is reached from tab taps, which also move the pager, and from
 * page-selection callbacks, which do not. It also counts hidden tap sequences that alternate
 * between a tab and a test button. A shared 15-second timer clears both counters when it fires and
 * is restarted on each counting tap. When a counter passes TEST_KEY_COUNT, the screen sends a
 * secret-code broadcast or opens a special-mode activity, and onResume restores the serial port
 * and warnings those paths turn off.
 */
package com.belnedex.fridge.suning.ui.activity.settings;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import com.belnedex.common.adapter.BaseFragmentPagerAdapter;
import com.belnedex.common.entities.UMDB;
import com.belnedex.common.timer.UMTimer;
import com.belnedex.common.ui.UMLauncherApplication;
import com.belnedex.common.ui.UMLauncherBaseActivity;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.view.LoopViewPager.BasicViewPager;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.SuningBaseApplication;
import com.belnedex.fridge.suning.ui.fragment.settings.SettingFridgeFragment;
import com.belnedex.fridge.suning.ui.fragment.settings.SettingSystemFragment;
import com.belnedex.fridge.suning.ui.fragment.settings.SettingUserFragment;
import com.belnedex.fridge.suning.ui.fragment.settings.SettingUserProtocolFragment;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends UMLauncherBaseActivity implements View.OnClickListener{
	private static final String TIMER_TEST_KEY="TimerTestKey";
	/**
	 * Fifteen seconds in milliseconds, the longest gap allowed between taps of a test sequence
	 * before the timer clears the counters.
	 */
	private static final int TEST_KEY_TIME_OUT=15*1000;
	// number of alternating taps that must be exceeded to enter a test mode
	private static final int TEST_KEY_COUNT=3;
	private ToggleButton m_FridgeToggleButton;
	private ToggleButton m_SystemToggleButton;
	private ToggleButton m_UserToggleButton;
	private ToggleButton m_UserProtocolToggleButton;
	private View m_FridgeIcon;
	private View m_SystemIcon;
	private View m_UserIcon;
	private View m_UserProtocolIcon;
	
	private BasicViewPager m_ViewPager;
	private List<Fragment> m_FragmentList;
	private SettingFridgeFragment m_FridgeFragment;
	private SettingSystemFragment m_SystemFragment;
	private SettingUserFragment m_UserFragment;
	private SettingUserProtocolFragment m_UserProtocolFragment;
	
	
	/**
	 * An odd value means the last counting tap was the system tab, and an even nonzero value means
	 * it was the system test button.
	 */
	private int iSelfCheckCount = 0;
	/**
	 * Follows the same odd/even rule as iSelfCheckCount, but for the fridge tab and the fridge
	 * test button.
	 */
	private int iFridgeTestCheckCount = 0;
	/**
	 * Fires only for TIMER_TEST_KEY. Each counting tap stops and restarts that timer, so a
	 * sequence survives only while every tap comes within 15 seconds of the one before.
	 */
	UMTimer.UMTimerOutListener m_timeOutListener=new UMTimer.UMTimerOutListener() {
		
		@Override
		public void UMTimeOut(String timerKey) {
			if(timerKey.equals(TIMER_TEST_KEY)){
				iSelfCheckCount = 0;//自检
				iFridgeTestCheckCount = 0;//实验
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_setting);
		initView();
		initData();
		showSettingModel(getIntent());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UMLauncherApplication.getInstance().startSerialPort();
		SuningBaseApplication.getInstance().setWarningEnabled(true);
	}
	
	@Override
	protected void onStartLoadData() {
		
	}
	
	@Override
	protected void onServiceConnected() {
		
	}
	
	@Override
	protected void onServiceDisconnected() {
		
	}
	
	@Override
	protected void onNewUpdateRequest(int request) {
		
	}
	
	/**
	 * Only onCreate calls this, after initData has set the adapter. A "wifi" action opens page 1,
	 * which holds the system fragment, and any other value leaves the pager on page 0.
	 */
	private void showSettingModel(Intent intent) {
		if (intent != null) {
			String action = intent.getStringExtra("extra_action");
			if ("wifi".equals(action)) {
				m_ViewPager.setCurrentItem(1);
			}
		}
	}
	
	
	@Override
	protected void onNewUMDbData(UMDB umdb) {
		// Device data is forwarded only while the fridge page is visible, so off-screen pages
		// never receive updates.
		if (m_FridgeFragment != null
				&& m_FridgeFragment.isVisible()) {
			m_FridgeFragment.showFridgeData(umdb);
		}
	}
	
	private void initView() {
		m_FridgeToggleButton = (ToggleButton) findViewById(R.id.um_tj_setting_refrigerator);
		m_SystemToggleButton = (ToggleButton) findViewById(R.id.um_tj_setting_system);
		m_UserToggleButton = (ToggleButton) findViewById(R.id.um_tj_setting_user);
		m_UserProtocolToggleButton= (ToggleButton) findViewById(R.id.um_tj_setting_userprotocol);
		
		m_FridgeIcon = findViewById(R.id.setting_navigation_fridge_icon);
		m_SystemIcon = findViewById(R.id.setting_navigation_system_icon);
		m_UserIcon = findViewById(R.id.setting_navigation_user_icon);
		m_UserProtocolIcon=findViewById(R.id.setting_navigation_user_protocol_icon);
		m_ViewPager = (BasicViewPager) findViewById(R.id.setting_viewpager);
		
		m_FridgeToggleButton.setOnClickListener(this);
		m_SystemToggleButton.setOnClickListener(this);
		m_UserToggleButton.setOnClickListener(this);
		m_UserProtocolToggleButton.setOnClickListener(this);
		
		findViewById(R.id.ib_fridgetest).setOnClickListener(this);
		findViewById(R.id.ib_systest).setOnClickListener(this);
		findViewById(R.id.ll_back).setOnClickListener(this);
	}

	/**
	 * Must run after initView because clearNavigation touches the views. The order of the list
	 * fixes page indices 0 to 3, which setNavigationStyle and onPageSelected rely on.
	 */
	private void initData() {
		clearNavigation();
		m_FragmentList = new ArrayList<Fragment>();
		m_FridgeFragment = new SettingFridgeFragment();
		m_FragmentList.add(m_FridgeFragment);
		m_SystemFragment = new SettingSystemFragment();
		m_FragmentList.add(m_SystemFragment);
		m_UserFragment=new SettingUserFragment();
		m_FragmentList.add(m_UserFragment);
		m_UserProtocolFragment=new SettingUserProtocolFragment();
		m_FragmentList.add(m_UserProtocolFragment);
		m_ViewPager.setAdapter(new SettingFragmentPagerAdapter(getFragmentManager()));
		m_ViewPager.addOnPageChangeListener(new OnFragmentPageChangeListener());
		// With only four pages, a limit of 4 keeps every fragment alive, so switching tabs never
		// recreates a page.
		m_ViewPager.setOffscreenPageLimit(4);
		// This counts as a fridge-tab tap. The fridge counter starts at 1 and the timer starts
		// running, so a fridge sequence can begin with the test button right away.
		setNavigationStyle(m_FridgeToggleButton, true);
	}

	@Override
	public void onClick(View v) {
		// Every registered view, including the back and test buttons, is routed here with the user
		// flag set.
		setNavigationStyle(v, true);
	}

	@Override
	protected void onDestroy() {
		// Stops the timer so its listener cannot fire after the activity is gone.
		UMTimer.getInstance().stopTimer(TIMER_TEST_KEY);
		super.onDestroy();
	}
	
	private void clearNavigation() {
		m_FridgeToggleButton.setChecked(false);
		m_SystemToggleButton.setChecked(false);
		m_UserToggleButton.setChecked(false);
		m_UserProtocolToggleButton.setChecked(false);
		
		m_FridgeIcon.setVisibility(View.INVISIBLE);
		m_SystemIcon.setVisibility(View.INVISIBLE);
		m_UserIcon.setVisibility(View.INVISIBLE);
		m_UserProtocolIcon.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * bClickFromUser is false when a page change calls this, so the pager is not moved back to the
	 * page it already shows.
	 */
	private void setNavigationStyle(View view, boolean bClickFromUser) {	
		// The two test buttons keep the current tab highlighted. Every other view, including the
		// back button, clears the highlight first.
		if(view.getId()!=R.id.ib_fridgetest&&view.getId()!=R.id.ib_systest){
			clearNavigation();
		}
		switch (view.getId()) {
		
		case R.id.um_tj_setting_refrigerator:
			m_FridgeIcon.setVisibility(View.VISIBLE);
			m_FridgeToggleButton.setChecked(true);
			if (bClickFromUser) {
				m_ViewPager.setCurrentItem(0);
			}
			// An even count, 0 or after a test-button tap, moves to odd. A second tab tap in a row
			// finds an odd count and resets it to 0.
			if(iFridgeTestCheckCount%2 == 0){
				iFridgeTestCheckCount++;
			}else{
				iFridgeTestCheckCount = 0;
			}
			// Clearing the other counter means taps from the two sequences cannot be mixed.
			iSelfCheckCount = 0;
			UMTimer.getInstance().stopTimer(TIMER_TEST_KEY);
			UMTimer.getInstance().startTimer(TIMER_TEST_KEY, TEST_KEY_TIME_OUT, 1, m_timeOutListener);
			break;
		case R.id.um_tj_setting_system:
			m_SystemIcon.setVisibility(View.VISIBLE);
			m_SystemToggleButton.setChecked(true);
			if (bClickFromUser) {
				m_ViewPager.setCurrentItem(1);
			}
			if(iSelfCheckCount%2 == 0 ){
				iSelfCheckCount++;
			}else{
				iSelfCheckCount = 0;
			}
			iFridgeTestCheckCount = 0;
			UMTimer.getInstance().stopTimer(TIMER_TEST_KEY);
			UMTimer.getInstance().startTimer(TIMER_TEST_KEY, TEST_KEY_TIME_OUT, 1, m_timeOutListener);
			break;
		case R.id.um_tj_setting_user:
			m_UserIcon.setVisibility(View.VISIBLE);
			m_UserToggleButton.setChecked(true);
			if (bClickFromUser) {
				m_ViewPager.setCurrentItem(2);
			}
			// The user and protocol tabs clear both sequences without restarting the timer.
			iSelfCheckCount = 0;
			iFridgeTestCheckCount = 0;
			break;
		case R.id.um_tj_setting_userprotocol:
			m_UserProtocolIcon.setVisibility(View.VISIBLE);
			m_UserProtocolToggleButton.setChecked(true);
			if (bClickFromUser) {
				m_ViewPager.setCurrentItem(3);
			}
			iSelfCheckCount = 0;
			iFridgeTestCheckCount = 0;
			break;
		case R.id.ll_back:
			finish();
			break;
		case R.id.ib_fridgetest:
			iSelfCheckCount = 0;
			
			// The button advances only right after its tab. For example, a tab tap gives 1, the
			// button gives 2, the tab gives 3 and the button gives 4, which exceeds 3 and enters
			// test mode.
			if(iFridgeTestCheckCount%2 == 1){
				iFridgeTestCheckCount++;
			}else{
				iFridgeTestCheckCount = 0;
			}
			
			// The check runs after the counter changes, so the fourth tap of the sequence is the
			// one that triggers it.
			detectFridgeTest();
			
			UMTimer.getInstance().stopTimer(TIMER_TEST_KEY);
			UMTimer.getInstance().startTimer(TIMER_TEST_KEY, TEST_KEY_TIME_OUT, 1, m_timeOutListener);
			break;
		case R.id.ib_systest:
			iFridgeTestCheckCount = 0;
			// Same rule as the fridge button: this advances only when the last counting tap was
			// the system tab.
			if(iSelfCheckCount%2 == 1){
				iSelfCheckCount++;
			}else{
				iSelfCheckCount = 0;
			}
			detectAutoTest();
			UMTimer.getInstance().stopTimer(TIMER_TEST_KEY);
			UMTimer.getInstance().startTimer(TIMER_TEST_KEY, 15*1000, 1, m_timeOutListener);
			break;
		default:
			break;
		}
	}

	/**
	 * Serves pages straight from m_FragmentList, so getCount is always 4.
	 */
	private class SettingFragmentPagerAdapter extends BaseFragmentPagerAdapter {
		
		public SettingFragmentPagerAdapter(FragmentManager fm) {
			
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			
			return m_FragmentList.get(position);
		}

		@Override
		public int getCount() {
			
			return m_FragmentList.size();
		}
		
	}
	
	public class OnFragmentPageChangeListener implements BasicViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		/**
		 * Swiping runs the same counter logic as a tab tap, because this routes through
		 * setNavigationStyle with the user flag off.
		 */
		@Override
		public void onPageSelected(int position) {
			switch (position) {
			case 0:
				setNavigationStyle(m_FridgeToggleButton, false);
				break;
			case 1:
				setNavigationStyle(m_SystemToggleButton, false);
				break;
			case 2:
				setNavigationStyle(m_UserToggleButton, false);
				break;
			case 3:
				setNavigationStyle(m_UserProtocolToggleButton, false);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Fires when the count exceeds 3, which only happens after the sequence tab, button, tab,
	 * button. The serial port is stopped before the secret-code broadcast is sent, and onResume
	 * starts it again.
	 */
	private void detectAutoTest() {
		if(TEST_KEY_COUNT<iSelfCheckCount){// 启动自检
			iSelfCheckCount = 0;
			ToastMng.getInstance().showToast("进入自检模式");
			UMLauncherApplication.getInstance().stopSerialPort();
			Intent secretCodeIntent = new Intent();
			secretCodeIntent.setAction("android.provider.Telephony.SECRET_CODE");
			secretCodeIntent.setData(Uri.parse("android_secret_code://66"));
			this.sendBroadcast(secretCodeIntent);
		}
	}
	
	/**
	 * Warnings are turned off before the special-mode activity starts. When this screen resumes,
	 * onResume turns them back on.
	 */
	private void detectFridgeTest(){
		if (TEST_KEY_COUNT < iFridgeTestCheckCount) {
			iFridgeTestCheckCount = 0;
			SuningBaseApplication.getInstance().setWarningEnabled(false);
			ToastMng.getInstance().showToast("进入冰箱测试模式");
			startActivity(ActivityActionConfig.getSpecialModeIntent());
		}
	}
}
