package com.belnedex.um_timer.ui.view.wheelview;

/**
 * Items of a TimerWheelView.
 */
public interface WheelAdapter {
    /** 条目数 */
    int getItemsCount();

    /** 显示的文字 */
    String getItem(int index);

    /** 条目的值 */
    int getItemValue(int index);

    /** 最长文字的长度 */
    int getMaximumLength();
}
