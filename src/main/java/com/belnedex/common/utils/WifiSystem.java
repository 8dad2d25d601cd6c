/*
 * Wraps the Android Wi-Fi and connectivity services in one process-wide object that toggles the
 * radio, scans, builds and saves network configurations, and reports state changes. createInstance
 * or getInstance(Context) stores the application context and builds the object, whose constructor
 * registers a receiver for scan, network, supplicant and radio broadcasts. Scan broadcasts flow
 * through onScanResultEnd into getScanResultItems and then to every registered WifiSystemListener.
 * Connection-state broadcasts go through changeState, which shows toasts gated by the mDisplayMsg
 * list and rebroadcasts connected or disconnected actions. release unregisters the receiver and
 * clears the shared static context, so the no-argument getInstance works only between a create and
 * a release.
 */
package com.belnedex.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.belnedex.common.ui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wifi相关操作，包括对AP和STA的状态获取及控制
 * <p>1、创建单例对象时，必须通过 createInstance 或 getInstance 来获取对象。</p>
 * <p>2、创建单例后，调用 getInstance 无参数，或者直接调用 Activity 和 Context 对象，即可获取之前创建的单例对象，
 */
public class WifiSystem {

	/**
	 * 单例对象
	 */
	private static WifiSystem m_Instance = null;

	/**
	 * 监听器链表
	 */
	private List<WifiSystemListener> m_WifiSystemListenerList;

	/**
	 * Wifi状态广播监听器
	 */
	private BroadcastReceiver mReceiver;

	/**
	 * 全局应用程序Context
	 */
	private static Context mContext;

	/**
	 * 无线网服务
	 */
	private WifiManager mWifiManager;

	/**
	 * 连接管理器
	 */
	private ConnectivityManager mConnectManager;

	/**
	 * 显示状态标志
	 */
	private String mDisplayWifiState;


	/**
	 * Wifi锁，用于保持wifi wake状态
	 */
	private WifiManager.WifiLock mWifiLock;

    /**
     * Held as a field but not read or written by any method of this class.
     */
    private WifiAdmin mWifiAdmin;

	private final String TAG = getClass().getSimpleName();

	/**
	 * Broadcast by changeState on every CONNECTED state, whether or not the connected toast is
	 * enabled.
	 */
	public static final String MSG_WIFI_BROADCAST_CONNECTED = "com.belnedex.fridge.action.wifi.connected";

	public static final String MSG_WIFI_BROADCAST_DISCONNECTED = "com.belnedex.fridge.action.wifi.disconnected";

	private static final int SEND_BUFFER = 1;


	/**
	 * Toast filter read by changeState; the constructor fills it with all five hint types, so
	 * every hint is shown until disableMsg removes one.
	 */
	private List<HintMessageType> mDisplayMsg = new ArrayList<>();

	/**
	 * 构造函数，主要用于创建相关对象以及注册相应监听器
	 */
	private WifiSystem() {
		// The receiver is created and registered here, before mWifiManager is fetched, so a
		// broadcast can arrive while the object is still being built.
		mReceiver = new WifiStateBroadcastReceiver();
		m_WifiSystemListenerList = new ArrayList<WifiSystemListener>();
		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
		mContext.registerReceiver(mReceiver, filter);
		// mWifiManager is still null at this point, so getWifiManager fetches the system service
		// and caches it.
		mWifiManager = getWifiManager();

		mDisplayMsg.add(HintMessageType.connecting);
		mDisplayMsg.add(HintMessageType.dhcp);
		mDisplayMsg.add(HintMessageType.connected);
		mDisplayMsg.add(HintMessageType.disconnected);
		mDisplayMsg.add(HintMessageType.disconnecting);
	}

	/**
	 * 根据传递的Context对象创建WifiSystem对象
	 * @param context 全局Context对象
	 * @return WifiSystem对象
	 */
	public static synchronized WifiSystem createInstance(Context context) {
		if (m_Instance == null) {
			// The static context must be set before the constructor runs, because the constructor
			// registers the receiver through it; the application context is kept so that no
			// Activity outlives its own lifetime through this singleton.
			mContext = context.getApplicationContext();

			m_Instance = new WifiSystem();
		}
		return m_Instance;
	}

