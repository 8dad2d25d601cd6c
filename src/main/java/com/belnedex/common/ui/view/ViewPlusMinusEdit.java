/*
 * Provides a numeric stepper made of minus and plus views and an editable number, inflated from
 * the layout given by the n_layout attribute. Typing, button clicks, focus loss and the keyboard
 * action all go through setCount, which clamps to the min and max and rewrites the text only when
 * it changes; the text watcher then re-clamps and calls onValueChanged. oldValue holds the last
 * value seen, so the listener fires only on a real change, and setCount(int) records its value
 * first to suppress the callback. Without n_layout nothing is inflated and getCount returns the
 * minimum.
 */
package com.belnedex.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.common.ui.R;
import com.belnedex.common.utils.StringUtils;

/**
 * 加减控件管理类
 *
 */
public class ViewPlusMinusEdit extends LinearLayout{
	private int m_LayoutResId = -1;
	private TextView m_MinusView;
	private TextView m_PlusView;
	private EditText m_ContentView;
	private OnPlusMinusEditListener m_Listener;
	private int m_MinValue = 1;
	private int m_MaxValue = 1000;
	private int oldValue;
	public ViewPlusMinusEdit(Context context) {
		this(context, null);
	}
	
	public ViewPlusMinusEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonView);
		// A value of -1 means no layout was given; init then returns early and all view fields
		// stay null.
		m_LayoutResId = typedArray.getResourceId(R.styleable.CommonView_n_layout, -1);
		typedArray.recycle();
		init();
	}
	
	private void init(){
		if(m_LayoutResId == -1) return;
		LayoutInflater inflate = LayoutInflater.from(getContext());
		View view = inflate.inflate(m_LayoutResId, this);
		m_MinusView = (TextView) view.findViewById(R.id.n_tv_minus);
		m_PlusView = (TextView) view.findViewById(R.id.n_tv_plus);
		m_ContentView = (EditText) view.findViewById(R.id.n_et_minus_plus_content);
		// Each view is optional; ids missing from the layout are skipped.
		if(m_ContentView != null) {
			m_ContentView.setInputType(InputType.TYPE_CLASS_NUMBER);
			m_ContentView.setText(m_MinValue + "");
			m_ContentView.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				@Override
				public void afterTextChanged(Editable s) {
					// Example with max 1000: typing 1500 makes setCount write 1000, and the nested
					// watcher call notifies the listener once; the outer onValueChanged then finds
					// an equal oldValue and does nothing. Empty text is left alone so the field
					// can be cleared while typing.
					if(!TextUtils.isEmpty(m_ContentView.getText().toString())){
						setCount(StringUtils.parseInt(m_ContentView.getText().toString()),false);	
						onValueChanged(getCount());
						m_ContentView.setSelection(m_ContentView.getText().length());
					}
				}
			});
			m_ContentView.setOnFocusChangeListener(new OnFocusChangeListener() {
				
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if(hasFocus){
						m_ContentView.setSelection(m_ContentView.getText().length());
					} else {
						// Losing focus rewrites the field with the clamped value.
						setCount(StringUtils.parseInt(m_ContentView.getText().toString()),false);
					}
				}
			});
			m_ContentView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					m_ContentView.clearFocus();
					InputMethodManager manager = (InputMethodManager) getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					manager.hideSoftInputFromWindow(m_ContentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					// Rewrites the field with the clamped value after the keyboard closes;
					// returning true consumes the action.
					setCount(getCount(),false);
					return true;
				}
			});
		}
		if(m_MinusView != null) m_MinusView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// At a bound, the clamped value equals the current text, so nothing is rewritten
				// and no callback fires.
				int count = getCount() - 1;
				setCount(count,false);
				onValueChanged(getCount());
			}
		});
		if(m_PlusView != null) m_PlusView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int count = getCount() + 1;
				setCount(count,false);
				onValueChanged(getCount());
			}
		});
	}

	/**
	 * Does not touch the current text; getCount clamps on read instead.
	 */
	public ViewPlusMinusEdit setMinValue(int minValue){
		this.m_MinValue = minValue;
		return this;
	}
	
	public ViewPlusMinusEdit setMaxValue(int maxValue){
		this.m_MaxValue = maxValue;
		// Lowering the max below the current count rewrites the text with oldValue updated first,
		// so the listener is not told.
		if(getCount()>m_MaxValue){
			setCount(m_MaxValue, true);
		}
		return this;
	}
	
	/**
	 * Empty text reads as the minimum; the result is clamped to min, then to max.
	 */
	public int getCount(){
		if(m_ContentView == null) return m_MinValue;
		String countStr = m_ContentView.getText().toString();
		int count = m_MinValue;
		if(!TextUtils.isEmpty(countStr)){
			count = StringUtils.parseInt(countStr);
		}
		if(count < m_MinValue) count = m_MinValue;
		if(count > m_MaxValue) count = m_MaxValue;
		return count;
	}
	public ViewPlusMinusEdit setCount(int count){
		return setCount(count,true);
	}
	/**
	 * The early return on equal text ends the watcher recursion: the nested afterTextChanged call
	 * lands here with the same value and returns.
	 */
	public ViewPlusMinusEdit setCount(int count,boolean needSetCount){
		if(m_ContentView == null) return this;
		if(count < m_MinValue) count = m_MinValue;
		else if(count > m_MaxValue) count = m_MaxValue;
		if(needSetCount){
			oldValue = count;
		}
		if(String.valueOf(count).equals(m_ContentView.getText().toString())) return this;
		m_ContentView.setText(count + "");
		return this;
	}
	
	/**
	 * Writes the raw number without clamping; the text watcher then clamps it and notifies the
	 * listener if the result differs from oldValue.
	 */
	public ViewPlusMinusEdit setCountText(int count){
		if(m_ContentView == null) return this;
		m_ContentView.setText(count + "");
		return this;
	}
	
	/**
	 * oldValue starts at 0 and is shared with setCount, which can preset it to silence this
	 * callback.
	 */
	private void onValueChanged(int count){
		if(oldValue == count) return ;
		oldValue = count;
		if(m_Listener != null) m_Listener.onValueChange(count);
	}

	public void setOnPlusMinusEditListener(OnPlusMinusEditListener listener){
		this.m_Listener = listener;
	}
	
	public interface OnPlusMinusEditListener{
		public void onValueChange(int value);
	}
}
