/*
 * Hosts a WebView page and lets the page start a one-key purchase of a single product. The page
 * reaches ShopInterface, which moves each call to the main thread; a buy request then runs
 * getGoodsDetail, getUserAddress or getOneKeyBuyAddress, oneKeyBuy, then either checkOrder with
 * the pay-on-delivery dialog or submitOnekeyBuyOrder directly, ending at a success screen or the
 * checkstand. goodsInfo, mProductList and tradeList are filled by getGoodsDetail before any later
 * step reads them, and checkOrderInfo and orderTrackCode carry results of an order check into
 * later submits. Lifecycle events are forwarded to the page as calls to its optional onResume,
 * onPause and onClose functions.
 */
package com.belnedex.common.ui.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.belnedex.common.content.beans.free_buy.order.OneKeyBuyOrderInfo;
import com.belnedex.common.content.beans.new_shop.goods.OrderGoodsParamV2;
import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.new_shop.order.CheckOrderInfoV2;
import com.belnedex.common.content.beans.param.free_buy.order.TradeItem;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderReceiver;
import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.common.ui.UMBaseActivity;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.ui.dialog.PayOnDeliveryDialog;
import com.belnedex.common.ui.listener.IWebViewLoadListener;
import com.belnedex.common.ui.listener.UMWebViewBackListener;
import com.belnedex.common.ui.view.UMWebView;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeOrderLogic;
import com.belnedex.content.logic.logic.new_shop.UMShopGoodsV2Logic;
import com.belnedex.content.logic.logic.user.UMUserLogic;
import com.belnedex.kernel.UmKernel;
import com.belnedex.webbrowser.R;

import java.util.ArrayList;
import java.util.List;

public class AtyWebBrowser extends UMBaseActivity {

