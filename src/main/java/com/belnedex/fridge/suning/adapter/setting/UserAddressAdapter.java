/*
 * RecyclerView adapter for a list of UserData shipping contacts; each row shows a name, one phone
 * number and a joined address. A tap on a row passes the bound UserData to the
 * UMItemClickListener. The list is kept in the field as given, and getItemCount and binding read
 * it directly. A null entry leaves the holder's texts as they were, yet still sets a click
 * listener that reports null.
 */
package com.belnedex.fridge.suning.adapter.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.fridge.suning.R;

import java.util.List;

public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressAdapter.MyHolder>{

    private Context context;
    private List<UserData> userDatas;
    private UMItemClickListener itemClickListener;

    public void setUMItemClickListener(UMItemClickListener listener){
        this.itemClickListener = listener;
    }

    public UserAddressAdapter(Context context, List<UserData> userDatas) {
        this.context = context;
        this.userDatas = userDatas;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_address_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final UserData userData = userDatas.get(position);
        if(userData != null){
            // Fields are cleared first, so an empty field shows nothing on a recycled holder.
            holder.tv_name.setText("");
            holder.tv_phone.setText("");
            holder.tv_detail_addr.setText("");
            if(!TextUtils.isEmpty(userData.getName())){
                holder.tv_name.setText(userData.getName());
            }
            // The telephone field takes priority, and the mobile number is shown only when the
            // telephone is empty. When both are empty the phone text stays blank.
            if(!TextUtils.isEmpty(userData.getTelephone())){
                holder.tv_phone.setText(userData.getTelephone());
            }else if(!TextUtils.isEmpty(userData.getMobilePhone())){
                holder.tv_phone.setText(userData.getMobilePhone());
            }
            // All four parts must be non-empty; if any is missing, the address line stays blank
            // rather than showing a partial address.
            if(!TextUtils.isEmpty(userData.getProvince()) && !TextUtils.isEmpty(userData.getCity()) &&
                    !TextUtils.isEmpty(userData.getCounty()) && !TextUtils.isEmpty(userData.getDetailAddress())){
                // Parts are joined with no separator, e.g. province A, city B, county C and detail
                // D give ABCD.
                String detail = userData.getProvince() + userData.getCity() + userData.getCounty() + userData.getDetailAddress();
                // Only a value of exactly 1 marks the default address; any other value shows the
                // plain joined text.
                if(userData.getDefaultAddr() == 1){
                    String strHead = "【默认地址】" + detail;
                    SpannableStringBuilder ssb = new SpannableStringBuilder(strHead);
                    // The closing bracket sits at index 5 of the prefix, so the span runs from 0
                    // up to 6 exclusive. That colours just the bracketed prefix and not the
                    // address after it.
                    int strEndIndex = strHead.indexOf("】");
                    ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.setting_user_default_address)), 0, strEndIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_detail_addr.setText(ssb);
                }else{
                    holder.tv_detail_addr.setText(detail);
                }
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(userData);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return userDatas.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder{
        public TextView tv_name;//收货人名称
        public TextView tv_phone;//手机号码
        public TextView tv_detail_addr;//收货地址

        public MyHolder(View view){
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_detail_addr = (TextView) view.findViewById(R.id.tv_detail_addr);
        }
    }
}