	/**
	 * 获取单例对象的方法,尚未创建时会创建单例对象
	 * @return WifiSystem对象
	 */
	public static synchronized WifiSystem getInstance(Context context) {
		if(null == context)
		{
			throw new RuntimeException("context is null");
		}
		return WifiSystem.createInstance(context);
	}

	/**
	 * 获取单例对象的方法,必须先创建过单例对象
	 * @return WifiSystem对象
	 */
	public static WifiSystem getInstance() {
		// After release() clears mContext this throws; callers must use getInstance(Context)
		// again.
		if(null == mContext)
		{
			throw new RuntimeException("context is null");
		}
		return WifiSystem.createInstance(mContext);
	}

	/**
	 * 将获取自到的Level转换为其他形式的Level信号
	 * @param rssi 信号rssi
	 * @return level 信号level
	 */
	public static int getWifiLevel(int rssi) {
		// Buckets the RSSI into 5 levels, so the result is in 0 to 4, with 4 the strongest.
		return WifiManager.calculateSignalLevel(rssi, 5);
	}

	/**
	 * 将获取自到的Level转换为其他形式的Level信号
	 * @param rssi 信号rssi
	 * @param numLevels 信号Level级别
	 * @return level 信号level
	 */
	public static int getWifiLevel(int rssi, int numLevels) {
		return WifiManager.calculateSignalLevel(rssi, numLevels);
	}

	public void disableMsg(HintMessageType msg) {
		// enableMsg never adds duplicates, so removing the first match is enough to silence that
		// hint completely.
		mDisplayMsg.remove(msg);
	}

	public void enableMsg(HintMessageType msg) {
		if(!mDisplayMsg.contains(msg)) {
			mDisplayMsg.add(msg);
		}
	}

