package com.belnedex.fridge.suning.ui.activity.home;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belnedex.common.adapter.BaseFragmentPagerAdapter;
import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.weather.WeatherData;
import com.belnedex.common.entities.UMDB;
import com.belnedex.common.event.UmEvent;
import com.belnedex.common.services.UMDaemonService;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.ui.listener.TimeChangeListener;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.view.LoopViewPager.BasicViewPager;
import com.belnedex.common.weather.UMLocationMng;
import com.belnedex.common.weather.UMWeatherMng;
import com.belnedex.common.weather.type.WeatherType;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.fridge.UMFridgeLogic;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.SuningBaseApplication;
import com.belnedex.fridge.suning.ui.SuningLauncherBaseActivity;
import com.belnedex.fridge.suning.ui.dialog.home.DiaLocationSelect;
import com.belnedex.fridge.suning.ui.dialog.home.DialogDetailFood;
import com.belnedex.fridge.suning.ui.dialog.home.DialogHomePageTimeSelect;
import com.belnedex.fridge.suning.ui.dialog.home.DialogPastFood;
import com.belnedex.fridge.suning.ui.dialog.home.SoundDialog;
import com.belnedex.fridge.suning.ui.fragment.home.FrgHomeOne;
import com.belnedex.fridge.suning.ui.fragment.home.FrgHomeTwo;
import com.belnedex.library.upgrade.AppUpgradeMng;
import com.belnedex.model.banner.loader.FullScreenBannerLoader;
import com.belnedex.model.message.beans.response.ResponseMessageNumber;
import com.belnedex.model.message.logic.logic.MessageCenterLogic;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 首页: 两页(FrgHomeOne 音乐/视频/广告, FrgHomeTwo 温度/定时/收音机/天气/食谱)左右翻页, 上方一行是
 * 时钟(设置日期时间), 城市(选择城市), 快过期的食材(食材列表), 未读消息(消息中心)和音量.
 * 也是启动器的HOME界面, 显示主导航栏; 屏幕点亮时检查全屏广告(FullScreenBannerLoader).
 */
public class AtyHomePager extends SuningLauncherBaseActivity implements View.OnClickListener {

	private static final int PAGE_ONE = 0;
	private static final int PAGE_TWO = 1;

	private BasicViewPager m_ViewPager;
	private FrgHomeOne m_FrgHomeOne;
	private FrgHomeTwo m_FrgHomeTwo;

	private TextView tv_Time;
	private TextView tv_City;
	private TextView tv_PastFood;
	private TextView tv_Message;

