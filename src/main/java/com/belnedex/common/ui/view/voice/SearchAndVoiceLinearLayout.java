/*
 * Combines a search box, a voice-recognition panel and two hint labels into one layout that
 * switches between typing and speaking. Setup waits for the first onMeasure, when the child views
 * exist. It looks them up, applies the stored theme values and wires the listeners, then opens
 * either the voice panel (if voice start was requested and the network is up) or the soft
 * keyboard. setTheme and setStartVoice only fill fields, so they must run before the first measure
 * to take effect. Typed searches and the close button are reported through the
 * SearchAndVoiceListener, while voice results are only written back into the search box.
 */
package com.belnedex.common.ui.view.voice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.ui.listener.SearchAndVoiceListener;
import com.belnedex.common.ui.listener.VoiceResultListener;
import com.belnedex.common.ui.view.search.SearchRelativeLayout;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.model.statistics.logic.UMStatistics;
import com.belnedex.voiceinput.R;

import java.lang.reflect.Method;

/**
 * 包含Search&Voice控件的自定义布局
 */
public class SearchAndVoiceLinearLayout extends LinearLayout implements View.OnClickListener
{
	/**搜索输入框*/
	private SearchRelativeLayout srl_Search;
	/**语音识别布局*/
	private VoiceView vv_Voice;
	/**list提示内容*/
	private TextView tv_ToDo,tv_ToTry;
	/**
	 * Guards the one-time setup in onMeasure: measuring happens many times, but child lookup and
	 * the first voice-or-keyboard choice must happen once.
	 */
	private Boolean isOnce = true;
	/**按钮：键盘*/
	private Button bt_Keyboard;
	/**输入框*/
	private View m_Input;
	/**主题判断*/
	public enum SearchTheme{
		/**
		 * The int passed to each constant is what initTheme switches on, so a new theme needs a
		 * constant here and a matching case there, or it falls into the default and keeps the
		 * previous resources.
		 */
		THEME_FOOD(0),THEME_SHOPPING(1),THEME_STATION(2),THEME_VIDEO(3),THEME_RECIPE(4);
		private int value = 0;

		SearchTheme(int value) {
			this.value = value;
		}
		
