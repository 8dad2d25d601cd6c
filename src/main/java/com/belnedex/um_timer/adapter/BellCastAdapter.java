/*
 * Binds each Bell to a RecyclerView row that shows its name between two line views. Both lines
 * take one colour when the bell's path matches the path selected in BellSelectModel and another
 * colour otherwise. Each row's item view carries its Bell as a tag and uses the base adapter's
 * shared click listener, so that handler can read the clicked bell from the view.
 */
package com.belnedex.um_timer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belnedex.library.view.recycler.adapter.BaseRecyclerViewAdapter;
import com.belnedex.library.view.recycler.adapter.MyViewHolder;
import com.belnedex.um_timer.R;
import com.belnedex.um_timer.entity.Bell;
import com.belnedex.um_timer.model.BellSelectModel;

public class BellCastAdapter extends BaseRecyclerViewAdapter<Bell> {

    public BellCastAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getLayout() {
        return inflateView(R.layout.item_bell_cast);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        TextView tb_line_top = ((TextView)holder.getView(R.id.tb_line_top));
        TextView tb_line_bottom = ((TextView)holder.getView(R.id.tb_line_bottom));
        Bell item = getItemData(position);
        // Both branches set the colours, so a recycled row never keeps the highlight of the bell
        // it showed before.
        if (item.getPath().equals((BellSelectModel.getInstance().getSelectedBellPath()))) {
            // 选择状态的bell
            tb_line_bottom.setBackgroundColor(Color.parseColor("#755E00"));
            tb_line_top.setBackgroundColor(Color.parseColor("#755E00"));
        }else {
            // 取消选择状态
            tb_line_bottom.setBackgroundColor(Color.parseColor("#626262"));
            tb_line_top.setBackgroundColor(Color.parseColor("#626262"));
        }
        ((TextView)holder.getView(R.id.tv_name)).setText(item.getName());

        // The tag is set on every bind so a recycled row reports the bell it shows now, not the
        // one it first held.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(getOnClickListener());
    }
}
