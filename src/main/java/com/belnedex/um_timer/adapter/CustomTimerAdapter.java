/*
 * Lists CountTimer entries, each with a title, a formatted duration and a delete toggle. In normal
 * mode a row click goes to the item click listener. In editing mode a click flips the row's delete
 * toggle and the timer's selected flag. Timers whose getApp() returns 1 never show the delete
 * toggle and ignore clicks while editing. A touch listener gives the background, title and time
 * toggles a pressed look while a finger is down, and callers switch modes with setEditing and
 * redraw the list themselves.
 */
package com.belnedex.um_timer.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.belnedex.common.content.beans.timer.CountTimer;
import com.belnedex.common.ui.adapters.BaseListAdapter;
import com.belnedex.common.utils.ViewHolder;
import com.belnedex.um_timer.R;

import java.util.List;

public class CustomTimerAdapter extends BaseListAdapter<CountTimer> {
    /**
     * Read on each bind and each click, so the delete toggles only appear or vanish once rows are
     * redrawn.
     */
    private boolean editing = false; // 编辑状态
    private Context mContext;

    public CustomTimerAdapter(Context context, List<CountTimer> list) {
        super(context, list);
        this.mContext = context;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        // Entering edit mode clears every timer's selected flag so no delete marks carry over from
        // an earlier edit; leaving it keeps the flags as they are.
        if (editing) {
            for (CountTimer timer : getList()) {
                timer.setSelected(false);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflateView(R.layout.timer_item_custom);
        }
        final ToggleButton tbBg = (ToggleButton) ViewHolder.get(convertView, R.id.tb_bg);
        final ToggleButton tbTitle = (ToggleButton) ViewHolder.get(convertView, R.id.tb_title);
        final ToggleButton tbTime = (ToggleButton) ViewHolder.get(convertView, R.id.tb_time);
        final ToggleButton tbDelete = (ToggleButton) ViewHolder.get(convertView, R.id.tb_delete);
        // Visibility is set on every bind because a recycled row may hold the state of another
        // mode.
        if (isEditing()) {
            tbDelete.setVisibility(View.VISIBLE);
        } else {
            tbDelete.setVisibility(View.GONE);
        }
        final CountTimer timer = getItem(position);
        if (timer != null) {
            // Hides the toggle even in editing mode, overriding the choice just made.
            if (timer.getApp() == 1) {
                tbDelete.setVisibility(View.GONE);
            }
            tbTitle.setText(timer.getName());
            tbTitle.setTextOn(timer.getName());
            tbTitle.setTextOff(timer.getName());
            String temp;
            int time = timer.getTime();
            // Splits seconds into parts; for example, 3725 gives h=1, m=(3725-3600)/60=2 and
            // s=3725%60=5.
            int h = time / 3600;
            int m = (time - h * 3600) / 60;
            int s = time % 60;
            temp = "";
            if (h != 0) {  // 小时不为 0
                temp += h + mContext.getString(R.string.hour_str);
            }
            // A zero minute part is still written when it sits between non-zero hours and seconds,
            // so 3605 reads 1 hour 0 minutes 5 seconds while 3600 reads only 1 hour; a time of 0
            // leaves the text empty.
            if (m != 0 || (h != 0 && s != 0)) { // 分钟不为 0 或者 小时不为 0，并且秒不为 0,
                temp += m + mContext.getString(R.string.minute_str);
            }
            if (s != 0) { // 秒不为 0
                temp += s + mContext.getString(R.string.second_str);
            }
            tbTime.setText(temp);
            tbTime.setTextOn(temp);
            tbTime.setTextOff(temp);
            // Restored from the timer, which owns the selection, so a recycled row shows the right
            // mark.
            tbDelete.setChecked(timer.isSelected());
        }

        // Returning false leaves the event unconsumed, so the click listener below still fires;
        // any action other than DOWN, MOVE included, clears the pressed look.
        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    tbBg.setChecked(true);
                    tbTitle.setChecked(true);
                    tbTime.setChecked(true);
                } else {
                    tbBg.setChecked(false);
                    tbTitle.setChecked(false);
                    tbTime.setChecked(false);
                }
                return false;
            }
        });

        // 列表点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (isEditing()) {
                    if (timer.getApp() == 1) {
                        return;
                    }
                    // The toggle is flipped by hand and copied into the timer, so the choice
                    // survives recycling of the row.
                    boolean checked = !tbDelete.isChecked();
                    tbDelete.setChecked(checked);
                    timer.setSelected(checked);
                } else {
                    if (getUMItemClickListener() != null) {
                        getUMItemClickListener().onItemClick(timer);
                    }
                }
            }
        });
        return convertView;
    }
}
