/*
 * Message center screen that shows paged messages from three groups (ACTIVITY, ZC, SYSTEM) in a
 * horizontal list, with three MessageCondition tabs that each carry a count badge. Every resume
 * clears the tab checks and fetches the per-group counts. The counts update the badges and, on a
 * fresh load, decide which group to show: the stored messageType, or one chosen from the counts.
 * Message pages come from MessageCenterLogic through LoadMessageListener, which replaces the
 * adapter data on a refresh and appends on paging. Item clicks open a web page or the shop coupon
 * screen, or delete the message and then reload the counts and the current group.
 */
package com.belnedex.fridge.suning.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.ui.UMBaseActivity;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.adapter.message.MessageCenterAdapter;
import com.belnedex.fridge.suning.view.message.MessageCondition;
import com.belnedex.model.message.beans.response.GroupMessageNumberInfo;
import com.belnedex.model.message.beans.response.MessageInfo;
import com.belnedex.model.message.beans.response.ResponseGroupMessageNumber;
import com.belnedex.model.message.logic.logic.MessageCenterLogic;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息中心页面
 */
public class AtyCenterMessage extends UMBaseActivity implements MessageCondition.IMessageConditionListener {
	
	/**
	 * Last page returned by a successful message fetch; replaced on each load.
	 */
	private List<MessageInfo> messageInfoList;
	
	private RecyclerView recyclerMessage;
	private MessageCenterAdapter messageCenterAdapter;

	private Button btn_goback;// 返回按钮

	/**
	 * The three group tabs, each showing a count badge; this activity is their check listener.
	 */
	private MessageCondition btn_expair,// 活动
			btn_myassets,// 我的资产
			btn_system_message;// 系统消息

	/**
	 * Page size for every message fetch; paging also advances the offset by this amount.
	 */
	private final int PAGE_SIZE = 20;

	private MessageCenterLogic messageLogic;
	
	/*
	 *  'ACTIVITY','促销活动','ZC','我的资产','SYSTEM','消息通知'
	 */
	private String messageType = "";

	/*
	 * 其中 ACTIVITY为活动： 典型特征：是从网站请求跳转，或直接展示文字描述 
	 * ZC为财富：典型特征是跳转到电商轮播券区 
	 * SYSTEM为系统消息：典型特征是跳转到特定H5页面
	 */
	private final String ACTIVITY = "ACTIVITY";// :活动
	private final String ZC = "ZC";// 'ZC'财富
	private final String SYSTEM = "SYSTEM";// :SYSTEM'系统消息

