/*
 * A search bar layout that switches between typed input in a SearchRelativeLayout and a VoiceView
 * for spoken input, coloured by a SearchTheme. Setters store the theme resources, title, shown
 * text and start-voice flag in fields. The first onMeasure looks up the children, applies those
 * fields once and chooses the starting mode. Voice results fill the search box, while search
 * clicks and the close button are forwarded to a SearchAndVoiceListener. The soft keyboard is kept
 * from opening on focus and is only shown by explicit taps, which can also hide the voice view.
 */
package com.belnedex.common.ui._new.voice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
 * 搜索框
 */
public class SearchAndVoiceLinearLayout extends LinearLayout implements View.OnClickListener {
	
	private TextView tv_ToDo;
	private TextView tv_ToTry;
	private SearchRelativeLayout srl_Search;
	private VoiceView vv_Voice;
	private Button bt_Keyboard;
	private View m_Input;

	private SearchAndVoiceListener m_SearchAndVoiceListener;
	
	public SearchAndVoiceLinearLayout(Context context) {
		this(context, null);
	}

	public SearchAndVoiceLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SearchAndVoiceLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Guards the one-time setup in onMeasure; theme and colour values set after the first measure
	 * are stored but never applied to the views.
	 */
	private Boolean isOnce = true;
	
	public void setTheme(SearchTheme theme) {
		if (theme != null) {
			this.m_Theme = theme;
			initTheme(theme);
		}
	}
	
	/**
	 * Read only during the first onMeasure, where true starts in voice mode if the network is
	 * available; setIsStartVoice sets the same flag.
	 */
	public void setStartVoice(Boolean isStartVoice) {
		this.isStartVoice = isStartVoice;
	}

	/**
	 * Setup waits for the first measure, when the children can be found by id. If a voice start is
	 * asked for without a network, it falls back to a toast and the keyboard; if start-voice is
	 * false, the voice view is hidden and the keyboard opens.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (isOnce) {
			isOnce = false;
			tv_ToDo = (TextView) findViewById(R.id.tv_ToDo);
			tv_ToTry = (TextView) findViewById(R.id.tv_ToTry);
			srl_Search = (SearchRelativeLayout) findViewById(R.id.srl_Search);
			vv_Voice = (VoiceView) findViewById(R.id.vv_Voice);
			bt_Keyboard = (Button) findViewById(R.id.bt_Keyboard);
			
			findViewById(R.id.ib_Close).setOnClickListener(this);
			
			m_Input = srl_Search.getTextView();
			
			initKeyBoard(m_Input);
			
			
			srl_Search.setText(str_ShowText);
			srl_Search.setSearchListener(getSearchListener());
			vv_Voice.setVoiceResultListener(getVoiceResultListener());
			
			tv_ToDo.setTextColor(i_Color);
			tv_ToDo.setText(str_TitleText);
			tv_ToTry.setTextColor(i_Color);
			srl_Search.setTextBg(d_DrawableSearch);
			vv_Voice.setColor(i_Color, d_DrawableAgain, d_DrawableBase);
			if(isStartVoice){
				if (!SystemUtils.isNetworkAvailable(UMApplication.getInstance())) {
					showNetBadTip();
					showKeyBoard(m_Input);
					return;
				}
				
				showVoice();
			}else{
				hideVoice();
				showKeyBoard(m_Input);
		
			}
			
		}
	}
	
	@Override
	public void onClick(View v) {
		// Media focus is released on every close tap, but hiding the keyboard, cancelling the
		// countdown and sending onCancel happen only when a listener is set.
		if (v.getId() == R.id.ib_Close) {
			UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
			if(m_SearchAndVoiceListener!=null){
				hideKeyBoard(m_Input);
				vv_Voice.cancelTimeCount();
				m_SearchAndVoiceListener.onCancel();
			}
		}
	}
	
	/**
	 * On SDK 10 and below the field gets TYPE_NULL input; above that,
	 * setShowSoftInputOnFocus(false) is called by reflection and any failure is only printed.
	 * Either way, taps on the field or the keyboard button open the keyboard through
	 * showKeyBoardListener.
	 */
	private void initKeyBoard(View view) {
			if (view != null && view instanceof EditText) {
				EditText editText = (EditText) view;
				if (Build.VERSION.SDK_INT <= 10) {
					editText.setInputType(EditorInfo.TYPE_NULL);
				} else {
					// keep the soft keyboard from opening on focus
					try {  
						Method method = EditText.class.getMethod(  
								"setShowSoftInputOnFocus", boolean.class);  
						method.setAccessible(true);  
						method.invoke(editText, false);  
					} catch (Exception e) {  
						e.printStackTrace();  
					}  
				} 
				m_Input.setOnClickListener(showKeyBoardListener);
				bt_Keyboard.setOnClickListener(showKeyBoardListener);
			}
	}