	/**
	 * Maps one detailed connection state to an optional toast and, for CONNECTED and DISCONNECTED
	 * only, an app broadcast; other states such as AUTHENTICATING are ignored.
	 */
	private void changeState(NetworkInfo.DetailedState state) {
		if (state == NetworkInfo.DetailedState.CONNECTING) {
			if(mDisplayMsg.contains(HintMessageType.connecting)) {
				ToastMng
						.getInstance()
						.showToast(
								mContext.getResources().getString(
										R.string.wifi_system_connecting));
			}
		} else if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
			if(mDisplayMsg.contains(HintMessageType.dhcp)) {
				ToastMng.getInstance().showToast(
						mContext.getResources().getString(
								R.string.wifi_system_dhcp));
			}
		} else if (state == NetworkInfo.DetailedState.CONNECTED) {
			if(mDisplayMsg.contains(HintMessageType.connected)) {
				ToastMng.getInstance().showToast(
						mContext.getResources().getString(
								R.string.wifi_system_connected));
			}

			mContext.sendBroadcast(new Intent(MSG_WIFI_BROADCAST_CONNECTED));
		} else if (state == NetworkInfo.DetailedState.DISCONNECTING) {
			if(mDisplayMsg.contains(HintMessageType.disconnecting)) {
				ToastMng
						.getInstance()
						.showToast(
								mContext.getResources().getString(
								R.string.wifi_system_disconnecting));
			}
		} else if (state == NetworkInfo.DetailedState.DISCONNECTED) {
			if(mDisplayMsg.contains(HintMessageType.disconnected)) {
				ToastMng.getInstance().showToast(
						mContext.getResources().getString(
								R.string.wifi_system_disconnected));
			}

			mContext.sendBroadcast(new Intent(MSG_WIFI_BROADCAST_DISCONNECTED));
		}
	}

	/**
	 * 获取WifiManager对象
	 * @return WifiManager对象
	 */
	public WifiManager getWifiManager() {
		// Lazily fetched and cached; release sets the cache back to null.
		if (mWifiManager == null) {
			mWifiManager = (WifiManager) mContext.getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
		}
		return mWifiManager;
	}

	/**
	 * 获取连接管理器
	 */
	public ConnectivityManager getConnectManager() {
		if (mConnectManager == null) {
			mConnectManager = (ConnectivityManager) mContext
					.getApplicationContext().getSystemService(
							Context.CONNECTIVITY_SERVICE);
		}
		return mConnectManager;
	}

	/**
	 * 获取Wifi网络信息
	 * 
	 * @return Wifi网络信息，无连接管理器时返回null
	 */
	public NetworkInfo getNetWorkInfo() {
		ConnectivityManager cm = getConnectManager();
		// With no connectivity service, null propagates to isConnect, which then reports false.
		if (cm == null) {
			return null;
		}
		return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	}

	/**
	 * 返回Wifi是否连接
	 * @return Wifi是否连接
	 */
	public boolean isConnect()
	{
		NetworkInfo info = getNetWorkInfo();
		if(info == null)
		{
			return false;			
		}
		return info.isConnected();
	}

	/**
	 * 释放WifiSystem，取消广播监听器并清除Context和WifiManager引用
	 */
	public void release() {
		// mContext, mWifiManager and m_Instance are cleared, so a later createInstance builds a new
		// object and registers the receiver again.
		if (mContext != null) {
			mContext.unregisterReceiver(mReceiver);
			mContext = null;
		}
		m_Instance = null;
		mWifiManager = null;
	}

	/**
	 * 打开Wifi开关
	 */
	public void openWifi() {
		WifiManager wifiManager = getWifiManager();
		if (wifiManager == null) {
			return;
		}
		if (!wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}
	}

	/**
	 * 关闭Wifi开关
	 */
	public void closeWifi() {
		WifiManager wifiManager = getWifiManager();
		if (wifiManager == null) {
			return;
		}
		if (wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(false);
		}
	}

	/**
	 * 检测Wifi模块是否打开
	 * @return Wifi模块状态
	 */
	public int checkState() {
		WifiManager wifiManager = getWifiManager();
		if (wifiManager == null) {
			// -1 marks a missing Wi-Fi service; otherwise the value is one of the WifiManager
			// WIFI_STATE constants.
			return -1;
		}
		return wifiManager.getWifiState();
	}

	/**
	 * 设置锁
	 */
	public void acquireWifiLock() {
		// createWifiLock creates the lock on first use and keeps it in mWifiLock, which is what
		// acquire is then called on.
		if (createWifiLock() != null) {
			mWifiLock.acquire();
		}
	}

	/**
	 * 释放锁
	 */
	public void releaseWifiLock() {
		WifiManager.WifiLock lock = createWifiLock();
		// The isHeld check skips the release call when nothing was acquired.
		if (lock != null && lock.isHeld()) {
			lock.release();
		}
	}

	/**
	 * 创建一个锁
	 * @return 当前Wifi锁对象
	 */
	private WifiManager.WifiLock createWifiLock() {
		if (mWifiLock == null) {
			// The lock is tagged with the package name and created once per instance; later calls
			// reuse it.
			mWifiLock = mWifiManager
					.createWifiLock(mContext.getPackageName());
		}
		return mWifiLock;
	}

	/**
	 * 获取Wifi扫描结果列表
	 * @return 返回扫描结果列表
	 */
	public List<ScanResult> getScanResultList() {
		WifiManager wm = getWifiManager();
		if (wm == null) {
			return new ArrayList<ScanResult>();
		}
		return wm.getScanResults();
	}

	/**
	 * 返回配置列表
	 * @return 配置列表
	 */
	public List<WifiConfiguration> getWifiConfigList() {
		WifiManager wm = getWifiManager();
		if (wm == null) {
			return new ArrayList<WifiConfiguration>();
		}
		return wm.getConfiguredNetworks();
	}

	/**
	 * 返回键值为SSID，数据为WifiConfiguration的映射集合
	 * @return 键值为SSID，数据为WifiConfiguration的映射集合
	 */
	public Map<String, WifiConfiguration> getWifiConfigMap()
	{
		// Keys are the SSID exactly as stored in each configuration, usually with surrounding
		// quotes; if two configurations share an SSID, the later one in the list wins.
		Map<String, WifiConfiguration> map = new HashMap<String, WifiConfiguration>();
		List<WifiConfiguration> list = getWifiConfigList();
		if(list == null)
		{
			return map;
		}
		for(WifiConfiguration configuration : list)
		{
			map.put(configuration.SSID, configuration);
		}
		return map;
	}

	/**
	 * 返回当前连接的Wifi信息
	 * @return 当前连接的Wifi信息
	 */
	public WifiInfo getWifiInfo() {
		WifiManager wm = getWifiManager();
		if (wm == null) {
			return null;
		}
		return wm.getConnectionInfo();
	}

	/**
	 * 返回当前WiFi热点信息列表，已连接的热点排在前面
	 * @return 当前WiFi热点信息列表
	 */
	public List<WifiSystemItem> getScanResultItems() {
		// The map built by this first call is discarded; the map actually used is built again
		// further down.
		getWifiConfigMap();
		List<WifiSystemItem> result = new ArrayList<WifiSystem.WifiSystemItem>();
		List<WifiSystemItem> centerConnectionTo = new ArrayList<WifiSystemItem>();
		List<WifiSystemItem> centerRemoved = new ArrayList<WifiSystemItem>();

		List<ScanResult> hotspotList = getScanResultList();

		// 去除重复的 SSID
		Map<String,ScanResult> cdMap = new LinkedHashMap<String,ScanResult>();
		for(ScanResult sr : hotspotList){
			String ssid = sr.SSID;
			// Empty SSIDs, as reported for hidden networks, are skipped, so such access points
			// never appear in the item list.
			if("".equals(ssid))
				continue;//无效SSID的移除掉
			cdMap.put(ssid,sr);
		}
		// The list returned by getScanResultList is cleared and refilled in place with the
		// deduplicated results.
		hotspotList.clear();
		hotspotList.addAll(cdMap.values());
		
		String formateSSID = null;
		String connectedSSID = null;
		Map<String , WifiConfiguration> configMap = getWifiConfigMap();
		WifiInfo info = getWifiInfo();
		NetworkInfo wNetworkInfo = getNetWorkInfo();
		connectedSSID = info.getSSID();
		for(ScanResult scanResult : hotspotList)
		{
			// Wraps the scan SSID in quotes so that it matches both the configuration keys and
			// WifiInfo.getSSID, for example Home becomes "Home".
			formateSSID = "\"" + scanResult.SSID + "\"";
			WifiSystemItem item = new WifiSystemItem();
			item.setScanResult(scanResult);
			if(configMap.get(formateSSID) != null)
			{
				item.setSaved(true);
				item.setConfig(configMap.get(formateSSID));
			}
			// An item counts as connected only if its quoted SSID equals the current connection's
			// SSID and the Wi-Fi network info also reports connected.
			if(formateSSID.equals(connectedSSID) && wNetworkInfo.isConnected())
			{
				item.setConnected(true);
				centerConnectionTo.add(item);
			}else
			{
				item.setConnected(false);
				centerRemoved.add(item);
			}
			
		}
		// Connected items come first, then all others, each group keeping the deduplicated scan
		// order.
		result.addAll(centerConnectionTo);
		result.addAll(centerRemoved);
		return result;
	}

    /**
     * Wifi WiFi扫描方法;每次使用都需要通过监听WifiSystemListener实现后回调的onScanEnd方法中获取结果
     */
	public void startScan() {
		WifiManager wm = getWifiManager();
		if (wm == null) {
			return;
		}
		// Results arrive asynchronously through SCAN_RESULTS_AVAILABLE_ACTION, which the receiver
		// routes to onScanResultEnd.
		wm.startScan();
	}

	/**
	 * Wifi连接wifi
	 * @param wifiConfig 待连接的wifi信息
     *
     */
	public void addNetwork(WifiConfiguration wifiConfig) {
		WifiManager wm = getWifiManager();
		if (wm == null) {
			return;
		}

		 // The returned id is -1 when the framework rejects the configuration; it is passed on to
		 // enableNetwork unchecked and only logged.
		 int nid = wm.addNetwork(wifiConfig);
		 
		 // Passing true asks the framework to connect to this network and disable the other saved
		 // networks.
		 boolean bd = wm.enableNetwork(nid, true);
		 wm.saveConfiguration();
		 Log.i(TAG, "---->addNetwork result:" + nid + ", enableNetwork result:"+bd);
	}

	public void disconnectWifi(int netId){
		WifiManager mWifiManager = getWifiManager();
		if (mWifiManager == null) {
			return;
		}
		// The network is removed as well as disabled, and the change is saved, so the device
		// forgets it rather than just dropping the link.
		mWifiManager.disableNetwork(netId);
		mWifiManager.removeNetwork(netId);
		mWifiManager.saveConfiguration();
	}


	/**
	 * 获取当前连接网络ID
	 * @return 当前连接网络ID，如果错误或者无当前连接网络信息，返回-1
     *
     */
	public int getNetWorkId() {
		WifiInfo info = getWifiInfo();
		if (info != null) {
			return info.getNetworkId();
		}
		return -1;
	}

    /**
     * 创建Wifi配置
     * @param SSID Wifi SSID
     * @param Password Wifi Password
     * @param Type 加密类型：1 无密码，2 WEP，3 WPA
     * @return Wifi配置，类型未知时返回null
     */
	public WifiConfiguration CreateWifiInfo(String SSID, String Password, int Type) {
		// The bit sets are cleared first so that only the flags chosen by Type below are set.
		WifiConfiguration config = new WifiConfiguration();
		config.allowedAuthAlgorithms.clear();
		config.allowedGroupCiphers.clear();
		config.allowedKeyManagement.clear();
		config.allowedPairwiseCiphers.clear();
		config.allowedProtocols.clear();
		// The framework expects plain-text SSIDs and keys in double quotes; unquoted values would
		// be read as hex.
		config.SSID = "\"" + SSID + "\"";

		if (Type == 1) // WIFICIPHER_NOPASS
		{
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		} else if (Type == 2) // WIFICIPHER_WEP
		{
			config.wepKeys[0] = "\"" + Password + "\"";
			config.hiddenSSID = true;
			config.allowedAuthAlgorithms
					.set(WifiConfiguration.AuthAlgorithm.SHARED);
			config.allowedGroupCiphers
					.set(WifiConfiguration.GroupCipher.WEP40);
			config.allowedGroupCiphers
					.set(WifiConfiguration.GroupCipher.WEP104);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			config.wepTxKeyIndex = 0;
		} else if (Type == 3) // WIFICIPHER_WPA
		{
			config.preSharedKey = "\"" + Password + "\"";
			config.hiddenSSID = true;
			config.allowedAuthAlgorithms
					.set(WifiConfiguration.AuthAlgorithm.OPEN);
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
			config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
			config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
			config.allowedPairwiseCiphers
					.set(WifiConfiguration.PairwiseCipher.CCMP);
			config.status = WifiConfiguration.Status.ENABLED;
		} else {
			// Any Type other than 1, 2 or 3 gives no configuration; the codes match those returned
			// by getWifiPwdType.
			return null;
		}
		return config;
	}

	/**
	 * 根据扫描结果的capabilities返回加密类型
	 * @param cap 扫描结果的capabilities
	 * @return 加密类型：1 无密码，2 WEP，3 WPA
     *
     */
	public int getWifiPwdType(String cap) {
		Log.d(TAG, "----->cap:" + cap);
		if (TextUtils.isEmpty(cap)) {
			return 1;
		} else if (cap.contains("WPA") || cap.contains("wpa")) {
			return 3;
		} else if (cap.contains("WEP") || cap.contains("wep")) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * 扫描结束时将结果回调给所有监听器的onScanEnd方法
	 */
	private void onScanResultEnd() {
		// Builds the item list once and hands the same list object to every listener in
		// registration order.
		List<WifiSystemItem> listItem = getScanResultItems();
		for (WifiSystemListener wifiSystemListener : m_WifiSystemListenerList) {
			wifiSystemListener.onScanEnd(listItem);
		}
	}

	/**
	 * Row model pairing one deduplicated scan result with its saved configuration and its
	 * connected flag.
	 */
	public static class WifiSystemItem {

		private ScanResult scanResult;

		private boolean connected; // 是否处在已连接状态
		private boolean saved; // 是否时已保存状态
		private WifiConfiguration config;

		/**
		 * getScanResultItems leaves this false; only callers set it.
		 */
		private boolean disconnect;

		public ScanResult getScanResult() {
			return scanResult;
		}

		public void setScanResult(ScanResult scanResult) {
			this.scanResult = scanResult;
		}

		public boolean isConnected() {
			return connected;
		}

		public void setConnected(boolean connected) {
			this.connected = connected;
		}

		public boolean isSaved() {
			return saved;
		}

		public void setSaved(boolean saved) {
			this.saved = saved;
		}

		public WifiConfiguration getConfig() {
			return config;
		}

		public void setConfig(WifiConfiguration config) {
			this.config = config;
		}

		public boolean isDisconnect() {
			return disconnect;
		}

		public void setDisconnect(boolean disconnect) {
			this.disconnect = disconnect;
		}
		
	}

	public static interface WifiSystemListener {
		/**
		 * WiFi扫描结束返回方法
		 * @param resultList
		 *            WiFi扫描结果
		 */
		void onScanEnd(List<WifiSystemItem> resultList);

		/**
		 * Receives true when the radio reaches ENABLED and false when it reaches DISABLED;
		 * intermediate states are not reported.
		 */
		void onWifiState(Boolean opend);

	}

	/**
	 * 注册WifiSystemListener
	 * 
	 * @param listener
	 *            为待注册的WifiSystemListener对象
	 */
	public synchronized void registerListener(WifiSystemListener listener) {
		// 移除链表中存在的相同对象
		m_WifiSystemListenerList.remove(listener);
		// 向链表中添加新对象
		m_WifiSystemListenerList.add(listener);
	}

	/**
	 * 取消注册WifiSystemListener
	 * 
	 * @param listener
	 *            为待移除的WifiSystemListener对象
	 */
	public synchronized void unregisterListener(WifiSystemListener listener) {
		// 移除链表中存在的对象
		m_WifiSystemListenerList.remove(listener);
	}

	/**
	 * Wifi状态广播监听器实现
	 */
	class WifiStateBroadcastReceiver extends BroadcastReceiver {
		/**
		 * Runs for the four actions registered in the constructor and dispatches each to scan
		 * reporting, changeState or the listeners' radio callback.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
				onScanResultEnd();
			} else if (action
					.equals(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)) {
				 // The supplicant state from the extra is converted through
				 // WifiInfo.getDetailedStateOf so that it can share changeState with network state
				 // changes.
				 SupplicantState state = intent.getParcelableExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED);
				 NetworkInfo.DetailedState detailedState = WifiInfo.getDetailedStateOf(state);
				 changeState(detailedState);
			} else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
				// The NetworkInfo extra carries the detailed state that drives the toasts and the
				// connected or disconnected broadcasts.
				NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
				NetworkInfo.DetailedState detailedState = info.getDetailedState();
				changeState(detailedState);
			} else if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
				// A missing extra defaults to DISABLED, so listeners then receive false.
				int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
				if (state == WifiManager.WIFI_STATE_ENABLED) {
					for (WifiSystemListener wifiSystemListener : m_WifiSystemListenerList) {
						wifiSystemListener.onWifiState(true);
					}
				} else if (state == WifiManager.WIFI_STATE_DISABLED) {
					for (WifiSystemListener wifiSystemListener : m_WifiSystemListenerList) {
						wifiSystemListener.onWifiState(false);
					}
				}
			}
		}
	};
	
	/**
	 * Each constant gates one toast in changeState and is toggled with enableMsg and disableMsg.
	 */
	public static enum HintMessageType {
		connecting, dhcp, connected, disconnecting, disconnected
	} 
	
}
