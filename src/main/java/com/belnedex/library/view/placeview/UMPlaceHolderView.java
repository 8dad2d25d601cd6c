/*
 * Placeholder built from three images: a tappable no-data image that asks the listener to reload,
 * a tappable no-network image that opens the wifi settings screen, and a no-network image without
 * retry. onShow and onHide switch the whole view together with its images based on current
 * connectivity, while setDataOrNetViewIsShow and setNoRetryHide set the images without touching
 * the view's own visibility.
 */
package com.belnedex.library.view.placeview;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belnedex.common.utils.SystemUtils;
import com.belnedex.library.view.R;

/**
 * 缺省页或者异常页(网络异常)
 */
public class UMPlaceHolderView extends LinearLayout implements View.OnClickListener {
    /**
     * Used by onClick to start the settings activity; onShow checks connectivity with the context
     * passed to it instead.
     */
    private Context context;

    public UMPlaceHolderView(Context context) {
        this(context, null);
    }

    /**
     * This constructor inflates the layout; the one-argument form delegates to it.
     */
    public UMPlaceHolderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.place_holder_view,this);
        iv_no_data = (ImageView) view.findViewById(R.id.iv_no_data);
        iv_no_net = (ImageView) view.findViewById(R.id.iv_no_net);
        iv_no_net_no_try = (ImageView) view.findViewById(R.id.iv_no_net_no_try);
        iv_no_net.setOnClickListener(this);//查看网络
        iv_no_data.setOnClickListener(this);//重新请求网络资源
    }


    private ImageView iv_no_data;
    private ImageView iv_no_net;
    private ImageView iv_no_net_no_try;
    private OnReloadDataListener listener;

    public void setOnReloadDataListener(OnReloadDataListener listener){
        this.listener = listener;
    }

    public void setDataOrNetViewIsShow(int noDataShow, int noNetShow) {
        iv_no_data.setVisibility(noDataShow);
        iv_no_net.setVisibility(noNetShow);
    }

    /**
     * When the network is available only iv_no_net_no_try shows, otherwise only iv_no_net; onShow
     * never shows iv_no_data, which only setDataOrNetViewIsShow can make visible.
     */
    public void onShow(Context context) {
        setVisibility(View.VISIBLE);
        if(SystemUtils.isNetworkAvailable(context)) {
            iv_no_net_no_try.setVisibility(VISIBLE);
            iv_no_data.setVisibility(GONE);
            iv_no_net.setVisibility(GONE);
        }else {
            iv_no_net_no_try.setVisibility(GONE);
            iv_no_data.setVisibility(GONE);
            iv_no_net.setVisibility(VISIBLE);
        }
    }

    /**
     * Resets all three images to GONE so the next show starts from a known state.
     */
    public void onHide() {
        setVisibility(View.GONE);
        iv_no_net_no_try.setVisibility(GONE);
        iv_no_data.setVisibility(GONE);
        iv_no_net.setVisibility(GONE);
    }

    public void setNoRetryHide() {
        iv_no_net_no_try.setVisibility(View.VISIBLE);
        iv_no_data.setVisibility(View.GONE);
        iv_no_net.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_no_data){
            if(listener!=null){
                listener.onReloadData();
            }
        }else if(v.getId()==R.id.iv_no_net){
            // Targets the activity only by action string with a wifi extra; startActivity throws
            // ActivityNotFoundException if nothing on the device handles that action.
            Intent intent = new Intent();
            intent.setAction("com.belnedex.fridge.SettingFragmentActivity");
            intent.putExtra("extra_action", "wifi");
            context.startActivity(intent);
        }
    }

    /**
     * 数据源要求实现该接口
     */
    public interface OnReloadDataListener{
        void onReloadData();
    }
}
