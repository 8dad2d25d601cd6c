/*
 * Binds each Bell to a single ToggleButton in a RecyclerView row, checked when the bell's path
 * matches the path held by BellSelectModel. The last checked button is kept in tb_check, and a
 * click unchecks it and checks the clicked one, so only one button looks checked at a time. The
 * listener is then told whether the bell is the selected one. listenPath is stored and returned
 * but never read while binding.
 */
package com.belnedex.um_timer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ToggleButton;

import com.belnedex.library.view.recycler.adapter.BaseRecyclerViewAdapter;
import com.belnedex.library.view.recycler.adapter.MyViewHolder;
import com.belnedex.um_timer.R;
import com.belnedex.um_timer.entity.Bell;
import com.belnedex.um_timer.model.BellSelectModel;

import java.util.List;

public class BellAdapterVer extends BaseRecyclerViewAdapter<Bell> {

    public interface OnBellClickedListener {
        public void onListenClicked(Bell bell, boolean listen);

        public void onListenNameClicked(Bell bell, boolean select);
    }

    private OnBellClickedListener onBellClickedListener;
    private String listenPath;

    public BellAdapterVer(Context context, List<Bell> list) {
        super(context);
        updateData(list);
    }

    /**
     * Shared by all rows and set both while binding the selected bell and on each click; it holds
     * a view, not a bell, so after recycling it refers to whatever bell that view now shows.
     */
    ToggleButton tb_check;
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final ToggleButton tbName = (ToggleButton) holder.getView(R.id.tb_bell);

        final Bell bell = getItemData(position);
        if (bell != null) {
            tbName.setTextOff(bell.getName());
            tbName.setTextOn(bell.getName());
            // Reset to unchecked first, because a recycled view may still be checked from an
            // earlier bell.
            tbName.setChecked(false);

            // 选择状态的bell
            if (bell.getPath().equals((BellSelectModel.getInstance().getSelectedBellPath()))) {
                tbName.setChecked(true);
                tb_check = tbName;
            }
        }

        tbName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBellClickedListener != null) {
                    ToggleButton t = (ToggleButton) v;
                    // A ToggleButton has already flipped itself before onClick runs, so
                    // setChecked(true) forces the clicked button on even when it was on before;
                    // when tb_check is the clicked button it is turned off and then on again,
                    // leaving it checked.
                    if (tb_check == null){
                        tb_check = t;
                        tb_check.setChecked(true);
                    }else{
                        tb_check.setChecked(false);
                        tb_check = t;
                        tb_check.setChecked(true);
                    }

                    // This adapter does not update BellSelectModel, so the flag describes the
                    // selection as it stood before the listener handles this click.
                    onBellClickedListener.onListenNameClicked(bell, bell.getPath().equals(BellSelectModel.getInstance().getSelectedBellPath()));
                }
            }
        });
    }

    @Override
    protected View getLayout() {
        return inflateView(R.layout.timer_item_bell_ver);
    }

    public String getListenPath() {
        return listenPath;
    }

    public void setListenPath(String listenPath) {
        this.listenPath = listenPath;
    }

    public void setOnBellClickedListener(OnBellClickedListener onBellClickedListener) {
        this.onBellClickedListener = onBellClickedListener;
    }
}
