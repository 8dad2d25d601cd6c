/*
 * Dialog that hosts a SearchAndVoiceLinearLayout and returns its text result to a
 * VoiceResultListener. The constructor inflates the layout, then configures the view with the
 * voice flag, the theme, a listener and the initial text. A result containing a sensitive word
 * only shows a toast and leaves the dialog open. Any other result goes to the listener, if one is
 * set, and then the dialog is cancelled, as it also is on the view's cancel.
 */
package com.belnedex.common.ui._new.dialog;

import android.content.Context;

import com.belnedex.common.ui._new.voice.SearchAndVoiceLinearLayout;
import com.belnedex.common.ui.dialog.UMDialog;
import com.belnedex.common.ui.listener.SearchAndVoiceListener;
import com.belnedex.common.ui.listener.VoiceResultListener;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.common.voice.um.utils.WordUtils;
import com.belnedex.voiceinput.R;

/**
 *  搜索与语音输入对话框
 *
 */
public class DiaSearchAndVoiceInput extends UMDialog{
	private SearchAndVoiceLinearLayout snv_SearchAndVoice;
	private SearchAndVoiceListener m_SearchAndVoiceListener;
	private VoiceResultListener m_VoiceResultListener;
	
	private Context m_Ctx;
	
	public DiaSearchAndVoiceInput(Context context,Boolean isStartVoice,SearchAndVoiceLinearLayout.SearchTheme theme) {
		// Delegates with a null initial message.
		this(context,null,isStartVoice,theme);
	}

	public DiaSearchAndVoiceInput(Context context,String mes,Boolean isStartVoice,SearchAndVoiceLinearLayout.SearchTheme theme) {
		super(context, R.style.CustomDialog);
		setContentView(R.layout.cg_dialog_search_and_voice_input);
		m_Ctx = context;
		// findView must run after setContentView, because it looks up the layout's view by id.
		findView(mes,isStartVoice,theme);
	}
	
	public void setText(String text){
		snv_SearchAndVoice.setText(text);
	}
	
	/**
	 * 设置语音输入回复监听器
	 */
	public void setVoiceResultListener(VoiceResultListener l){
		// The listener is read only when a result arrives, so it may be set after the dialog is
		// built; if it is null, nothing is delivered but the dialog still closes.
		m_VoiceResultListener = l;
	}
	
	private void findView(String mes,Boolean isStartVoice,SearchAndVoiceLinearLayout.SearchTheme theme){
		snv_SearchAndVoice = (SearchAndVoiceLinearLayout) findViewById(R.id.snv_SearchAndVoice);
		snv_SearchAndVoice.setIsStartVoice(isStartVoice);
		snv_SearchAndVoice.setTheme(theme);
		snv_SearchAndVoice.setSearchAndVoiceListener(getSearchAndVoiceListener());
		snv_SearchAndVoice.setText(mes);
	}
	private SearchAndVoiceListener getSearchAndVoiceListener(){
		// The listener is created on the first call and reused on later ones.
		if (m_SearchAndVoiceListener==null) {
			m_SearchAndVoiceListener = new SearchAndVoiceListener() {
				
				@Override
				public void onResult(String result) {
					if(WordUtils.isSensitiveWord(result))
					{
						//含有敏感词，需要重新输入
						ToastMng.toastShow("含有敏感词，请重新输入");
						return;
					}
					if (m_VoiceResultListener!=null) {
						m_VoiceResultListener.onResult(result);
					}
					cancel();
				}
				
				@Override
				public void onCancel() {
					cancel();
				}
			};
		}
		return m_SearchAndVoiceListener;
	}
}
