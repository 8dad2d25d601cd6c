/*
 * A RelativeLayout container that, on its first measure pass, finds its search-bar children by id
 * and forwards their clicks to a SearchListener along with the current text of the t_Text child.
 * t_Text may be a plain TextView, which then acts as a tap target, or an EditText, whose keyboard
 * action runs the same path as a tap on the et_Search child. Text passed to setText before the
 * first measure is kept in str_ShowText and applied once the children are found. Every measure
 * also stores this instance in a static field.
 */
package com.belnedex.common.ui.view.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnedex.common.ui.R;
import com.belnedex.common.ui.apps.UMApplication;

public class SearchRelativeLayout extends RelativeLayout implements View.OnClickListener{
	
	/**
	 * Set to this on every onMeasure, so it holds whichever instance was measured last and stays
	 * null until one is measured.
	 */
	public static SearchRelativeLayout searchRelativeLayout;
	
	private View     v_Speech;
	private View     et_Search;
	private View     t_Text;
	
	private String str_ShowText = "";
	private SearchListener m_SearchListener;
	
	/**
	 * Becomes true in initView only when a v_Speech child is found.
	 */
	public  boolean isSearchAdd = false;
	/**
	 * Makes initView run once, so children are looked up and listeners attached a single time.
	 */
	private Boolean isOnce = true;
	public interface SearchListener{
		public void OnSpeechClick(String search);
		public void OnTextClick(String search);
		public void OnSearchClick(String search);
	}

    public SearchRelativeLayout(Context context) {
        this(context, null);
    }

    public SearchRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    } 

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Until this first pass the child fields stay null, so setText, setTextBg, setVoiceVisible
        // and getText leave the children alone before it.
        if(isOnce){
        	isOnce=false;
        	initView();
        }
        searchRelativeLayout = this;
    }
    
    private void initView(){
    	t_Text = findViewById(R.id.t_Text);
    	// Applies any text given to setText before the children were found.
    	setText(str_ShowText);
        // An EditText is left without this listener, so tapping it edits the text instead of
        // firing OnTextClick.
        if(t_Text instanceof TextView && !(t_Text instanceof EditText)){
        	t_Text.setOnClickListener(this);
        }
    	v_Speech = findViewById(R.id.v_Speech);
    	et_Search = findViewById(R.id.et_Search);
    	if(v_Speech != null){
    		isSearchAdd = true ;
    		v_Speech.setOnClickListener(this);
    	}
    	if(et_Search != null){
    		et_Search.setOnClickListener(this);
    	}
    	// The keyboard's search action behaves like tapping the search button
        if(t_Text instanceof EditText){
        	((EditText)t_Text).setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    		((EditText)t_Text).setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					// Any editor action runs the search path; without an et_Search child
					// nothing happens.
					if(et_Search != null) onClick(et_Search);
					return false;
				}
			});
    	}
    }
    
    public void setSearchListener(SearchListener searchListener){
    	m_SearchListener = searchListener;
    }
    
    public void setTextBg(Drawable show){
    	if(show != null && t_Text != null){
    		t_Text.setBackground(show);
    	}
    }
    
    public void setVoiceVisible(int visible){
    	if(v_Speech != null) v_Speech.setVisibility(visible);
    }
    
    /**
     * Returns an empty string before the first measure or when t_Text is not a TextView.
     */
    public String getText(){
    	if(t_Text != null && t_Text instanceof TextView){
    		return ((TextView)t_Text).getText().toString();
    	}
    	return "";
    }
    
    /**
     * The value is stored even when no child exists yet, and null is shown as empty text. For an
     * EditText the cursor moves to the end, so "cat" gives selection 3.
     */
    public void setText(String str){
    	str_ShowText = str;
    	if(t_Text != null && t_Text instanceof TextView){
    		TextView textView = (TextView)t_Text;
    		if(str == null){
    			textView.setText("");
    		}else{
    			textView.setText(str);
	    		if(t_Text instanceof EditText){
	    			((EditText)t_Text).setSelection(str.length());
	    		} 
    		}
    	}
    }
    	

	public View getTextView(){
		return t_Text;
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.v_Speech){
			if(v_Speech != null){
				if(m_SearchListener != null) {
					// Before the speech callback, the application's media player object, when one
					// exists, is asked for focus.
					if(UMApplication.getInstance().getMediaPlayerIml()!=null)
						UMApplication.getInstance().getMediaPlayerIml().requestFocus();
					m_SearchListener.OnSpeechClick(getText());
				}
			}
		}else if(v.getId() == R.id.t_Text){
			if(t_Text != null){
				if(m_SearchListener != null) m_SearchListener.OnTextClick(getText());
			}
		}else if(v.getId() == R.id.et_Search){
			if(et_Search != null){
				if(m_SearchListener != null) m_SearchListener.OnSearchClick(getText());
			}
		}
		
	}
	
}
