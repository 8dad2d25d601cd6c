package com.belnedex.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 加载对话框中转圈的进度条(LoadingDialog 的 dialog_loading2 中的 lp)
 */
public class LoadingProgress extends ProgressBar {

    public LoadingProgress(Context context) {
        this(context, null);
    }

    public LoadingProgress(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleLarge);
    }

    public LoadingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
