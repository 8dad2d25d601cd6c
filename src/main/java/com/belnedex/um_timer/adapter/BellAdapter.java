/*
 * Renders each Bell as a list row with a listen button and a name button. The listen button is
 * highlighted when the bell's path equals the stored listen path, and the name button when it
 * equals the path held by BellSelectModel. Clicks go to an optional OnBellClickedListener together
 * with the current match state, so the listener decides what to play or select. The adapter
 * changes no state on click, so after setListenPath or a new selection the list must be redrawn
 * before the highlights follow.
 */
package com.belnedex.um_timer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belnedex.common.ui.adapters.BaseListAdapter;
import com.belnedex.common.utils.ViewHolder;
import com.belnedex.um_timer.R;
import com.belnedex.um_timer.entity.Bell;
import com.belnedex.um_timer.model.BellSelectModel;

import java.util.List;

public class BellAdapter extends BaseListAdapter<Bell> {

    public interface OnBellClickedListener {
        public void onListenClicked(Bell bell, boolean listen);

        public void onListenNameClicked(Bell bell, boolean select);
    }

    private OnBellClickedListener onBellClickedListener;
    private String listenPath;

    public BellAdapter(Context context, List<Bell> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflateView(R.layout.timer_item_bell);
        }
        Button tbListen = (Button) ViewHolder.get(convertView, R.id.tb_listen);
        Button tbName = (Button) ViewHolder.get(convertView, R.id.tb_listen_name);
        // Both backgrounds are reset to normal first, because a recycled convertView may still
        // show the pressed look of an earlier bell.
        tbListen.setBackgroundResource(R.drawable.timer_listen_normal);
        tbName.setBackgroundResource(R.drawable.timer_bell_name_bg_normal);

        final Bell bell = getItem(position);
        if (bell != null) {

            tbName.setText(bell.getName());

            // 在播放状态的bell
            if (bell.getPath().equals(getListenPath())) {
                tbListen.setBackgroundResource(R.drawable.timer_listen_press);
            }

            // 选择状态的bell
            if (bell.getPath().equals((BellSelectModel.getInstance().getSelectedBellPath()))) {
                tbName.setBackgroundResource(R.drawable.timer_bell_name_bg_press);
            }
        }


        tbListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBellClickedListener != null) {
                    // The flag is true when this bell is the one now being listened to, which lets
                    // the listener tell a stop from a start.
                    onBellClickedListener.onListenClicked(bell, bell.getPath().equals(getListenPath()));
                }
            }
        });

        tbName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBellClickedListener != null) {
                    // The selected path is read at click time, not at bind time, so the flag
                    // reflects any selection made since the row was drawn.
                    onBellClickedListener.onListenNameClicked(bell, bell.getPath().equals(BellSelectModel.getInstance().getSelectedBellPath()));
                }
            }
        });
        return convertView;
    }

    public String getListenPath() {
        return listenPath;
    }

    /**
     * Only stores the path; rows pick it up on their next getView.
     */
    public void setListenPath(String listenPath) {
        this.listenPath = listenPath;
    }

    public void setOnBellClickedListener(OnBellClickedListener onBellClickedListener) {
        this.onBellClickedListener = onBellClickedListener;
    }
}