		public int value(){
			return value;
		}
	}
	private SearchTheme m_Theme;
	/**监听 识别结果与搜索*/
	private SearchAndVoiceListener m_SearchAndVoiceListener;
	private SearchRelativeLayout.SearchListener m_SearchListener;
	private VoiceResultListener m_VoiceResultListener;
	/**点击事件监听*/
	OnClickListener showKeyBoardListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
            if(v == bt_Keyboard) {
                //用户友盟统计
                UMStatistics.getInstance().onEvent(getContext(),
                        UMengConfig.getValue(R.id.um_tj_foodmanager_add_via_text));
            }
			UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
			showKeyBoard(m_Input);
		}
	};
	/**控件主题颜色*/
	private int i_Color = 0xffe0dfe0;
	/**启动语音*/
	private Boolean isStartVoice = false;
	/**
	 * Loaded by initViewResource and null until a theme is set; VoiceView.setColor skips null
	 * drawables.
	 */
	private Drawable d_DrawableSearch,d_DrawableAgain,d_DrawableBase;

	/**设置界面的主题*/
	public void setTheme(SearchTheme theme)
	{
		// A null theme is ignored, so the current resources stay.
		if(theme!= null )
		{
			m_Theme = theme;
			initTheme(m_Theme);
		}
	}

	public void setStartVoice(Boolean isStartVoice)
	{
		this.isStartVoice = isStartVoice;
	}
	
	public SearchAndVoiceLinearLayout(Context context, AttributeSet attrs,int defStyle)
	{
		super(context, attrs,defStyle);
	}
	
	public SearchAndVoiceLinearLayout(Context context)
	{
		this(context, null);
	}
	
	public SearchAndVoiceLinearLayout(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Child views are looked up only here because findViewById needs the inflated children,
		// which exist by the time of the first measure.
		if (isOnce)
		{
			isOnce = false;
			// 初始化布局视图
			initView();
			if(isStartVoice)
			{
				// Without a network the voice panel is not shown at all: a tip is toasted and the
				// keyboard opens instead.
				if(!SystemUtils.isNetworkAvailable(UMApplication.getInstance()))
				{
					showNetBadTip();
					//无网络 , 显示键盘
					showKeyBoard(m_Input);
				}else {
					showVoice();
				}
			}
			else
			{
				//显示键盘
				hideVoice();
				showKeyBoard(m_Input);
			}
		}
	}
	
	private void initView()
	{
		// 获取控件
		tv_ToDo = (TextView) findViewById(R.id.tv_ToDo);
		tv_ToTry = (TextView) findViewById(R.id.tv_ToTry);
		srl_Search = (SearchRelativeLayout) findViewById(R.id.srl_Search);
		vv_Voice = (VoiceView) findViewById(R.id.vv_Voice);
		bt_Keyboard = (Button) findViewById(R.id.bt_Keyboard);
		findViewById(R.id.ib_Close).setOnClickListener(this);
		// 初始化键盘
		m_Input = srl_Search.getTextView();
		// Must run after bt_Keyboard is found, since it attaches the click listener to that
		// button.
		initKeyBoard(m_Input);
		// 设置基本属性
		srl_Search.setText(str_ShowText);
		srl_Search.setSearchListener(getSearchListener());
		vv_Voice.setVoiceResultListener(getVoiceResultListener());
		tv_ToDo.setTextColor(i_Color );
		tv_ToDo.setText(str_TitleText);
		tv_ToTry.setTextColor(i_Color );
		srl_Search.setTextBg(d_DrawableSearch);
		vv_Voice.setColor(i_Color, d_DrawableAgain, d_DrawableBase);
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ib_Close) {
			//停止播放界面音乐
			UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
			// With no listener set, the close button only releases media focus, and the keyboard
			// and voice timer stay as they are.
			if(m_SearchAndVoiceListener!=null)
			{
				hideKeyBoard(m_Input);
				vv_Voice.cancelTimeCount();
				m_SearchAndVoiceListener.onCancel();
			}
		}
	}
	
	/** 初始化键盘, 设置输入框属性, 点击事件 */
	private void initKeyBoard(View input) {
		if(input != null && input instanceof EditText )
		{
			EditText et_Input = (EditText)input ;
			// 非API3.0下设置输入框为不获取焦点, 焦点给其他View
			if (Build.VERSION.SDK_INT <= 10)
				et_Input.setInputType(InputType.TYPE_NULL);
			else {
				try {
					Method m = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
					m.setAccessible(true);
					m.invoke(et_Input, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// m_Input is the same object as input here, since initView assigns it just before the
			// call.
			m_Input.setOnClickListener(showKeyBoardListener);
			bt_Keyboard.setOnClickListener(showKeyBoardListener);
		}
	}

	/** 显示声音识别 */
	private void showVoice() {
		// Starting the count in VoiceView also starts voice input, so showing the panel begins
		// listening.
		vv_Voice.startTimeCount();
		tv_ToDo.setVisibility(View.VISIBLE);
		tv_ToTry.setVisibility(View.INVISIBLE);
		srl_Search.setVoiceVisible(View.INVISIBLE);
		vv_Voice.setVisibility(View.VISIBLE);
	}

	/** 隐藏声音识别 */
	private void hideVoice() {
		tv_ToDo.setVisibility(View.INVISIBLE);
		tv_ToTry.setVisibility(View.VISIBLE);
		srl_Search.setVoiceVisible(View.VISIBLE);
		vv_Voice.setVisibility(View.INVISIBLE);
		
		// Cancelling the count in VoiceView also stops voice input, so hiding the panel ends
		// listening.
		vv_Voice.cancelTimeCount();
	}

	/** 显示键盘 */
	private void showKeyBoard(View v) {
		if (v instanceof EditText) {
			// Focus is requested first so the input method attaches to this field before
			// showSoftInput is asked to force the keyboard.
			v.requestFocus();
			//在获得焦点后调用输入法显示并关闭语音识别
			InputMethodManager imm = (InputMethodManager) getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
			// The voice panel is hidden only when the input method manager reports it is active;
			// otherwise the voice view stays up.
			if (imm.isActive())
			{
				hideVoice();
			}
		}
	}

	/** 隐藏键盘 */
	private void hideKeyBoard(View v) {
		if (v instanceof EditText) {
			InputMethodManager imm = (InputMethodManager) getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
	
	/**设置显示搜索文字*/
	private String str_ShowText = "";
	
	public void setText(String str_ShowText)
	{
		this.str_ShowText = str_ShowText;
		if(srl_Search!=null)
		{
			srl_Search.setText(str_ShowText);
		}
	}
	
	/**设置启动语音*/
	public void setIsStartVoice(Boolean isStartVoice)
	{
		this.isStartVoice = isStartVoice;
	}
	
	public void initTheme(SearchTheme theme)
	{
		// Each of the five theme values selects one title string, color and pair of backgrounds;
		// they are loaded now but reach the views only when initView runs.
		switch (theme.value()) {
			case 0:
				initViewResource(R.string.search_food_text,R.color.search_food_bg, R.drawable.bg_search_food, R.drawable.bg_search_and_voice_food);
				break;
			case 1:
				initViewResource(R.string.search_shoping_text,R.color.search_shopping_bg, R.drawable.bg_search_shopping, R.drawable.bg_search_and_voice_shopping);
				break;
			case 2:
				initViewResource(R.string.search_station_text,R.color.search_station_bg, R.drawable.bg_search_station, R.drawable.bg_search_and_voice_station);
				break;
			case 3:
				initViewResource(R.string.search_video_text,R.color.search_video_bg, R.drawable.bg_search_video, R.drawable.bg_search_and_voice_video);
				break;	
			case 4:
				initViewResource(R.string.search_recipe_text,R.color.search_recipe_bg, R.drawable.bg_search_recipe, R.drawable.bg_search_and_voice_recipe);
				break;	
			default:
				break;
		}
	}
	
	private String str_TitleText = "";
	public void initViewResource(int StrText,int Color,int SearchDrawableId, int VoiceDrawableId)
	{
		// Only stores values and touches no view, so calling it after the first measure changes
		// nothing on screen.
		str_TitleText = getResources().getString(StrText);
		i_Color = getResources().getColor(Color);
		d_DrawableSearch = getResources().getDrawable(SearchDrawableId);
		d_DrawableAgain = getResources().getDrawable(SearchDrawableId);
		d_DrawableBase = getResources().getDrawable(VoiceDrawableId);
	}

	private SearchRelativeLayout.SearchListener getSearchListener(){
		// Created once and cached, so repeated calls return the same listener.
		if(m_SearchListener == null){
			m_SearchListener = new SearchRelativeLayout.SearchListener() {
				@Override
				public void OnTextClick(String str_text) {
					//播放音乐进入搜索页面则停止播放
					if(UMApplication.getInstance().getMediaPlayerIml() != null)
						UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
				}

				@Override
				public void OnSpeechClick(String result) {
					// A tap on the speech icon with no network only shows the tip and leaves the
					// keyboard as it is.
					if(!SystemUtils.isNetworkAvailable(UMApplication.getInstance())) {
						showNetBadTip();
						return ;
					}
					hideKeyBoard(m_Input);
					showVoice();
				}

				@Override
				public void OnSearchClick(String result) {
					// Searches are dropped while no SearchAndVoiceListener is set; otherwise the
					// keyboard is closed before the result is reported.
					if(m_SearchAndVoiceListener!=null) {
						hideKeyBoard(m_Input);
						m_SearchAndVoiceListener.onResult(result);
					}
				}

			};
		}
		return m_SearchListener;
	}

	public VoiceResultListener getVoiceResultListener(){
		if (m_VoiceResultListener == null) {
			m_VoiceResultListener = new VoiceResultListener() {
				@Override
				public void onResult(String result) {
					// Recognized text only fills the search box and is not reported to
					// m_SearchAndVoiceListener until the user starts a search.
					srl_Search.setText(result);
				}
			};
		}
		return m_VoiceResultListener;
	}

	/**设置搜索监听*/
	public void setSearchAndVoiceListener(SearchAndVoiceListener searchListener)
	{
		this.m_SearchAndVoiceListener = searchListener;
	}

	private void showNetBadTip(){
		ToastMng.toastShow(R.string.voice_bad_net_tip);
	}
}
