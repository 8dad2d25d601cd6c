/*
 * Shows an empty or error state made of an image, a message and an action button inflated from one
 * layout, and passes button clicks on to an optional listener. Setters update the inflated views
 * directly and do nothing for any view whose lookup returned null.
 */
package com.belnedex.common.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.common.ui.R;

public class EmptyView extends LinearLayout {

	private ImageView iv_error;
	private TextView tv_Msg;
	private Button bt_SearchAgain;

	private String str_Msg;
	private String str_BtnTitle;
	private EmptyViewListener m_Listener;

	public interface EmptyViewListener {
		/** 按钮被点击事件 **/
		void onButtonClickListener();
	}

	public EmptyView(Context context) {
		this(context, null);
	}

	public EmptyView(Context context, AttributeSet attr) {
		super(context, attr);
		// Inflates into this layout so that the three children exist before init looks them up.
		LayoutInflater.from(context).inflate(R.layout.ui_view_empty, this);
		init();
	}

	public void setEmptyViewListener(EmptyViewListener m_Listener) {
		this.m_Listener = m_Listener;
	}

	private void init() {
		iv_error = (ImageView) findViewById(R.id.iv_error);
		tv_Msg = (TextView) findViewById(R.id.tv_Msg);
		bt_SearchAgain = (Button) findViewById(R.id.bt_SearchAgain);
		// The listener is read at click time, so it may be set or replaced at any point after
		// construction.
		bt_SearchAgain.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(m_Listener != null){
					m_Listener.onButtonClickListener();
				}
			}
		});
	}
	
	public void setTipMessage(String msg) {
		this.str_Msg = msg;
		if (tv_Msg != null) {
			// Null clears the text rather than being passed on to the TextView.
			tv_Msg.setText(msg == null ? "" : msg);
		}
	}
	
	public void setTipColor(int color) {
		if(tv_Msg != null){
			tv_Msg.setTextColor(color);
		}
	}

	public void setErrorImageResource(int resId){
		if(iv_error != null){
			iv_error.setImageResource(resId);
		}
	}
	
	/**
	 * 显示异常提示图片
	 * @param isShowError TRUE:表示显示异常的提示图片;否则，不显示
	 */
	public void showErrorImage(boolean isShowError){
		if(iv_error == null)
			return;
		
		if(isShowError){
			iv_error.setVisibility(View.VISIBLE);
		}else{
			// GONE keeps the image from taking any space in the layout.
			iv_error.setVisibility(View.GONE);
		}
	}
	
	public void setButtonText(String text) {
		this.str_BtnTitle = text;
		
		if(bt_SearchAgain != null){
			// Null or empty text hides the button; any other text both labels the button and shows
			// it.
			if (TextUtils.isEmpty(str_BtnTitle)) {
				bt_SearchAgain.setVisibility(View.GONE);
			} else {
				bt_SearchAgain.setText(str_BtnTitle);
				bt_SearchAgain.setVisibility(View.VISIBLE);
			}
		}
	}
}