	/** 已过期和快过期的食材 */
	private List<FridgeFoodInfo> m_PastFoodList = new ArrayList<FridgeFoodInfo>();
	private FullScreenBannerLoader m_FullScreenBannerLoader;
	private MessageCenterLogic m_MessageCenterLogic = new MessageCenterLogic();
	private SimpleDateFormat m_TimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_home_pager);
		tv_Time = (TextView) findViewById(R.id.um_tj_home_time_and_date);
		tv_City = (TextView) findViewById(R.id.um_tj_home_weather);
		tv_PastFood = (TextView) findViewById(R.id.um_tj_home_reminder_expiration);
		tv_Message = (TextView) findViewById(R.id.um_tj_home_message);
		tv_Time.setOnClickListener(this);
		tv_City.setOnClickListener(this);
		tv_PastFood.setOnClickListener(this);
		tv_Message.setOnClickListener(this);
		findViewById(R.id.um_tj_home_volume).setOnClickListener(this);
		tv_Message.setText(getString(R.string.home_message, 0));

		m_FrgHomeOne = new FrgHomeOne();
		m_FrgHomeTwo = new FrgHomeTwo();
		m_ViewPager = (BasicViewPager) findViewById(R.id.vp_home);
		m_ViewPager.setAdapter(new HomePagerAdapter());
		m_ViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// 翻页时结束按住的温度/定时按钮的连续调节
				m_FrgHomeTwo.setisLongClick(false);
				if (position == PAGE_ONE) {
					m_FrgHomeOne.resumeView();
				} else {
					m_FrgHomeTwo.resumeView();
				}
			}
		});

		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_TIME_TICK);
		filter.addAction(Intent.ACTION_TIME_CHANGED);
		filter.addAction(Intent.ACTION_DATE_CHANGED);
		filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(UMDaemonService.REQUEST_LAUNCHER_MESSAGE_NUMBER);
		registerReceiver(m_Receiver, filter);

		m_FullScreenBannerLoader = new FullScreenBannerLoader(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		showTime(System.currentTimeMillis());
		tv_City.setText(UMLocationMng.getInstance().getLocationResult());
		UMWeatherMng.getInstance().setUMWeatherListener(m_WeatherListener);
		WeatherData weather = UMWeatherMng.getInstance().getWeather();
		if (weather != null) {
			showWeather(weather);
		}
		requestWeather();
		loadPastFood();
		fetchMessageNumbers();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(m_Receiver);
		m_FullScreenBannerLoader.release();
		super.onDestroy();
	}

	/**
	 * 首页是启动器的HOME, 返回键只回到第一页
	 */
	@Override
	public void onBackPressed() {
		m_ViewPager.setCurrentItem(PAGE_ONE);
	}

	@Override
	protected Boolean IsNeedMainBar() {
		return true;
	}

	/**
	 * 打开其它模块的界面. 多APK时模块是单独的应用(pkg), 未安装时先安装它.
	 *
	 * @param intent 界面
	 * @param pkg 模块的包名
	 */
	public void startModuleActivity(Intent intent, String pkg) {
		if (SuningBaseApplication.getMinstance().isM_multiApk() && !SystemUtils.isAppInstalled(this, pkg)) {
			ToastMng.getInstance().showToast("正在更新...");
			AppUpgradeMng.getInstance().checkoutModuleUpgrade(pkg);
			return;
		}
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ToastMng.getInstance().showToast("暂不支持该功能");
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.um_tj_home_time_and_date) {
			UMStatistics.getInstance().onEvent(this, UMengConfig.getValue(R.id.um_tj_home_time_and_date));
			DialogHomePageTimeSelect dialog = new DialogHomePageTimeSelect(this);
			dialog.setTimeChangeListener(new TimeChangeListener() {
				@Override
				public void onTimeChange(long time) {
					showTime(time);
					m_FrgHomeTwo.setTime();
				}
			});
			dialog.show();
		} else if (id == R.id.um_tj_home_weather) {
			UMStatistics.getInstance().onEvent(this, UMengConfig.getValue(R.id.um_tj_home_weather));
			DiaLocationSelect dialog = new DiaLocationSelect(this);
			dialog.setLocationSelectListener(new DiaLocationSelect.LocationSelectListener() {
				@Override
				public void onCityResult(String city) {
					tv_City.setText(city);
					requestWeather();
				}
			});
			dialog.show();
		} else if (id == R.id.um_tj_home_reminder_expiration) {
			UMStatistics.getInstance().onEvent(this, UMengConfig.getValue(R.id.um_tj_home_reminder_expiration));
			if (m_PastFoodList.size() > 0) {
				// 列表在提醒的下方打开
				int[] location = new int[2];
				v.getLocationOnScreen(location);
				new DialogPastFood(this, location[0], location[1] + v.getHeight(), m_PastFoodList,
						new DialogDetailFood.OnEatFoodListener() {
							@Override
							public void onEatFood() {
								loadPastFood();
							}
						}).show();
			}
		} else if (id == R.id.um_tj_home_message) {
			UMStatistics.getInstance().onEvent(this, UMengConfig.getValue(R.id.um_tj_home_message));
			startActivity(ActivityActionConfig.getCenterMessageIntent());
		} else if (id == R.id.um_tj_home_volume) {
			UMStatistics.getInstance().onEvent(this, UMengConfig.getValue(R.id.um_tj_home_volume));
			new SoundDialog(this).show();
		}
	}

	private void showTime(long time) {
		tv_Time.setText(m_TimeFormat.format(new Date(time)));
	}

	/**
	 * 自动定位时重新定位(定位到城市后取天气), 否则取选定城市的天气
	 */
	private void requestWeather() {
		if (UMLocationMng.getInstance().getIsAutoLocation()) {
			UMWeatherMng.getInstance().startWeatherClient();
		} else {
			UMWeatherMng.getInstance().getWeather(UMLocationMng.getInstance().getLocationResult());
		}
	}

	/**
	 * 天气卡片: 当前温度, 今天的天气
	 */
	private void showWeather(WeatherData weather) {
		if (weather.getForecast() == null || weather.getForecast().size() == 0
				|| weather.getForecast().get(0) == null) {
			return;
		}
		String type = weather.getForecast().get(0).getType();
		m_FrgHomeTwo.setWeather(weather.getWendu() + "℃", type, WeatherType.valueOfName(type));
	}

	private UMWeatherMng.UMWeatherListener m_WeatherListener = new UMWeatherMng.UMWeatherListener() {
		@Override
		public void onCityResult(String city) {
			tv_City.setText(city);
		}

		@Override
		public void onWeatherResult(WeatherData weather) {
			showWeather(weather);
		}
	};

	/**
	 * 读取本地已过期和快过期的食材, 有时显示提醒
	 */
	private void loadPastFood() {
		UMFridgeLogic.getInstance().getDangerFridgeFoodList(new IUMLogicListener() {
			@Override
			@SuppressWarnings("unchecked")
			public void onSuccess(Object data, long offset, long total) {
				m_PastFoodList.clear();
				if (data instanceof List) {
					m_PastFoodList.addAll((List<FridgeFoodInfo>) data);
				}
				tv_PastFood.setText(getString(R.string.home_past_food, m_PastFoodList.size()));
				tv_PastFood.setVisibility(m_PastFoodList.size() > 0 ? View.VISIBLE : View.GONE);
			}

			@Override
			public void onError(String errorMsg) {
			}
		});
	}

	/**
	 * 未读消息数
	 */
	private void fetchMessageNumbers() {
		m_MessageCenterLogic.fetchMessageNumbers(new IUMLogicListener() {
			@Override
			public void onSuccess(Object data, long offset, long total) {
				int count = 0;
				if (data instanceof List) {
					for (Object number : (List<?>) data) {
						count += ((ResponseMessageNumber) number).getMessageNumber();
					}
				}
				tv_Message.setText(getString(R.string.home_message, count));
			}

			@Override
			public void onError(String errorMsg) {
			}
		});
	}

	private BroadcastReceiver m_Receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (Intent.ACTION_SCREEN_ON.equals(action)) {
				// 亮屏时检查并显示全屏广告
				UmEvent.get().fireEvent(FullScreenBannerLoader.EVENT_FULLSCREEN_ON_AD, null);
			} else if (UMDaemonService.REQUEST_LAUNCHER_MESSAGE_NUMBER.equals(action)) {
				fetchMessageNumbers();
			} else {
				showTime(System.currentTimeMillis());
				m_FrgHomeTwo.setTime();
			}
		}
	};

	@Override
	protected void onNewUMDbData(UMDB umdb) {
		// 冰箱状态变化(温度, 童锁, 假日等)时刷新温度调节
		m_FrgHomeTwo.initTem();
	}

	@Override
	protected void onServiceConnected() {
		m_FrgHomeTwo.initTem();
	}

	@Override
	protected void onNewUpdateRequest(int requestCode) {
	}

	@Override
	protected void onServiceDisconnected() {
	}

	@Override
	protected void onStartLoadData() {
	}

	private class HomePagerAdapter extends BaseFragmentPagerAdapter {

		HomePagerAdapter() {
			super(getFragmentManager());
		}

		@Override
		public Fragment getItem(int position) {
			return position == PAGE_ONE ? m_FrgHomeOne : m_FrgHomeTwo;
		}

		@Override
		public int getCount() {
			return 2;
		}
	}
}
