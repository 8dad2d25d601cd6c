/*
 * A TextView that always reports itself focused, so a marquee keeps running without real focus.
 */
package com.belnedex.common.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 
 * 始终视为已获得焦点，让文本的跑马效果一直自动执行
 *
 */
public class MarqueeText extends TextView {  
  
    public MarqueeText(Context context) {  
        super(context);  
    }  
  
    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
    }  
  
    public MarqueeText(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
    
    @Override  
    public boolean isFocused() {  
        return true;  
    }  
  
    /**
     * Empty and without a call to super, so focus changes are not passed on to TextView's own
     * focus handling.
     */
    @Override  
    protected void onFocusChanged(boolean focused, int direction,  
            Rect previouslyFocusedRect) {  
    }  
  
}
