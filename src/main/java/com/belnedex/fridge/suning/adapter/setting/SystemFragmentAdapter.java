/*
 * RecyclerView adapter that shows a fixed array of time strings, one text row each. The row equal
 * to the current selection gets the select colour, every other row gets the normal colour, and a
 * tap passes that row's string to the UMItemClickListener. setCurrentSelectTime must be called
 * before the first bind, because onBindViewHolder calls equals on the selected value. A later
 * change only shows once the rows are bound again.
 */
package com.belnedex.fridge.suning.adapter.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.fridge.suning.R;

public class SystemFragmentAdapter extends RecyclerView.Adapter<SystemFragmentAdapter.MyHolder>{

    private Context context;
    private String selectTime;
    private String[] times;
    private UMItemClickListener itemClickListener;

    public void setUMItemClickListener(UMItemClickListener listener){
        this.itemClickListener = listener;
    }

    public SystemFragmentAdapter(Context context, String[] times) {
        this.context = context;
        this.times = times;
    }

    public void setCurrentSelectTime(String currentSelectTime){
        this.selectTime = currentSelectTime;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.screen_light_select, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        //init
        holder.tv_select_time.setText(times[position]);
        // The normal colour is applied on every bind before the check, so a recycled row that was
        // once selected loses the select colour.
        holder.tv_select_time.setTextColor(context.getResources().getColor(R.color.setting_system_screen_text_normal));
        if(selectTime.equals(times[position])){
            holder.tv_select_time.setTextColor(context.getResources().getColor(R.color.setting_system_screen_text_select));
        }
        holder.tv_select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    // The click handler captures the position it was bound with, so it sends the
                    // string at that position as of the bind.
                    itemClickListener.onItemClick(times[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return times.length;
    }

    public static class MyHolder extends RecyclerView.ViewHolder{
        public TextView tv_select_time;
        public MyHolder(View view){
            super(view);
            tv_select_time = (TextView) view.findViewById(R.id.tv_select_time);
        }
    }
}
