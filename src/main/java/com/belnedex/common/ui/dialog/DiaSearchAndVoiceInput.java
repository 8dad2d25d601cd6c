/*
 * Dialog that hosts a search-and-voice input view and passes its result on. The constructor
 * inflates the layout, and findView then sets the view's start-voice flag, theme and first text
 * and attaches a listener that is built once. A result with a sensitive word shows a toast and
 * keeps the dialog open. Any other result goes to the VoiceResultListener, if one is set, and then
 * cancels the dialog; a cancel from the view also cancels it.
 */
package com.belnedex.common.ui.dialog;

import android.content.Context;

import com.belnedex.common.ui.listener.SearchAndVoiceListener;
import com.belnedex.common.ui.listener.VoiceResultListener;
import com.belnedex.common.ui.view.voice.SearchAndVoiceLinearLayout;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.voice.um.utils.WordUtils;
import com.belnedex.voiceinput.R;

public class DiaSearchAndVoiceInput extends UMDialog {
	private Context m_Ctx;
	//暴露给需要使用者的接口，做相关的设置
	private VoiceResultListener m_VoiceResultListener;

	//语音搜索的控件
	private SearchAndVoiceLinearLayout snv_SearchAndVoice;
	private SearchAndVoiceListener m_SearchAndVoiceListener;




	/**
	 * Delegates with null as the initial text.
	 */
	public DiaSearchAndVoiceInput(Context ctx, Boolean isStartVoice,  SearchAndVoiceLinearLayout.SearchTheme theme) {
		this(ctx, null, isStartVoice, theme);
	}

	public DiaSearchAndVoiceInput(Context ctx, String strInput, Boolean isStartVoice,  SearchAndVoiceLinearLayout.SearchTheme theme) {
		// setContentView must run before findView, because findViewById searches the inflated
		// layout.
		super(ctx, R.style.CustomDialog);

		setContentView(R.layout.cg_dialog_search_and_voice_input);

		m_Ctx = ctx;
		//绑定控件
		findView(strInput, isStartVoice, theme);
	}

	/**
	 * Passes straight through to the view, which exists once the constructor has finished.
	 */
	public void setText(String str){
		snv_SearchAndVoice.setText(str);
	}

	/**
	 * The listener may be set or replaced at any time, because the callback reads this field only
	 * when a result arrives.
	 */
	public void setVoiceResultListener(VoiceResultListener voiceResultListener){
		m_VoiceResultListener = voiceResultListener;
	}
	private void findView(String strInput, Boolean isStartVoice, SearchAndVoiceLinearLayout.SearchTheme theme) {
		snv_SearchAndVoice = (SearchAndVoiceLinearLayout)findViewById(R.id.snv_SearchAndVoice);
		snv_SearchAndVoice.setIsStartVoice(isStartVoice);
		snv_SearchAndVoice.setTheme(theme);
		snv_SearchAndVoice.setSearchAndVoiceListener(getSearchAndVoiceListener());
		snv_SearchAndVoice.setText(strInput);
	}

	/**
	 * Builds the listener on first use and returns the cached instance afterwards.
	 */
	private SearchAndVoiceListener getSearchAndVoiceListener(){
		if (null == m_SearchAndVoiceListener) {
			m_SearchAndVoiceListener = new SearchAndVoiceListener() {
				@Override
				public void onResult(String result) {
					if (WordUtils.isSensitiveWord(result)) {
						ToastMng.toastShow("含有敏感词，请重新输入");
						return;
					}
					if (null != m_VoiceResultListener) {
						m_VoiceResultListener.onResult(result);
					}
					DiaSearchAndVoiceInput.this.cancel();
				}

				@Override
				public void onCancel() {
					DiaSearchAndVoiceInput.this.cancel();
				}
			};
		}
		return m_SearchAndVoiceListener;
	}
}