	private LinearLayout ll_empty;
	private TextView tv_no_message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_center_message);
		
		messageLogic = new MessageCenterLogic();
		initView();
		initListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears all tab checks so the count response can check only the tab of the group it
		// loads.
		setButtonReset();
		// isFresh true: once counts arrive, the first page of the chosen group is loaded.
		requestGroupMessageNumber(true, false);
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	
	private void initListener(){
		messageCenterAdapter.setClickListener(new UMItemClickListener() {
			
			@Override
			public void onItemClick(Object object, View view) {
				// Null click data is ignored; a message without a group is ignored after the
				// statistics event is sent.
				if(object != null && view != null){
					
					// The statistics event is sent only when an event id is configured for this
					// view.
					if(UMengConfig.getValue(R.id.um_tj_home_message_list) != null){
						UMStatistics.getInstance().onEvent(AtyCenterMessage.this, UMengConfig.getValue(R.id.um_tj_home_message_list));
					}
					
					MessageInfo messageInfo = (MessageInfo) object;
					if(StringUtils.isEmpty(messageInfo.getMessageGroup())){
						return;
					}
					switch (view.getId()) {
					
					// All three delete buttons share one path: remove on the server, then refresh
					// counts and the list.
					case R.id.btn_remove:// 系统消息删除按钮
					case R.id.btn_error_remove:// 报错删除按钮
					case R.id.btn_remove_coupon:// 优惠优惠券删除按钮
						removeMessage(messageInfo);
						break;
					// Detail clicks route by group using the adapter's codes: ACTIVITY and SYSTEM
					// open their URL in the web browser screen when one is set, ZC opens the shop
					// coupon screen.
					case R.id.ll_content:// 非系统消息明细内容
					case R.id.tv_message_detail:// 优惠券明细内容
					case R.id.tv_coupon_detail:// 优惠券明细内容
						if (messageInfo.getMessageGroup().equals(messageCenterAdapter.ACTIVITY)) {
							if(!StringUtils.isEmpty(messageInfo.getAdditional().getUrl())){
								Intent intent = ActivityActionConfig.getWebBrowserIntent();
								intent.putExtra("url", messageInfo.getAdditional().getUrl());
								startActivity(intent);
							}
						} else if (messageInfo.getMessageGroup().equals(messageCenterAdapter.ZC)) {
							// Starting the coupon screen can fail when its target is not
							// installed; the failure is only logged.
							try {
								startActivity(ActivityActionConfig.getShopCoupon());
							} catch (Exception e) {
								Log.e("AtyCenterMessage", "电商未安装！");
							}
						} else if (messageInfo.getMessageGroup().equals(messageCenterAdapter.SYSTEM)) {
							if(!StringUtils.isEmpty(messageInfo.getAdditional().getUrl())){
								Intent intent = ActivityActionConfig.getWebBrowserIntent();
								intent.putExtra("url", messageInfo.getAdditional().getUrl());
								startActivity(intent);									
							}
						}
						break;
					// System-message content opens its URL with the shop web browser intent rather
					// than the general one.
					case R.id.ll_system_conten:// 系统消息明细内容
					case R.id.tv_system_message:// 系统消息明细内容
						if (!StringUtils.isEmpty(messageInfo.getAdditional().getUrl())) {
							Intent webBrowserIntentShop = ActivityActionConfig.getWebBrowserIntentShop();
							webBrowserIntentShop.putExtra("url", messageInfo.getAdditional().getUrl());
							startActivity(webBrowserIntentShop);
						}
						break;
					default:
						break;
					}
				}
			}
		});
		
		messageCenterAdapter.setPageRefreshListener(new MessageCenterAdapter.UMPageRefreshListener() {
			@Override
			public void onLoadNextPage() {
				// The next page is appended; LoadMessageListener hides the progress once the page
				// arrives.
				showLoadProgress();
				requestMessageData(false);
			}
		});
	}

	/**
	 * Fetches counts per group and updates the tab badges. onlyNumber stops after the badges;
	 * otherwise isFresh true picks a group and loads its first page, while isFresh false reloads
	 * the current group's first page.
	 */
	public void requestGroupMessageNumber(final boolean isFresh, final boolean onlyNumber) {
		showLoadProgress();
		messageLogic.fetchGroupMessageNumbers(new IUMLogicListener() {
			
			@Override
			public void onSuccess(Object t, long offset, long count) {
				// Callbacks can arrive after the screen closes, so view updates are skipped then.
				if(AtyCenterMessage.this.isDestroyed() || AtyCenterMessage.this.isFinishing()){
					return;
				}
				if(t != null && t instanceof List){
					List<ResponseGroupMessageNumber> groupMessageNumberList = (List<ResponseGroupMessageNumber>) t;
					if(groupMessageNumberList != null && groupMessageNumberList.size() > 0){
						int acitivity = 0;
						int zc = 0;
						int system = 0;
						// Only the first response entry is read; its map is keyed by group code,
						// and a missing group counts as 0.
						ResponseGroupMessageNumber requestGroupMessageNumber = groupMessageNumberList.get(0);
						if(requestGroupMessageNumber != null && requestGroupMessageNumber.getGroupMessageNumber() != null){

							Map<String, GroupMessageNumberInfo> groupMessageNumber = requestGroupMessageNumber
									.getGroupMessageNumber();
							acitivity = groupMessageNumber.get(ACTIVITY) != null ? groupMessageNumber.get(ACTIVITY)
									.getCount() : 0;
							zc = groupMessageNumber.get(ZC) != null ? groupMessageNumber.get(ZC).getCount() : 0;
							system = groupMessageNumber.get(SYSTEM) != null ? groupMessageNumber.get(SYSTEM).getCount()
									: 0;

							btn_expair.setPointCount(acitivity);
							btn_myassets.setPointCount(zc);
							btn_system_message.setPointCount(system);

							// A badge-only refresh ends here without dismissing the progress; from
							// onChecked, a list load is already running and its listener dismisses
							// it.
							if(onlyNumber){
								return;
							}
							
							if (isFresh) {
								// A group that is already stored takes priority over the counts.
								if (!StringUtils.isEmpty(messageType)) {
									if (messageType.equals(ACTIVITY)) {
										loadDefaultMessageData();
									} else if (messageType.equals(ZC)) {
										loadZCMessageData();
									} else if (messageType.equals(SYSTEM)) {
										loadSystemMessageData();
									}
								} else {
									// With no stored group, the counts choose: for example, counts
									// 0/3/0 load ZC and 0/0/2 load SYSTEM, while all zero, all
									// positive, or any ACTIVITY count load ACTIVITY.
									if (acitivity == 0 && zc == 0 && system == 0 || acitivity > 0 && zc > 0
											&& system > 0) {
										loadDefaultMessageData();
									} else if (acitivity > 0) {
										loadDefaultMessageData();
									} else if (zc > 0) {
										loadZCMessageData();
									} else if (system > 0) {
										loadSystemMessageData();
									} else {
										loadDefaultMessageData();
									}
								}
							} else {
								// isFresh false, as after a delete: reload the current group's
								// first page without changing the tab.
								requestMessageData(true);
							}
							return;
						}
					}
				}
				// A null, non-list or empty response, or one with no count map, is handled like a
				// failure unless this is a badge-only refresh, which leaves the badges as they
				// were.
				if(!onlyNumber){
					onError(null);
				}
			}
			
			@Override
			public void onError(String message) {
				if(AtyCenterMessage.this.isDestroyed() || AtyCenterMessage.this.isFinishing()){
					return;
				}
				dismissLoadProgress();
				// On failure the list still loads, using the stored group or ACTIVITY when none is
				// set; the badges keep their old values.
				if (!StringUtils.isEmpty(messageType)) {
					if (messageType.equals(ACTIVITY)) {
						loadDefaultMessageData();
					} else if (messageType.equals(ZC)) {
						loadZCMessageData();
					} else if (messageType.equals(SYSTEM)) {
						loadSystemMessageData();
					}
				}else{
					loadDefaultMessageData();
				}
			}
		});
	}

	/**
	 * 设置倒三角按钮都不选中
	 */
	private void setButtonReset() {
		this.btn_expair.setChecked(false);
		this.btn_myassets.setChecked(false);
		this.btn_system_message.setChecked(false);
	}

	/**
	 * 加载活动数据
	 */
	public void loadDefaultMessageData() {
		// Each load method stores the group, checks its tab and fetches the first page; it does
		// not uncheck the other tabs.
		setMessageType(ACTIVITY);
		btn_expair.setChecked(true);
		requestMessageData(true);
	}

	/**
	 * 加载财富数据
	 */
	public void loadZCMessageData() {
		setMessageType(ZC);
		btn_myassets.setChecked(true);
		requestMessageData(true);
	}

	/**
	 * 加载系统消息数据
	 */
	public void loadSystemMessageData() {
		setMessageType(SYSTEM);
		btn_system_message.setChecked(true);
		requestMessageData(true);
	}

	/**
	 * isRefresh true fetches from offset 0; false fetches the page after the one the adapter last
	 * recorded.
	 */
	public void requestMessageData(boolean isRefresh) {
		int offset = 0;
		if (!isRefresh) {
			// The next offset builds on the offset reported with the last page: for example, last
			// offset 20 with PAGE_SIZE 20 requests items from 40.
			offset = messageCenterAdapter.getOffset().intValue() + PAGE_SIZE;
		}
		
		// Each request gets its own listener, so the response knows whether to replace or append.
		messageLogic.fetchMessageList(messageType, offset, PAGE_SIZE, new LoadMessageListener(isRefresh));
	}

	private void showEmpty(String message) {
		recyclerMessage.setVisibility(View.GONE);
		ll_empty.setVisibility(View.VISIBLE);
		tv_no_message.setText(message);
	}
	
	/**
	 * 删除消息
	 * 
	 * @param info
	 */
	public void removeMessage(final MessageInfo info) {
		// The adapter is not changed here; on success the counts are refetched with isFresh false,
		// which reloads the current group's first page.
		messageLogic.removeMessage(info.getId(), new IUMLogicListener() {
			
			@Override
			public void onSuccess(Object t, long offset, long count) {
				if(AtyCenterMessage.this.isDestroyed() || AtyCenterMessage.this.isFinishing()){
					return;
				}
				ToastMng.getInstance().showToast("删除成功");
				requestGroupMessageNumber(false, false);
			}
			
			@Override
			public void onError(String message) {
				if(AtyCenterMessage.this.isDestroyed() || AtyCenterMessage.this.isFinishing()){
					return;
				}
				if(!StringUtils.isEmpty(message)){
					ToastMng.getInstance().showToast(message);
				}else{
					ToastMng.getInstance().showToast("删除失败");
				}
				
			}
		});
	}

	private void initView() {
		//消息列表
		recyclerMessage = (RecyclerView) findViewById(R.id.rcy_mess_list);
		recyclerMessage.setHasFixedSize(true);
		//设置列表横向展示
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerMessage.setLayoutManager(layoutManager);
		
		btn_goback = (Button) findViewById(R.id.btn_goback);
		btn_goback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btn_expair = (MessageCondition) findViewById(R.id.um_tj_home_message_sales_promotion);
		btn_expair.setConditionTitle("活动促销");
		btn_myassets = (MessageCondition) findViewById(R.id.um_tj_home_message_property);
		btn_myassets.setConditionTitle("我的资产");
		btn_system_message = (MessageCondition) findViewById(R.id.um_tj_home_message_inform);
		btn_system_message.setConditionTitle("消息通知");

		// Tab taps reach this activity through onChecked.
		btn_expair.setmListener(this);// 为自定义控件设置监听
		btn_myassets.setmListener(this);
		btn_system_message.setmListener(this);

		// The adapter starts empty; data arrives through LoadMessageListener.
		messageCenterAdapter = new MessageCenterAdapter(this, new ArrayList<MessageInfo>());
		recyclerMessage.setAdapter(messageCenterAdapter);
		
		ll_empty = (LinearLayout) findViewById(R.id.ll_is_empty);
		tv_no_message = (TextView) findViewById(R.id.tv_no_message);
	}

	/**
	 * Handles one message-page response; isRefresh chooses between replacing the adapter data and
	 * appending to it.
	 */
	private class LoadMessageListener implements IUMLogicListener{
		
		private boolean isRefresh;
		
		public LoadMessageListener(boolean isRefresh){
			this.isRefresh = isRefresh;
		}

		@Override
		public void onSuccess(Object t, long offset, long count) {
			if(AtyCenterMessage.this.isDestroyed() || AtyCenterMessage.this.isFinishing()){
				return;
			}
			dismissLoadProgress();
			// Offset and total are stored even when the payload is not a list, so the next page
			// request builds on them.
			messageCenterAdapter.setOffset(offset);
			messageCenterAdapter.setTotal(count);
			
			// A non-list payload leaves both the list and the empty view as they are.
			if(t != null && t instanceof List){
				recyclerMessage.setVisibility(View.VISIBLE);
				ll_empty.setVisibility(View.GONE);
				
				messageCenterAdapter.setOffset(offset);
				messageCenterAdapter.setTotal(count);
				
				messageInfoList = (List<MessageInfo>) t;
				if(isRefresh){					
					messageCenterAdapter.updateData(messageInfoList);
				}else{					
					messageCenterAdapter.addDataAndNotify(messageInfoList);
				}
				//if have no message show no message tip
				if(isRefresh && messageInfoList.size() <= 0){
					showEmpty(getResources().getString(R.string.center_have_no_message));
				}
			}
		}

		@Override
		public void onError(String message) {
			if(AtyCenterMessage.this.isDestroyed() || AtyCenterMessage.this.isFinishing()){
				return;
			}
			dismissLoadProgress();
			// The server's error text, or a default retry message, is shown in place of the list.
			recyclerMessage.setVisibility(View.GONE);
			ll_empty.setVisibility(View.VISIBLE);
			if(!StringUtils.isEmpty(message)){
				showEmpty(message);
			}else{
				showEmpty(getResources().getString(R.string.request_fail_try_agin));
			}
		}
		
	}

	/**
	 * Tab tap: uncheck all tabs, check the tapped one, load its group's first page, then refresh
	 * only the badges.
	 */
	@Override
	public void onChecked(View view, boolean isChecked) {
		this.btn_expair.setChecked(false);
		this.btn_myassets.setChecked(false);
		this.btn_system_message.setChecked(false);
		if (view instanceof MessageCondition) {
			((MessageCondition) view).setChecked(true);
		}
		int rID = view.getId();
		showLoadProgress();
		if (rID == R.id.um_tj_home_message_sales_promotion) {// 活动
			loadDefaultMessageData();
		} else if (rID == R.id.um_tj_home_message_property) {// 我的资产
			loadZCMessageData();
		} else if (rID == R.id.um_tj_home_message_inform) {// 系统消息
			loadSystemMessageData();
		} 
		// Badge-only refresh, so the count response does not start a second list load.
		requestGroupMessageNumber(false, true);
	}
}
