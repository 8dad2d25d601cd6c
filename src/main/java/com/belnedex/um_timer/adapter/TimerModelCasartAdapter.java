/*
 * Works like a minute-based TModel picker: each row shows a name and its time in whole minutes,
 * and selectView marks at most one row, using its own normal and pressed backgrounds. A click on
 * the marked row unmarks it and calls cancel() on the SelectListener. A click on any other row
 * unmarks the previous row, marks this one, and sends its TModel from the view tag to selecter().
 * A rebind of the marked view drops the mark.
 */
package com.belnedex.um_timer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnedex.library.view.recycler.adapter.BaseRecyclerViewAdapter;
import com.belnedex.library.view.recycler.adapter.MyViewHolder;
import com.belnedex.um_timer.R;
import com.belnedex.um_timer.entity.TModel;
import com.belnedex.um_timer.listener.SelectListener;

import java.util.List;

public class TimerModelCasartAdapter extends BaseRecyclerViewAdapter<TModel> {

    /**
     * Used on every click with no null check, so a null listener passed to the constructor would
     * fail at the first click.
     */
    SelectListener mListener;

    /**
     * Holds the marked row's layout view or null; identity comparison with the clicked view
     * decides between cancelling and selecting.
     */
    View selectView;

    public TimerModelCasartAdapter(Context context, List<TModel> list, SelectListener listener) {
        super(context);
        mListener = listener;
        updateData(list);
    }

    @Override
    protected View getLayout() {
        return inflateView(R.layout.item_tm_casart);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        View layout = holder.getView(R.id.layout);
        tv_name.setText(getItemData(position).getName());
        // Seconds are divided down with integer division, so 90 seconds reads as 1.
        tv_time.setText(getItemData(position).getTime() / 60 + "分钟");

        // Each bind resets the background and releases selectView if it was this view, so a
        // recycled view is not taken as the selected one.
        layout.setBackgroundResource(R.drawable.shape_tm_normal_casart);
        if (selectView == layout) {
            selectView = null;
        }
        // The tag set here is what selecter() receives, keeping clicks tied to the item the view
        // currently shows.
        layout.setTag(getItemData(position));
        // 点击事件
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // 取消选中状态
                if (selectView == view){
                    view.setBackgroundResource(R.drawable.shape_tm_normal_casart);
                    mListener.cancel();
                    selectView = null;
                    return;
                }
                // Clearing the previous row before marking the new one keeps the single-selection
                // rule.
                if (selectView != null){
                    selectView.setBackgroundResource(R.drawable.shape_tm_normal_casart);
                }
                // 改变点击样式
                view.setBackgroundResource(R.drawable.shape_tm_pressed_casart);
                selectView = view;
                // 回调
                mListener.selecter(view.getTag());
            }
        });
    }

}
