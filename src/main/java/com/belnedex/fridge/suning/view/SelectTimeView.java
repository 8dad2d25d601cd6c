/*
 * Wraps a cyclic wheel picker, inflated from a layout, in a compound view with up and down
 * buttons. The wheel shows numbered items from an adapter whose range starts as 0 to 60. The view
 * registers itself as the wheel's change and scroll listener and forwards both events to one
 * optional ISelectTimeListener. Call setMaxAndMin before setSelectedItemValue, because the
 * selected index is computed from the adapter's current minimum.
 */
package com.belnedex.fridge.suning.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belnedex.fridge.suning.R;
import com.belnedex.um_timer.ui.view.wheelview.OnWheelChangedListener;
import com.belnedex.um_timer.ui.view.wheelview.OnWheelScrollListener;
import com.belnedex.um_timer.ui.view.wheelview.TimerWheelView;

public class SelectTimeView extends LinearLayout implements OnWheelChangedListener, OnWheelScrollListener, View.OnClickListener {

    /**
     * The callbacks pass this view, not the inner wheel, as v; onValueChange receives the newValue
     * given to onChanged.
     */
    public interface ISelectTimeListener{
        void onValueChange(View v, int value);
        void onScrollFinished(View v, int value);
    }

    private TimerWheelView m_TimerWheelView;
    private StrericWheelAdapter m_Adapter;

    private ISelectTimeListener m_SelectTimeListener;

    public SelectTimeView(Context context) {
        this(context, null);
    }

    public SelectTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.timer_view_select_time, this);
        m_TimerWheelView = (TimerWheelView) findViewById(R.id.twv_select);
        m_TimerWheelView.setIsCyclic(true);
        // The default range 0..60 is inclusive, so the wheel has 61 items until setMaxAndMin
        // replaces the bounds.
        m_Adapter = new StrericWheelAdapter(0, 60);
        m_TimerWheelView.setAdapter(m_Adapter);
        m_TimerWheelView.addChangingListener(this);
        m_TimerWheelView.addScrollingListener(this);

        findViewById(R.id.v_up).setOnClickListener(this);
        findViewById(R.id.v_down).setOnClickListener(this);
    }

    public void setMaxAndMin(int max, int min){
        // Only the adapter's bounds change here; the wheel's current index is left as it is.
        m_Adapter.setMaxContents(max);
        m_Adapter.setMinContents(min);
    }

    public void setSelectedItemValue(int value){
        // Turns a value into a zero-based index: with a minimum of 5, value 12 selects item 7,
        // with no animation.
        m_TimerWheelView.setCurrentItem(value - m_Adapter.getMinContents(), false);
    }

    public void setSelectTimeListener(ISelectTimeListener listener){
        m_SelectTimeListener = listener;
    }

    @Override
    public void onChanged(View v, int oldValue, int newValue) {
        // Nothing is forwarded when no listener has been set.
        if(m_SelectTimeListener != null)
            m_SelectTimeListener.onValueChange(this, newValue);
    }

    @Override
    public void onScrollingStarted(View v) {
    }

    @Override
    public void onScrollingFinished(View v) {
        if(m_SelectTimeListener != null)
            m_SelectTimeListener.onScrollFinished(this, m_TimerWheelView.getCurrentItemValue());
    }

    public int getSelectedValue(){
        // The wheel's index is mapped through the adapter, so the result includes the minimum
        // offset.
        return m_Adapter.getItemValue(m_TimerWheelView.getCurrentItem());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.v_up){
            // Stepping past the last index wraps to 0: with 61 items, index 60 goes to 0.
            int currentItem = m_TimerWheelView.getCurrentItem() + 1;
            if(currentItem >= m_Adapter.getItemsCount()){
                currentItem = 0;
            }
            m_TimerWheelView.setCurrentItem(currentItem, false);
        } else if(id == R.id.v_down){
            int currentItem = m_TimerWheelView.getCurrentItem() - 1;
            m_TimerWheelView.setCurrentItem(currentItem, false);
        }
    }
}
