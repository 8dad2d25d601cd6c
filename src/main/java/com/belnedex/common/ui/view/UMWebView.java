/*
 * Extends the platform WebView so that pages can call native code and so that load failures reach
 * a listener. Each constructor, except inside a layout editor, installs a WebViewClient and
 * registers six JavaScript bridge objects. When a page finishes loading, a HEAD request on a
 * two-thread pool checks the URL again. Any non-200 status is passed through m_Handler to the
 * IWebViewLoadListener, next to the errors the client reports directly. Bridge calls arrive off
 * the UI thread, so most of them post their work to mHandler. The page host recorded at page start
 * decides whether the bound phone number is given to the page, and detaching from the window shuts
 * the pool and drops m_Handler.
 */
package com.belnedex.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.common.ui.UMBaseActivity;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.ui.listener.IWebViewLoadListener;
import com.belnedex.common.ui.listener.UMWebViewBackListener;
import com.belnedex.common.utils.IqiyiUtils;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.content.logic.logic.new_shop.UMShopCartV2Logic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.logic.radio.UMRadioAdLogic;
import com.belnedex.model.statistics.logic.UMStatistics;
import com.belnedex.webbrowser.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;

public class UMWebView extends WebView {
	
	private final String TAG = "UMWebView";
	/**
	 * Gets errors from two sources: onReceivedError and non-200 results of the background HEAD
	 * check. It may be null; then the first source only logs and the second is dropped.
	 */
	private IWebViewLoadListener m_WebViewLoadListener;
	// 当前页面的主机名：页面开始加载时在主线程记下，JS桥的线程读取
	private volatile String m_PageHost;
	/**
	 * Runs the HEAD checks from getRespStatus. With two threads, at most two checks run at once
	 * and later ones wait in the queue. It is set to null on detach, so a page that finishes after
	 * that starts no check.
	 */
	ExecutorService pool = Executors.newFixedThreadPool(2);
	/**
	 * Built without an explicit Looper, so it runs on the looper of the thread that constructs the
	 * view. This moves HEAD results from pool threads back to that thread before the listener is
	 * called.
	 */
	private Handler m_Handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what != HttpStatus.SC_OK
					&& m_WebViewLoadListener != null) {
				m_WebViewLoadListener.onLoadError(UMWebView.this, msg.what, "", msg.obj == null ? "" : msg.obj.toString());
			}
		}
	};

	public UMWebView(Context context) {
		super(context);
		// Skipped in a layout editor preview, where no client, layer type or bridges are set up.
		if (!isInEditMode()) {
			initWebViewClient();
			initJs();
		}
	}

	public UMWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			initWebViewClient();
			initJs();
		}
	}
	
	public UMWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (!isInEditMode()) {
			initWebViewClient();
			initJs();
		}
	}
	
	/**
	 * Installs the client that reports errors, records the page host, runs the status check and
	 * redirects marked links. It then picks a layer type by platform level.
	 */
	private void initWebViewClient() {
		setWebViewClient(new WebViewClient() {
			
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				Log.e(TAG, "---->fail url:" + failingUrl);
				super.onReceivedError(view, errorCode, description, failingUrl);
				if (m_WebViewLoadListener != null) {
					m_WebViewLoadListener.onLoadError(view, errorCode, description, failingUrl);
				}
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Kept so that isCloudPage can check the origin later from a bridge thread. URLs
				// without an authority give a null host, and the page then never counts as a cloud
				// page.
				m_PageHost = Uri.parse(url).getHost();
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Starts the background HEAD check, then injects a script that switches matching
				// _blank links to _self and prefixes their href with "newtab:". That prefix is
				// what shouldOverrideUrlLoading looks for.
				getRespStatus(url);
				Log.d(TAG, "---->onPageFinished");
				// Rewrite target="_blank" links so they are opened in a new browser activity
				view.loadUrl("javascript: var allLinks = document.getElementsByTagName('cg_activity_recipe_model'); "
						+ "if (allLinks) {var i;"
						+ "for (i=0; i<allLinks.length; i++) {"
						+ "var link = allLinks[i];"
						+ "var target = link.getAttribute('target'); "
						+ "if (target && target == '_blank') {"
						+ "link.setAttribute('target','_self');"
						+ "link.href = 'newtab:'+link.href;"
						+ "}}}");
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("newtab:")) {
					String newurl = url.substring(7, url.length());
					Intent mIntent = ActivityActionConfig.getWebBrowserIntent();
					mIntent.putExtra("url", newurl);
					getContext().startActivity(mIntent);
				} else {
					// Every other URL is loaded into this same view.
					view.loadUrl(url);
				}
				// Always returns true, so the WebView never follows a navigation by itself; each
				// URL goes through one of the two branches above.
				return true;
			}
		});
		// Software rendering below API 19 and hardware rendering from 19 upward.
		if (Build.VERSION.SDK_INT < 19) {
        	setLayerType(View.LAYER_TYPE_SOFTWARE, null);	
		} else {			
			setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}
		
	}

	/**
	 * Enables JavaScript and exposes each bridge object under the JavaScript name given as the
	 * second argument, e.g. window.UMJsBridge.getMac().
	 */
	private void initJs() {
		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface(new JavascriptObject(), "umweb");
		addJavascriptInterface(new UMJSBridge(), "UMJsBridge");
		addJavascriptInterface(new UMOpenIntentJSBridge(), "intent");
		addJavascriptInterface(new UMStatisticsJSBridge(), "Statistics");
		addJavascriptInterface(new UMCommonJSBridge(), "common");
		addJavascriptInterface(new JavaScriptObject2(), "myObj");
	}
	
	private void initWebviewSetting(){
		Log.d(TAG, "UMWebView setting start");
		WebSettings mWebSettings = this.getSettings();
		mWebSettings.setJavaScriptEnabled(true);
		mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		mWebSettings.setAllowFileAccess(true);
		mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		mWebSettings.setSupportZoom(true);
		mWebSettings.setBuiltInZoomControls(true);
		mWebSettings.setDisplayZoomControls(false);
		mWebSettings.setUseWideViewPort(true);
		mWebSettings.setLoadWithOverviewMode(true);
		mWebSettings.setSupportMultipleWindows(true);
		mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebSettings.setAppCacheEnabled(true);
		mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
		mWebSettings.setDomStorageEnabled(true);
		mWebSettings.setGeolocationEnabled(true);
		mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		if (Build.VERSION.SDK_INT >= 21){
			mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		mWebSettings.setNeedInitialFocus(true);
		mWebSettings.setLoadsImagesAutomatically(true);
		mWebSettings.setDefaultTextEncodingName("utf-8");
		Log.d(TAG, "UMWebView setting end");
	}
	
	/**
	 * Replaces any earlier listener; passing null stops error reporting to it.
	 */
	public void setWebViewLoadListener(IWebViewLoadListener l) {
		this.m_WebViewLoadListener = l;
	}
	
	/**
	 * Posts a task to the pool; the result comes back asynchronously through m_Handler and never
	 * blocks the caller.
	 */
	private void getRespStatus(final String url) {
		// Issue a HEAD request in the background and report non-200 status codes
		Runnable runnable = new Runnable() {
			
			@Override
			public void run() {
				try {  
		            HttpHead httpHead = new HttpHead(url);  
		            // A new client is made for each check, so no connection state is shared
		            // between checks.
		            HttpClient httpclient = new DefaultHttpClient();  
		                HttpResponse response = httpclient.execute(httpHead);  
		                int sc = response.getStatusLine().getStatusCode();  
		                // m_Handler becomes null once the view is detached, so results of checks
		                // still running are then dropped.
		                if (m_Handler != null) {
		                	Message msg = m_Handler.obtainMessage();
		                	msg.what = sc;
		                	msg.obj = url;
		                	m_Handler.sendMessage(msg);
		                }
		        } catch (Exception e) {  
		            Log.e("--error", e.toString());  
		        }  		
			}
		};
		if (pool != null) {
			pool.execute(runnable);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Dropping the handler and shutting down the pool stops all later status checks for this
		// instance. Tasks already queued may still run, but they find no handler to post to.
		m_Handler = null;
		if (pool != null) {
			pool.shutdown();
			pool = null;
		}
	}
	
	/**
	 * Registered as "umweb"; hello shows a short toast with the text given by the page.
	 */
	private class JavascriptObject {  
        @JavascriptInterface  
        public void hello(String msg) {  
            Toast.makeText(getContext(), "Hello " + msg, Toast.LENGTH_SHORT).show();  
        }  
  
        @JavascriptInterface  
        private void OpenWindow(String g) {  
        }  
  
        private void startActivity(Class<? extends Activity> g) {  
        }  
    } 
	
	/**
	 * Registered as "myObj". closeh5 is the only method of this class that a page can call.
	 */
	public class JavaScriptObject2 {
		
		@JavascriptInterface
		public void closeh5() {
			mHandler.post(new Runnable() {
				
				@Override
				public void run() {
					// Does nothing when the view is not hosted directly by an Activity. Otherwise
					// it finishes that Activity and then sends a broadcast with a fixed action
					// from it.
					if (UMWebView.this.getContext() instanceof Activity) {
						((Activity) UMWebView.this.getContext()).finish();
						Intent intent = new Intent();
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setAction("com.washer.haier.start_rfid_thread");
						((Activity) UMWebView.this.getContext()).sendBroadcast(intent);
					}
				}
			});
		}
		
	}
	
	/**
	 * Bound to the looper of the constructing thread. Bridge methods post to it so that view and
	 * activity calls happen there and not on the WebView's bridge thread.
	 */
	private Handler mHandler = new Handler();

	/**
	 * Registered as "UMJsBridge". Both methods reply by loading a javascript: URL that calls a
	 * callback function the page must define.
	 */
	private class UMJSBridge {
		
		@JavascriptInterface
		public void getMac() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					String mac = SystemUtils.getMacAddress(UMApplication.getInstance());
					// A null or empty MAC address makes the page receive the literal false instead
					// of a quoted string.
					if (!StringUtils.isEmpty(mac)) {
						loadUrl("javascript:getMacCallback('" + mac + "');");
					} else {			
						loadUrl("javascript:getMacCallback(" + "false" + ");");
					}
				}
			});
		}

		@JavascriptInterface
		public void getAddress() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					UMAddressV2Logic addressLogic = new UMAddressV2Logic();
					// Joins province, city and area with "&", e.g. "P&C&A". An empty area still
					// gives "P&C&".
					String address = addressLogic.getProvince() + "&" + addressLogic.getCity() + "&" + addressLogic.getArea();
					if (!StringUtils.isEmpty(address)) {
						loadUrl("javascript:getAddressCallback('" + address + "');");
					} else {			
						loadUrl("javascript:getAddressCallback(" + "false" + ");");
					}
				}
			});
		}
		
	}
	/**
	 * Receives webBack and webFinish calls from the page; while it is null, both calls do nothing.
	 */
	private UMWebViewBackListener webViewBackListener;
	
	/**
	 * @return true if the page comes from the app's cloud: its server (NetUrlConfig) or the
	 * homemedia H5 hosts
	 */
	private boolean isCloudPage() {
		String host = m_PageHost;
		// Matches when the current page host equals the host of NetUrlConfig's base URL, or ends
		// with the fixed suffix. A null host, such as before any page has started, gives false.
		return host != null && (host.equals(Uri.parse(NetUrlConfig.getUrl("")).getHost())
				|| host.endsWith(".homemedia.example"));
	}
	
	/**
	 * Registered as "intent". Most of its methods post to mHandler and start an activity or send a
	 * broadcast built from page-supplied arguments.
	 */
	private class UMOpenIntentJSBridge {
		/**
		 * @return true if channel type is live
		 */
		private boolean isLive(String channelType){
			return "channel_live".equals(channelType);
		}
		
		/**
		 * @return true if the action opens one of the app's own screens (ActivityActionConfig)
		 */
		private boolean isAppAction(String action){
			// Only actions in the app's own namespace are accepted; a null action gives false.
			return action != null && action.startsWith("com.belnedex.");
		}
		
		private String getPlayHost(String channelType){
			if(isLive(channelType)){
				return "http://hls.qingting.fm/";
			}
			return "http://od.qingting.fm/";
		}
		
		@JavascriptInterface
		public void openVideo(final String albumId, final String tvId) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// Hands the album and episode IDs to IqiyiUtils together with this view's
					// context.
					IqiyiUtils.forwardQYClient(albumId, tvId, getContext());
				}
			});
		}
		
		@JavascriptInterface
		public void openPPTV(final String id, final String title, final String imageUrl, final String playUrl) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// The track details are sent as a broadcast with a fixed action, not by
					// starting an activity.
					Intent intent = new Intent("com.belnedex.fridge.play_pptv_action");		
					intent.putExtra("id", id);
					intent.putExtra("title", title);
					intent.putExtra("imageUrl", imageUrl);
					intent.putExtra("playUrl", playUrl);
					getContext().sendBroadcast(intent);
				}
			});
		}
		
		@JavascriptInterface
		public void openRadioProgram(final String channelId, final String programId) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// A progress indicator is shown only when the host is a UMBaseActivity; both
					// callbacks hide it again.
					final UMBaseActivity activity;
					if (getContext() instanceof UMBaseActivity) {	
						activity = (UMBaseActivity) getContext();
					} else {			
						activity = null;
					}
					if (activity != null) {						
						activity.showLoadProgress();
					}
					UMRadioAdLogic radioLogic = new UMRadioAdLogic();
					radioLogic.getProgramAndChannelInfo(channelId, programId, new IUMLogicListener() {
						
						@Override
						public void onSuccess(Object result, long querySeq, long ackSeq) {
							if (activity != null) {								
								activity.dismissLoadProgress();
							}
			    			// Only the first element of a non-empty list is played. An empty list
			    			// or a result that is not a List ends quietly after the progress is
			    			// hidden.
			    			if (result instanceof List<?>) {
			    				List<QingTingChannelAndProgramInfo> infos = (List<QingTingChannelAndProgramInfo>) result;
			    				if (infos != null && infos.size()>0  && infos.get(0) != null) {
			    					QingTingChannelAndProgramInfo info = infos.get(0);
			    					Log.i(TAG, "---->start play radio");
						    		// The chosen info travels as the "playInfo" extra of a
						    		// broadcast.
						    		Intent intent = new Intent("com.belnedex.common.ui.config.UMAdvertiseConfig.playRadio");
			    					intent.putExtra("playInfo", info);
			    					getContext().sendBroadcast(intent);
			    				}
			    			}
						}
						
						@Override
						public void onError(String errMsg) {
							if (activity != null) {								
								activity.dismissLoadProgress();
							}
						}
					});
				}
			});
		}
		
		@JavascriptInterface
		public void openRadio(final String channelId) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					final UMBaseActivity activity;
					if (getContext() instanceof UMBaseActivity) {	
						activity = (UMBaseActivity) getContext();
					} else {			
						activity = null;
					}
					if (activity != null) {						
						activity.showLoadProgress();
					}
					UMRadioAdLogic radioLogic = new UMRadioAdLogic();
					// Same flow as openRadioProgram but looked up by channel only; on success it
					// also opens the radio screen after the broadcast.
					radioLogic.getChannelProgramInfo(channelId, new IUMLogicListener() {
						
						@Override
						public void onSuccess(Object result, long querySeq, long ackSeq) {
							if (activity != null) {								
								activity.dismissLoadProgress();
							}
			    			if (result instanceof List<?>) {
			    				List<QingTingChannelAndProgramInfo> infos = (List<QingTingChannelAndProgramInfo>) result;
			    				if (infos != null && infos.size()>0  && infos.get(0) != null) {
			    					QingTingChannelAndProgramInfo info = infos.get(0);
			    					Log.i(TAG, "---->start play radio");
						    		Intent intent = new Intent("com.belnedex.common.ui.config.UMAdvertiseConfig.playRadio");
			    					intent.putExtra("playInfo", info);
			    					getContext().sendBroadcast(intent);
			    					Intent radioIntent = ActivityActionConfig.getRadioIntent();
			    					getContext().startActivity(radioIntent);
			    				}
			    			}
						}
						
						@Override
						public void onError(String errMsg) {
							if (activity != null) {								
								activity.dismissLoadProgress();
							}
						}
					});
				}
			});
		}
		
		@JavascriptInterface
		public void openYiguoGouponAd() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// An active fridge opens the coupon screen directly. Otherwise the activation
					// screen opens first, with a start type that names the coupon flow.
					if (UMShopFreeTokenLogic.getInstance().isFridgeActive()) {			
						Intent yiguoCouponIntent = ActivityActionConfig.getAdverseYiguoCoupon();
						getContext().startActivity(yiguoCouponIntent);
					} else {			
						Intent mIntent = ActivityActionConfig.getFridgeActiveIntent();
						// This extra is the only difference from opening the activation screen in
						// other places.
						mIntent.putExtra("shop_start_type", "shop_yiguo_coupon");		
						getContext().startActivity(mIntent);
					}
				}
			});
		}
		@JavascriptInterface
		public void openYiguoGouponAd(final String productIdStr) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					if (UMShopFreeTokenLogic.getInstance().isFridgeActive()) {			
						Intent yiguoCouponIntent = ActivityActionConfig.getAdverseYiguoCoupon();
						yiguoCouponIntent.putExtra("productIdStr", productIdStr);
						getContext().startActivity(yiguoCouponIntent);
					} else {			
						Intent mIntent = ActivityActionConfig.getFridgeActiveIntent();
						mIntent.putExtra("shop_start_type", "shop_yiguo_coupon");		
						mIntent.putExtra("productIdStr", productIdStr);
						getContext().startActivity(mIntent);
					}
				}
			});
		}
		
		@JavascriptInterface
		public void addGoodsToCart(final String productIdStr) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					UMShopCartV2Logic shopCartLogic = new UMShopCartV2Logic();
					// Always adds a quantity of 1.
					shopCartLogic.addGoodsToShopCart(productIdStr, 1, new IUMLogicListener() {
						
						@Override
						public void onSuccess(Object result, long querySeq, long ackSeq) {
							ToastMng.toastShow(R.string.shop_new_add_success);
						}
						
						@Override
						public void onError(String errMsg) {
							// Prefers the server's error text and falls back to the generic
							// failure string when the text is empty.
							if (!TextUtils.isEmpty(errMsg)) {	
								ToastMng.toastShow(errMsg);
							}else {								
								ToastMng.toastShow(R.string.shop_new_add_error);
							}
						}
					});
				}
			});
		}
		@JavascriptInterface
		public void goodsListBuyNow(final String productIdList,final String productQtyList,final String comeFrom) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// Both lists are passed through as given; the page formats them for the order
					// screen, and only this overload adds come_from.
					Intent mIntent = ActivityActionConfig.getShopOrderSubmitNew();		
					mIntent.putExtra("shop_start_type", "html");		
					mIntent.putExtra("product_id_list", productIdList);		
					mIntent.putExtra("product_qty_list", productQtyList);		
					mIntent.putExtra("come_from", comeFrom);		
					getContext().startActivity(mIntent);
				}
			});
		}
		@JavascriptInterface
		public void goodsListBuyNow(final String productIdList,final String productQtyList) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Intent mIntent = ActivityActionConfig.getShopOrderSubmitNew();		
					mIntent.putExtra("shop_start_type", "html");		
					mIntent.putExtra("product_id_list", productIdList);		
					mIntent.putExtra("product_qty_list", productQtyList);		
					getContext().startActivity(mIntent);
				}
			});
		}
		
		@JavascriptInterface
		public void openIntentByAction(final String action) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// Any action outside the app's namespace, or null, is ignored before an intent
					// is built.
					if (!isAppAction(action)) {
						return;
					}
					Intent intent;		
					intent = ActivityActionConfig.getIntentByAction(action);
					getContext().startActivity(intent);
				}
			});
		}
		
		@JavascriptInterface
		public void openIntent(final String action, final String keys, final String url) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					if (!isAppAction(action)) {
						return;
					}
					try {						
						Intent intent;		
						intent = ActivityActionConfig.getIntentByAction(action);
						// keys is a comma list. For keys "a,b" and url "x?a=1&b=2", the intent
						// gets a="1" and b="2"; a key that is missing from the URL gets a null
						// extra.
						String[] key = keys.split(",");;		
						Uri uri = Uri.parse(url);
						// Copy each named query parameter of the url into the intent extras
						for (int i = 0; i < key.length; i++) {		
							intent.putExtra(key[i], uri.getQueryParameter(key[i]));
							
						}
						getContext().startActivity(intent);
					} catch (Exception e) {		
						e.printStackTrace();
					}
				}
			});
		}
		
		@JavascriptInterface
		public void webBack() {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					// Both back calls go to the listener registered with setWebViewBackListener.
					if (getWebViewBackListener() != null) {			
						getWebViewBackListener().webBack();
					}
				}});
		}
		@JavascriptInterface
		public void webFinish() {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					if (getWebViewBackListener() != null) {			
						getWebViewBackListener().webFinish();
					}
				}});
		}
		@JavascriptInterface
		public void openGoodsDetail(final String productIdStr) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Intent detailIntent = ActivityActionConfig.getShopGoodsDetailNew();		
					detailIntent.putExtra("productIdStr", productIdStr);		
					getContext().startActivity(detailIntent);
				}
			});
		}
		@JavascriptInterface
		public void openGoodsDetail(final String productIdStr,final String shopSource,final String goodsGuideMessage,final String activityCode) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Intent detailIntent = ActivityActionConfig.getShopGoodsDetailNew();		
					detailIntent.putExtra("productIdStr", productIdStr);
					// A non-empty shopSource also sets come_from to a fixed value; empty or null
					// optional arguments are left out of the intent.
					if (!TextUtils.isEmpty(shopSource)) {								
						detailIntent.putExtra("come_from", "oneHourArrive");
						detailIntent.putExtra("shopSource", shopSource);
					}
					if (!TextUtils.isEmpty(goodsGuideMessage)){
						detailIntent.putExtra("goodsGuideMessage", goodsGuideMessage);
					}
					if (!TextUtils.isEmpty(activityCode)) {
						detailIntent.putExtra("activityCode", activityCode);
					}
					getContext().startActivity(detailIntent);
				}
			});
		}
		@JavascriptInterface
		public void openShopBrand(final String sourtceIdStr) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// Opens the universal goods list filtered by the source ID, marked as coming
					// from a goods detail page.
					Intent categoryIntent = ActivityActionConfig.getUniveralGoodsListIntent();		
					categoryIntent.putExtra("source", sourtceIdStr);		
					categoryIntent.putExtra("come_from", "goodsDetail");		
					getContext().startActivity(categoryIntent);
				}
			});
		}
		@JavascriptInterface
		public void openPersonCenter() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Intent personCenterIntent = ActivityActionConfig.getPersonCenter();		
					getContext().startActivity(personCenterIntent);
				}
			});
		}
		@JavascriptInterface
		public void openWallet() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Intent couponIntent = ActivityActionConfig.getShopCoupon();		
					getContext().startActivity(couponIntent);
				}
			});
		}
		@JavascriptInterface
		public void openGoodsCatalog(final String catalogId) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Intent categoryIntent = ActivityActionConfig.getUniveralGoodsListIntent();		
					// The same goods list screen as openShopBrand, but started in catalog mode
					// with the given ID.
					categoryIntent.putExtra("shop_start_type", "shop_start_catalog");		
					categoryIntent.putExtra("catalog_id", catalogId);		
					categoryIntent.putExtra("come_from", "adverise");		
					getContext().startActivity(categoryIntent);
				}
			});
		}
		
		@JavascriptInterface
		public String getShopBindPhone() {
			// Runs synchronously on the bridge thread and returns its value straight to
			// JavaScript, which is why m_PageHost is volatile.
			String phone = UMShopFreeTokenLogic.getInstance().getTelphone();		
			// Returns "" when no phone is bound or the current page does not pass isCloudPage.
			if (!TextUtils.isEmpty(phone) && isCloudPage()) {		
				return phone;
			}
			return "";
		}
		
		@JavascriptInterface
		public void toBindPhone() {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// isNeedBack is passed as the string "true", not as a boolean extra.
					Intent mIntent = ActivityActionConfig.getFridgeActiveIntent();		
					mIntent.putExtra("isNeedBack", "true");
					getContext().startActivity(mIntent);
				}
			});
		}
	}
	
	/**
	 * Registered as "Statistics". It records one event with the device ID, item ID and name.
	 */
	private class UMStatisticsJSBridge {

		@JavascriptInterface
		public void umeng(final String id, final String name, final String page) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
		    		Map<String, String> map = new HashMap<String, String>();
		    		map.put("deviceId", UMApplication.getInstance().getDeviceCode());
		    		map.put("id", id);
		    		map.put("name", name);
		    		
		    		// Only "prev" counts as page up; any other value, including null, is recorded
		    		// as page down. Nothing is recorded when the matching key is not configured.
		    		if ("prev".equals(page)) {						
			    		if (UMengConfig.containsKey(R.id.um_tj_sub_content_pageup) && getContext() != null) {
			    			UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(R.id.um_tj_sub_content_pageup), map);
			    		}
		    		} else {		
		    			if (UMengConfig.containsKey(R.id.um_tj_sub_content_pagedown) && getContext() != null) {
			    			UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(R.id.um_tj_sub_content_pagedown), map);
			    		}
		    		}
				}
			});
		}
		
	}

	private class UMCommonJSBridge {
		
		@JavascriptInterface
		public void finish() {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					// Finishes the host only when it is an Activity; any other context is left
					// alone.
					if (getContext() instanceof Activity) {			
						((Activity) getContext()).finish();
					}
				}});
		}
		
	}
	
	public UMWebViewBackListener getWebViewBackListener() {
		return webViewBackListener;
	}

	public void setWebViewBackListener(UMWebViewBackListener webViewBackListener) {
		this.webViewBackListener = webViewBackListener;
	}	
	
}