    ImageView btnClose;
    ImageView btnBack;
    UMWebView mWebView;
    /**
     * Extra key attached, with IS_ONE_KEY_BUY, to every address, selection and checkstand intent
     * this screen starts.
     */
    private final String COM_FROM = "come_from";
    /**
     * Equal to REQUEST_CODE_ADDRESS_SELECT, so requestCode cannot tell these launches apart;
     * onActivityResult dispatches on resultCode only.
     */
    private final int REQUEST_ACT_1 = 1;
    /**
     * Stays true until the first onResume, so that resume is not forwarded to a page that onCreate
     * has only just loaded.
     */
    private boolean isFirst = true;
    public static final int REQUEST_CODE_ADDRESS_SELECT = 1; //选择地址
    /**
     * These codes are compared against the resultCode returned to onActivityResult, not the
     * requestCode.
     */
    public static final int ADDRESS_BACK = 11; //设置地址回调
    public static final int ADDRESS_SELECTED = 12; //选择地址返回
    public static final int ADD_DEFAULT_ADDRESS = 3; //添加默认收货地址返回
    public static final int ADD_FIRST_ADDRESS_BACK = 14; //添加第一个收货地址返回
    public static final String IS_ONE_KEY_BUY = "oneKeyBuy";
    public static final String IS_COUPON_ADDRESS = "isCouponOrAddr";
    private UMShopFreeOrderLogic mShopOrderLogic; //订单
    private UMUserLogic mUserAddressLogic;
    /**
     * Holds exactly one product, goodsInfo with its quantity set; passed to checkOrder when only
     * pay-on-delivery is allowed.
     */
    private List<ProductInfoV2> mProductList;
    /**
     * Single-item trade list built from goodsInfo; sent by submitOnekeyBuyOrder.
     */
    private ArrayList<TradeItem> tradeList;
    /**
     * Set only when an order check succeeds and never cleared, so a later submit can still read
     * the result of an earlier check.
     */
    public CheckOrderInfoV2 checkOrderInfo;
    public static final String SHOP_ORDER_ADDRESS = "address";
    private ProductInfoV2 goodsInfo;
    //网页点一键购  获取商品信息
    private UMShopGoodsV2Logic mShopGoodsLogic;
    /**
     * Created during construction on the main thread, so posted runnables run on the main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Sent with each order check and replaced by the track code the successful check returns.
     */
    public String orderTrackCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, ">>>>>>>>>>>>>>>>>>AtyWebBrowser oncreate");

        // The "direction" extra picks the layout; only the exact value "bottom" selects the bottom
        // variant, and any other value or a missing intent uses the default.
        Intent intent = getIntent();
        if(intent!=null){
            String direction = intent.getStringExtra("direction");
            if(direction!=null && direction.equals("bottom")){
                setContentView(R.layout.activity_web_browser_bottom);
            }
            else
                setContentView(R.layout.activity_web_browser);
        }
        else
            setContentView(R.layout.activity_web_browser);


        btnClose = (ImageView)findViewById(R.id.browser_close);
        btnBack = (ImageView)findViewById(R.id.browser_back);

        mWebView = (UMWebView)findViewById(R.id.web);
        initWebviewSetting();


        // Back steps through WebView history first and closes the screen only when no page is left
        // to go back to.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    onFinished();
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinished();
            }
        });
        // Any reported error code other than 200 forces the close button visible, even if the page
        // or the hideButton extra hid it, so the user can still leave.
        mWebView.setWebViewLoadListener(new IWebViewLoadListener() {
            @Override
            public void onLoadError(WebView view, int errorCode, String description, String failingUrl) {
                if(errorCode!=200){
                    btnClose.setVisibility(View.VISIBLE);
                }
            }
        });
        // Lets UMWebView request the same back/close behaviour as the toolbar buttons.
        mWebView.setWebViewBackListener(new UMWebViewBackListener(){
            @Override
            public void webBack() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    onFinished();
                }
            }

            @Override
            public void webFinish() {
                onFinished();
            }
        });


        // The launch intent goes through the same path as later intents, so url and hideButton are
        // handled in one place.
        Intent extraData = getIntent();
        if (extraData != null) {
            onNewIntent(extraData);
        }

    }

    /**
     * Must run before the first loadUrl, since onNewIntent loads the url at the end of onCreate.
     */
    private void initWebviewSetting(){

        WebSettings mWebViewSettings = mWebView.getSettings();
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebViewSettings.setAllowFileAccess(true);
        mWebViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebViewSettings.setSupportZoom(true);
        mWebViewSettings.setBuiltInZoomControls(true);
        mWebViewSettings.setDisplayZoomControls(false);
        //支持内容重新布局   参数: 不支持缩放会引起页面变化时，页面的宽高会被变成编辑时定义的宽高
        mWebViewSettings.setUseWideViewPort(true);
        mWebViewSettings.setLoadWithOverviewMode(true);
        //支持多窗口
        mWebViewSettings.setSupportMultipleWindows(true);
        //允许webview启动javascript的新窗口
        mWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不使用缓存
        mWebViewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebViewSettings.setAppCacheEnabled(true);
        mWebViewSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //这个属性设置了能够使用本地的DOM storage    参数: 要在应用能达到更好的用户体验，建议设置该属性为true
        mWebViewSettings.setDomStorageEnabled(true);
        //地理位置  允许访问地理位置
        mWebViewSettings.setGeolocationEnabled(true);
        // 插件在同一页面不能被加载2次(参数默认是true)   ps:如果插件要被加载2次,就不能以触摸事件作为插件可用的标示
        mWebViewSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //解决加载网页上部分http的东西（如图片）
        }

        // Allows media on the page to start without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mWebView.getSettings().
                    setMediaPlaybackRequiresUserGesture(false);
        }

        mWebViewSettings.setNeedInitialFocus(true);
        //允许自动加载图片
        mWebViewSettings.setLoadsImagesAutomatically(true);
        //设置编码
        mWebViewSettings.setDefaultTextEncodingName("utf-8");
        //添加js接口
        mWebView.addJavascriptInterface(new ShopInterface(), "shopInterface");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume; later resumes call the page's onResume with the value from
        // SystemUtils.getMacAddress as a quoted string.
        if(!isFirst) {
            String mac = SystemUtils.getMacAddress(UmKernel.getInstance().getContext());
            // try/catch in the script keeps pages without an onResume function from raising a
            // script error.
            mWebView.loadUrl("javascript:try{onResume('"+mac+"');}catch(e){}");
        }
        isFirst =false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pages without onPause are tolerated by the try/catch in the injected script.
        mWebView.loadUrl("javascript:try{onPause();}catch(e){}");
    }

    @Override
    protected void onDestroy() {
        // Blanks the page and history, detaches the view from its parent, then destroys it; the
        // field is nulled so onFinished does nothing afterwards.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Gives the page a chance to react through onClose before the activity finishes; does nothing
     * once mWebView is null after onDestroy.
     */
    public void onFinished() {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:try{onClose();}catch(e){}");
            finish();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


        if(intent!=null){
            // A null url leaves the current page loaded; only the exact string "y" for hideButton
            // hides both buttons, using INVISIBLE so the layout keeps their space.
            String url = intent.getStringExtra("url");
            String hideButton = intent.getStringExtra("hideButton");
            if(url!=null)
                mWebView.loadUrl(url.toString());
            if("y".equals(hideButton)){
                btnBack.setVisibility(View.INVISIBLE);
                btnClose.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only reads the new orientation; no view changes for either orientation, and any
        // exception is printed and swallowed.
        try {
            super.onConfigurationChanged(newConfig);
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // switch to horizontal
            } else {
                // switch to portrait mode
                orientation = getResources().getConfiguration().orientation;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from any started screen, such as the checkstand or success page, is passed
        // back to this screen's caller and closes the browser.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            this.finish();
        }

        // The chosen address comes back under "info"; it is marked as the one-key address, used at
        // once for the purchase, and then saved through a fresh UMUserLogic with no listener.
        if (resultCode == ADDRESS_SELECTED) {
            if (data != null) {
                UserData userData = (UserData) data.getSerializableExtra("info");
                userData.setIsOneKeyBuyAddr(1);
                oneKeyBuy(userData, tradeList, null);
                UMUserLogic logic = new UMUserLogic();
                logic.updateAddress(userData, null);
            }
        }  else if (resultCode == ADD_FIRST_ADDRESS_BACK) {
            getUserAddress();
        } else if (resultCode == ADDRESS_BACK) {
            getUserAddress();

        }
    }

    /**
     * Returns silently when no product detail has been loaded yet.
     */
    private void oneKeyBuy(UserData userData, List<TradeItem> tradeList, List<String> promotionIds) {
        if (goodsInfo == null) {
            return;
        }
        List<Integer> payTypeList = goodsInfo.getPayType();
        // Pay-on-delivery only applies when payType is exactly [1]: [1] goes to the order check
        // and dialog, while [1, 2] or [2] submits straight away.
        if (payTypeList != null && !payTypeList.isEmpty() && payTypeList.contains(1)  && payTypeList.size() == 1) {
            //仅支持货到付款  需要弹出提示框
            checkOrder(userData, mProductList, null, null, null, null, null, goodsInfo.getActivityCode(), 0);
        } else {
            submitOnekeyBuyOrder(userData, tradeList, promotionIds, goodsInfo.getActivityCode());
        }
    }

    /**
     * 获取用户地址列表
     */
    protected void getUserAddress() {
        // Branches on the address list: empty or not a List opens the add-address screen,
        // otherwise the dedicated one-key address is fetched.
        getUserAddressLogic()
                .getAddressList(new IUMLogicListener() {
                    @Override
                    public void onSuccess(Object o, long requestTag, long arg2) {
                        //界面销毁之后不再刷新数据
                        if (isDestroyed() || isFinishing()) return;

                        if (o != null && o instanceof List) {
                            List<UserData> result = (List<UserData>) o;
                            if (result.isEmpty()) {
                                jumpToAddress();
                            } else {
                                getOneKeyBuyAddress();
                            }
                        } else {
                            jumpToAddress();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        //界面销毁之后不再刷新数据
                        if (isDestroyed() || isFinishing()) return;

                        if (!TextUtils.isEmpty(error)) {
                            ToastMng.toastShow(error);
                        } else {
                            ToastMng.toastShow("获取地址失败");
                        }
                    }
                });
    }

    // 获取一键购地址
    private void getOneKeyBuyAddress() {
        // A UserData result is used directly; any other result, including null, opens the address
        // selector, whose result returns to onActivityResult.
        getUserAddressLogic().getOneKeyBuyAddress(new IUMLogicListener() {
            @Override
            public void onSuccess(Object result, long requestTag, long arg2) {
                if (isDestroyed() || isFinishing()) return;

                if (result != null && result instanceof UserData) {
                    UserData mInfo = (UserData) result;
                    oneKeyBuy(mInfo, tradeList, null);
                } else {
                    Intent intent = ActivityActionConfig.getShopAddressSelect();
                    intent.putExtra(IS_COUPON_ADDRESS, SHOP_ORDER_ADDRESS);
                    intent.putExtra(COM_FROM, IS_ONE_KEY_BUY);
                    startActivityForResult(intent, REQUEST_CODE_ADDRESS_SELECT);
                }
            }

            @Override
            public void onError(String error) {
                if (isDestroyed() || isFinishing()) return;
                if (!TextUtils.isEmpty(error)) {
                    ToastMng.toastShow(error);
                } else {
                    ToastMng.toastShow("获取一键购地址失败");
                }
            }
        });
    }

    /**
     * Result comes back to onActivityResult, where ADD_FIRST_ADDRESS_BACK or ADDRESS_BACK restarts
     * the address lookup.
     */
    public void jumpToAddress() {
        ToastMng.toastShow("请您先新增配送地址");
        Intent mIntent = ActivityActionConfig.getUserAddressIntent();
        mIntent.putExtra("extra_action", "setting_user");
        mIntent.putExtra(COM_FROM, IS_ONE_KEY_BUY);
        startActivityForResult(mIntent, ADD_DEFAULT_ADDRESS);
    }


    /**
     * 订单校验
     *
     * @param userData
     * @param productList
     * @param serverIdentityNo
     * @param addressPath
     * @param activityName
     * @param remark
     */
    protected void checkOrder(final UserData userData, List<ProductInfoV2> productList,
                              String serverIdentityNo, String addressPath, List<String> couponIdList,
                              List<String> promotionList, String remark, String activityName, int payMethod) {
        // Receiver fields are copied from the address; checkOrder and submitOnekeyBuyOrder build
        // the same receiver in the same way.
        RequestOrderReceiver receiver = new RequestOrderReceiver();
        receiver.setProvince(userData.getProvince());
        receiver.setCity(userData.getCity());
        receiver.setCounty(userData.getCounty());
        receiver.setAddress(userData.getDetailAddress());
        // Mobile phone wins; the landline is used only when the mobile is null or empty.
        String phone = TextUtils.isEmpty(userData.getMobilePhone()) ? userData.getTelephone() : userData.getMobilePhone();
        receiver.setMobile(phone);
        receiver.setName(userData.getName());
        // Coordinates are sent only when both are present, never one without the other.
        if (userData.getLongitude() != null && userData.getLatitude() != null) {
            receiver.setLongitude(String.valueOf(userData.getLongitude()));
            receiver.setLatitude(String.valueOf(userData.getLatitude()));
        }

        showLoadProgress("订单检查中");
        // A success callback that is not a CheckOrderInfoV2 just dismisses the progress with no
        // message.
        getShopOrderLogic().checkOrder(receiver, productList,
                couponIdList, promotionList, remark, payMethod, orderTrackCode, activityName,
                new IUMLogicListener() {
                    @Override
                    public void onSuccess(Object result, long requestTag, long arg2) {
                        // Checks only isDestroyed, so while finishing the progress is still
                        // dismissed.
                        if (isDestroyed()) return;

                        dismissLoadProgress();

                        if (result != null && result instanceof CheckOrderInfoV2) {
                            CheckOrderInfoV2 checkOrderInfo = (CheckOrderInfoV2) result;
                            if (checkOrderInfo.isSuccess()) {
                                // Stored so submitOnekeyBuyOrder can later compare cash and online
                                // amounts, and the track code is reused by the next check.
                                AtyWebBrowser.this.checkOrderInfo = checkOrderInfo;
                                AtyWebBrowser.this.orderTrackCode = AtyWebBrowser.this.checkOrderInfo.getOrderTrackCode();
                                showPayOnDelivery(userData, checkOrderInfo);
                            } else {
                                ToastMng.toastShow("订单检查失败");
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (isDestroyed()) return;

                        dismissLoadProgress();
                        if (!TextUtils.isEmpty(error)) {
                            ToastMng.toastShow(error);
                        } else {
                            ToastMng.toastShow("订单检查失败");
                        }
                    }
                });
    }


    /**
     * The loading dialog is shown before the receiver is built and dismissed in both callbacks.
     */
    private void submitOnekeyBuyOrder(final UserData userData, List<TradeItem> tradeList, List<String> promotionList, String activityName) {
        showLoadProgress("订单提交中");
        RequestOrderReceiver receiver = new RequestOrderReceiver();
        receiver.setProvince(userData.getProvince());
        receiver.setCity(userData.getCity());
        receiver.setCounty(userData.getCounty());
        receiver.setAddress(userData.getDetailAddress());
        String phone = TextUtils.isEmpty(userData.getMobilePhone()) ? userData.getTelephone() : userData.getMobilePhone();
        receiver.setMobile(phone);
        receiver.setName(userData.getName());
        getShopOrderLogic().getOneKeyBuyOrder(receiver, tradeList, promotionList, activityName, new IUMLogicListener() {
            @Override
            public void onSuccess(Object result, long requestTag, long arg2) {
                if (isDestroyed()) return;

                dismissLoadProgress();
                if (result != null && result instanceof List) {
                    List<OneKeyBuyOrderInfo> payInfoList = (List<OneKeyBuyOrderInfo>) result;
                    // An empty order list ends the flow with no message and no navigation.
                    if (payInfoList.isEmpty()) {
                        return;
                    }
                    // Only the first order's amount and group id are used.
                    OneKeyBuyOrderInfo payInfo = payInfoList.get(0);
                    // A payment amount parsed as 0 means nothing is left to pay, so the success
                    // screen opens and this screen finishes without the checkstand.
                    double amount = StringUtils.parseDouble(payInfo.getPaymentAmount().toString());
                    if (amount == 0) {
                        //执行 跳转到下单成功界面
                        Log.i("----->", "准备跳成功页面");
                        Intent intent0 = ActivityActionConfig.getShopOrderSuccessNew();
                        startActivityForResult(intent0, REQUEST_ACT_1);
                        AtyWebBrowser.this.finish();
                        return;
                    } else {
                        // With a stored check of cashpay 35 and onlinepay 0, everything is paid on
                        // delivery, so the success screen opens; otherwise the checkstand follows.
                        if (checkOrderInfo != null && checkOrderInfo.getCashpay() != null) {
                            double cashPay = StringUtils.parseDouble(checkOrderInfo.getCashpay().toString());
                            double onlinePay = StringUtils.parseDouble(checkOrderInfo.getOnlinepay().toString());

                            if (cashPay > 0 && onlinePay <= 0) {
                                //执行 跳转到下单成功界面
                                Intent intent0 = ActivityActionConfig.getShopOrderSuccessNew();
                                startActivityForResult(intent0, REQUEST_ACT_1);
                                AtyWebBrowser.this.finish();
                                return;
                            }
                        }
                    }
                    // Checkstand gets the order group id as "payId"; its RESULT_OK closes this
                    // screen through onActivityResult.
                    Intent intent = ActivityActionConfig.getCheckstandIntent();
                    intent.putExtra("payId", payInfo.getOrderGroupId());
                    intent.putExtra(COM_FROM, IS_ONE_KEY_BUY);
                    startActivityForResult(intent, REQUEST_ACT_1);
                }
            }

            @Override
            public void onError(String error) {
                if (isDestroyed()) return;
                dismissLoadProgress();
                if (!TextUtils.isEmpty(error)) {
                    ToastMng.toastShow(error);
                }
            }
        });
    }

    /**
     * 是否支持货到付款
     *
     * @param checkOrderInfo
     */
    private void showPayOnDelivery(final UserData userData, CheckOrderInfoV2 checkOrderInfo) {
        // The dialog appears only for a positive cash-pay amount; otherwise nothing follows a
        // successful check. Confirming submits the order, while cancel and child clicks do
        // nothing.
        if (checkOrderInfo.getCashpay() != null && checkOrderInfo.getCashpay().doubleValue() > 0) {
            PayOnDeliveryDialog dialog = new PayOnDeliveryDialog(this);
            dialog.setData(userData, checkOrderInfo);
            dialog.setDialogClickListener(new PayOnDeliveryDialog.DialogClickListener() {

                @Override
                public void onSureClick(View v) {
                    submitOnekeyBuyOrder(userData, tradeList, null, goodsInfo.getActivityCode());
                }

                @Override
                public void onCancleClick(View v) {

                }

                @Override
                public void onClickChildItem(View v) {

                }
            });
            dialog.show();
        }
    }

    /**
     * Builds a one-element list; qty comes from goodsInfo, which getGoodsDetail has already set to
     * the requested buy number.
     */
    private ArrayList<TradeItem> getTradeItemList(ProductInfoV2 goodsInfo) {
        ArrayList<TradeItem> list = new ArrayList<TradeItem>();
        TradeItem item = new TradeItem();
        item.setProductId(goodsInfo.getProductId());
        item.setProductMainPic(goodsInfo.getProductMainPic());
        item.setProductName(goodsInfo.getProductName());
        item.setDiscountRule(goodsInfo.getDiscountDesc());
        item.setLimitSales(goodsInfo.getLimitSales());
        item.setPrice(goodsInfo.getPrice());
        item.setQty(goodsInfo.getQty().intValue());
        item.setSource(goodsInfo.getSource());

        list.add(item);
        return list;
    }

    /**
     * Created on first use and reused for every later order call.
     */
    private UMShopFreeOrderLogic getShopOrderLogic() {
        if (mShopOrderLogic == null) {
            mShopOrderLogic = new UMShopFreeOrderLogic();
        }
        return mShopOrderLogic;
    }

    private UMUserLogic getUserAddressLogic() {
        if (mUserAddressLogic == null) {
            mUserAddressLogic = new UMUserLogic();
        }
        return mUserAddressLogic;
    }

    /**
     * Entry point for a purchase from the page; a new UMShopGoodsV2Logic is created on every call.
     */
    public void getGoodsDetail(String goodsId, final int buyNumber) {
        showLoadProgress();
        mShopGoodsLogic = new UMShopGoodsV2Logic();
        mShopGoodsLogic.getShopGoodsDetail(goodsId, new IUMLogicListener() {
            @Override
            public void onSuccess(Object data, long requestTag, long arg2) {
                if (isDestroyed()) return;
                dismissLoadProgress();
                if (data != null && data instanceof ProductInfoV2) {
                    goodsInfo = (ProductInfoV2) data;
                    // Only state 1 with a stock above 0 continues; any other state shows the
                    // off-shelf toast.
                    if (goodsInfo.getState() == 1) {
                        if (goodsInfo != null && goodsInfo.getStock() != null && goodsInfo.getStock() > 0) {

                            // A minimum of 0 disables the check; with a minimum of 2, buying 1
                            // stops here with a toast.
                            if (goodsInfo.getAtLeastSale() > 0 && buyNumber < goodsInfo.getAtLeastSale()) {
                                ToastMng.toastShow(String.format("本商品%s件起售", "" + goodsInfo.getAtLeastSale()));
                                return;
                            }
                            // A limit of 0 disables the check; with a limit of 5, buying 6 stops
                            // here.
                            if (goodsInfo.getLimitSales() > 0 && buyNumber > goodsInfo.getLimitSales()) {
                                ToastMng.toastShow(String.format("本商品%s件起售", "" + goodsInfo.getLimitSales()));
                                return;
                            }

                            // Quantity is written into goodsInfo before it is copied into
                            // mProductList and tradeList, so both carry the requested amount.
                            goodsInfo.setQty(Long.valueOf(buyNumber));
                            mProductList = new ArrayList<>();
                            mProductList.add(goodsInfo);
                            OrderGoodsParamV2 orderGoodsParamV2 = new OrderGoodsParamV2();
                            orderGoodsParamV2.setProductList(mProductList);
                            tradeList = getTradeItemList(goodsInfo);
                            orderGoodsParamV2.getYiguoKidId();
                            orderGoodsParamV2.getBelnedexUserKidId();
                            // The address lookup is the next step; nothing from orderGoodsParamV2
                            // is passed on.
                            getUserAddress();
                        } else {
                            ToastMng.toastShow("没有库存");
                        }
                    } else {
                        ToastMng.getInstance().showToast("商品已下架");
                    }

                }
            }

            @Override
            public void onError(String error) {
                if (isDestroyed()) return;
                dismissLoadProgress();
                if (!TextUtils.isEmpty(error)) {

                    ToastMng.getInstance().showToast(error);

                } else {
                    ToastMng.getInstance().showToast("获取商品详情失败");
                }
            }
        });
    }


    /**
     * Each bridge call arrives off the main thread and is posted through mHandler before touching
     * views or starting the flow.
     */
    public class ShopInterface {

        @JavascriptInterface
        public void oneKeyBuy(final String productId, final int qty) {
            // the page calls on the WebView's bridge thread: the loading dialog and the rest of the
            // flow run on the main thread, as in the bridges below
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    getGoodsDetail(productId, qty);
                }
            });
        }

        @JavascriptInterface
        public void isHideCloseBtn(final String isHide) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(!TextUtils.isEmpty(isHide)){
                        if(isHide.equals("true"))
                            btnClose.setVisibility(View.GONE);
                        else if(isHide.equals("false"))
                            btnClose.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

        @JavascriptInterface
        public void isHideBackBtn(final String isHide) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(!TextUtils.isEmpty(isHide)){
                        if(isHide.equals("true"))
                            btnBack.setVisibility(View.GONE);
                        else if(isHide.equals("false"))
                            btnBack.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }
}
