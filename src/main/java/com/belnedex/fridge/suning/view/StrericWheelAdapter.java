/*
 * Supplies a wheel with the consecutive integers from minContents to maxContents inclusive, shown
 * as two-digit zero-padded text. Values are computed from the index on each call, so changing the
 * bounds changes the count and the labels at once.
 */
package com.belnedex.fridge.suning.view;

import com.belnedex.um_timer.ui.view.wheelview.WheelAdapter;

public class StrericWheelAdapter implements WheelAdapter {

    private int minContents = 0;
    private int maxContents = 3;

    private int maxLen = 3;

    public StrericWheelAdapter(int min, int max){
        minContents = min;
        maxContents = max;
    }

    public void setMinContents(int min){
        minContents = min;
    }

    public void setMaxContents(int max){
        maxContents = max;
    }

    public int getMaxContents(){
        return maxContents;
    }

    public int getMinContents(){
        return minContents;
    }

    @Override
    public String getItem(int index) {
        // Values below 10 get a leading zero, so 7 becomes 07; larger values print in full.
        return String.format("%02d", getItemValue(index));
    }

    @Override
    public int getItemValue(int index) {
        // Indices outside the range wrap around for the cyclic wheel
        if (index >= 0 && index < getItemsCount()) {
            return minContents + index;
        } else if (index < 0) {
            // Negative indices count back from the end: with range 0..60 (61 items), index -1
            // gives 0 + 61 - 1 = 60.
            return minContents + getItemsCount() - Math.abs(index) % getItemsCount();
        } else {
            // With 61 items, index 61 gives 0 and index 65 gives 4.
            return minContents + index % getItemsCount();
        }
    }

    @Override
    public int getItemsCount() {
        // Both bounds are counted, so 0..60 yields 61.
        return maxContents - minContents + 1;
    }

    public void setMaximumLength(int length){
        maxLen = length;
    }

    @Override
    public int getMaximumLength() {
        return maxLen;
    }
}
