/*
 * Shows each TModel as a row with its name and its time in whole minutes, and keeps at most one
 * row highlighted through selectView. Clicking the highlighted row clears it and calls cancel() on
 * the SelectListener. Clicking any other row moves the highlight there and passes that row's
 * TModel, read from the view tag, to selecter(). Because rebinding a view drops its highlight, a
 * selection lasts only while its view stays bound.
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

public class TimerModelAdapter extends BaseRecyclerViewAdapter<TModel> {

    /**
     * Called on every click without a null check, so the listener given to the constructor must
     * not be null.
     */
    SelectListener mListener;

    /**
     * The highlighted row's layout view, or null; it is compared by identity with clicked and
     * rebound views.
     */
    View selectView;

    public TimerModelAdapter(Context context, List<TModel> list, SelectListener listener) {
        super(context);
        mListener = listener;
        updateData(list);
    }

    @Override
    protected View getLayout() {
        return inflateView(R.layout.item_tm_ver);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        View layout = holder.getView(R.id.layout);
        tv_name.setText(getItemData(position).getName());
        // Integer division drops leftover seconds, so 150 seconds shows as 2.
        tv_time.setText(getItemData(position).getTime() / 60 + "分钟");

        // Each bind resets the background. selectView is cleared when its view is rebound, so a
        // recycled view does not count as selected for a new item.
        layout.setBackgroundResource(R.drawable.shape_tm_normal);
        if (selectView == layout){
            selectView = null;
        }
        // The click handler reads the item back from this tag, so a recycled view always reports
        // the item it was last bound to.
        layout.setTag(getItemData(position));
        // 点击事件
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // 取消选中状态
                if (selectView == view){
                    view.setBackgroundResource(R.drawable.shape_tm_normal);
                    mListener.cancel();
                    selectView = null;
                    return;
                }
                // The old row is reset before the new one is marked, which keeps one highlighted
                // row at most.
                if (selectView != null){
                    selectView.setBackgroundResource(R.drawable.shape_tm_normal);
                }
                // 改变点击样式
                view.setBackgroundResource(R.drawable.shape_tm_pressed);
                selectView = view;
                // 回调
                mListener.selecter(view.getTag());
            }
        });
    }

}