	/**
	 * Only the keyboard button logs a statistics event; both it and the field release media focus
	 * and open the keyboard.
	 */
	View.OnClickListener showKeyBoardListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(v==bt_Keyboard){
				UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(R.id.um_tj_foodmanager_add_via_text));
			}
			
			UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
			showKeyBoard(m_Input);
		}
	};
	
	/**
	 * Starts the voice countdown, shows the title and the voice view, and hides the voice control
	 * inside the search box.
	 */
	private void showVoice() {
		vv_Voice.startTimeCount();
		
		tv_ToDo.setVisibility(View.VISIBLE);
		tv_ToTry.setVisibility(View.INVISIBLE);
		
		srl_Search.setVoiceVisible(View.INVISIBLE);;
		vv_Voice.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Reverses showVoice and also cancels the countdown, so no timer keeps running while the user
	 * types.
	 */
	private void hideVoice() {
		
		tv_ToDo.setVisibility(View.INVISIBLE);
		tv_ToTry.setVisibility(View.VISIBLE);
		
		srl_Search.setVoiceVisible(View.VISIBLE);
		vv_Voice.setVisibility(View.INVISIBLE);
		
		vv_Voice.cancelTimeCount();
	}
	
	/**
	 * After the show request, if the input method reports active, the layout leaves voice mode.
	 */
	private void showKeyBoard(View view) {
		if (view instanceof EditText) {
			view.requestFocus();
			InputMethodManager imm = (InputMethodManager) (getContext().getApplicationContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE));
			imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
			if(imm.isActive()){
				hideVoice();
			}
		}
	}

	private void hideKeyBoard(View view) {
		if (view instanceof EditText) {
			InputMethodManager imm = (InputMethodManager) (getContext().getApplicationContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE));
			imm.hideSoftInputFromWindow(view.getWindowToken(),
					0);
		}
	}

	private String str_ShowText = "";
	/**
	 * Stored for the first measure and also pushed straight to the search box once it exists, so
	 * the text appears whether it is set before or after setup.
	 */
	public void setText(String text){
		str_ShowText = text;
		if (srl_Search!=null) {
			srl_Search.setText(text);
		}
	}

	/**
	 * Each constant carries the index that initTheme switches on, 0 through 4.
	 */
	public enum SearchTheme {
		THEME_FOOD(0), 
		THEME_SHOPPING(1),
		THEME_STATION(2),
		THEME_VIDEO(3),
		THEME_RECIPE(4);
		SearchTheme(int value) {
			this.value = value;
		}
		private int value = 0;

		public int value() {
			return this.value;
		}
	}

	public void setIsStartVoice(Boolean isStartVoice){
		this.isStartVoice = isStartVoice;
	}
	
	/**
	 * Maps each theme value to its title string, colour, search background and base drawable. The
	 * values are only stored in fields, so a theme must be set before the first measure to be
	 * seen.
	 */
	public void initTheme(SearchTheme theme) {
		switch (theme.value()) {
		case 0:
			initViewResource(R.string.search_food_text,
					R.color.search_food_bg,
					R.drawable.bg_search_food,
					R.drawable.bg_search_and_voice_food);
			break;
		case 1:
			initViewResource(R.string.search_shoping_text,
					R.color.search_shopping_bg,
					R.drawable.bg_search_shopping,
					R.drawable.bg_search_and_voice_shopping);
			break;
		case 2:
			initViewResource(R.string.search_station_text,
					R.color.search_station_bg,
					R.drawable.bg_search_station,
					R.drawable.bg_search_and_voice_station);
			break;
		case 3:
			initViewResource(R.string.search_video_text,
					R.color.search_video_bg,
					R.drawable.bg_search_video,
					R.drawable.bg_search_and_voice_video);
			break;
		case 4:
			initViewResource(R.string.search_recipe_text,
					R.color.search_recipe_bg,
					R.drawable.bg_search_recipe,
					R.drawable.bg_search_and_voice_recipe);
		}
	}
	
	private SearchTheme m_Theme;
	
	/**
	 * Default colour for the title, hint text and voice view when no theme has been set.
	 */
	private int i_Color = 0xffe0e0e0;
	private Drawable d_DrawableSearch;
	private Drawable d_DrawableAgain;
	private Drawable d_DrawableBase;
	private String str_TitleText = "";
	private Boolean isStartVoice = false;
	
	
	
	/**
	 * The again drawable is loaded from the same resource id as the search background; baseId
	 * supplies the voice view's base drawable.
	 */
	public void initViewResource(int titleId, int colorId, int searchId,
			int baseId) {
		str_TitleText = getResources().getString(titleId);
		i_Color = getResources().getColor(colorId);
		
		d_DrawableSearch = getResources().getDrawable(searchId);
		d_DrawableAgain = getResources().getDrawable(searchId);
		d_DrawableBase = getResources().getDrawable(baseId);
	}
	
	private SearchRelativeLayout.SearchListener m_SearchListener;

	
	private SearchRelativeLayout.SearchListener getSearchListener() {
		if (m_SearchListener == null) {
			m_SearchListener = new SearchRelativeLayout.SearchListener() {
				
				@Override
				public void OnTextClick(String value) {
					if (UMApplication.getInstance().getMediaPlayerIml()!=null) {
						UMApplication.getInstance().getMediaPlayerIml().releaseFocus();
					}
				}
				
				// Switching to voice needs a network; without one, only the toast is shown and the
				// current mode stays.
				@Override
				public void OnSpeechClick(String value) {
					if (!SystemUtils.isNetworkAvailable(UMApplication.getInstance())) {
						showNetBadTip();
						return;
					}
					hideKeyBoard(m_Input);
					showVoice();
				}
				
				// Search clicks are dropped when no SearchAndVoiceListener is set; otherwise the
				// keyboard is hidden before the value is forwarded.
				@Override
				public void OnSearchClick(String value) {
					if(m_SearchAndVoiceListener!=null){
						hideKeyBoard(m_Input);
						m_SearchAndVoiceListener.onResult(value);
					}
				}
			};
		}
		return m_SearchListener;
	}

	private VoiceResultListener m_VoiceResultListener;

	public VoiceResultListener getVoiceResultListener() {
		if(m_VoiceResultListener == null){
			m_VoiceResultListener = new VoiceResultListener() {
				
				// Recognized text only fills the search box; the search itself still needs
				// OnSearchClick.
				@Override
				public void onResult(String result) {
					srl_Search.setText(result);
				}
			};
		}
		return m_VoiceResultListener;
	}

	public void setSearchAndVoiceListener(SearchAndVoiceListener Listener) {
		this.m_SearchAndVoiceListener = Listener;
	}
	
	private void showNetBadTip() {
		ToastMng.toastShow(R.string.voice_bad_net_tip);
	}
	
}
