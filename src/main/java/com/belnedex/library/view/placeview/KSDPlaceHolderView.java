/*
 * Shows a placeholder for a page with no content: when made visible it checks network availability
 * and picks either a no-network icon and message or a no-data icon and message. Callers drive it
 * through setShowView, and its two buttons either call the registered OnReloadDataListener or open
 * the settings screen, each hiding the view afterwards.
 */
package com.belnedex.library.view.placeview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.library.view.R;

/**
 * 缺省页或者异常页(网络异常)
 */
public class KSDPlaceHolderView extends RelativeLayout implements View.OnClickListener {
    /**
     * The two-argument constructor inflates the layout; the one-argument form delegates to it.
     */
    private Context context;


    /**
     * Module ids a caller may pass as the type argument of setShowView.
     */
    public  final static int MODUL_RECIPE = 1;

    public  final static int MODUL_MEDIA = 2;

    public  final static int MODUL_FOODMNG = 3;

    public  final static int MODUL_LAUNCHER = 4;

    public KSDPlaceHolderView(Context context) {
        this(context, null);

    }

    public KSDPlaceHolderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With a non-null root, inflate attaches the layout as children of this RelativeLayout and
        // returns this, so the lookups below search this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.ksd_net_holder_view,this);
        iv_net = (ImageView) view.findViewById(R.id.iv_no_net);
        tv_describe = (TextView) view.findViewById(R.id.tv_describe);
        view.findViewById(R.id.btn_try_request).setOnClickListener(this);//重新请求网络资源
        view.findViewById(R.id.btn_check_net).setOnClickListener(this);//查看网络
    }


    /**
     * 展示视图（网络异常,无数据页）
     * @param visibility 是否要显示无数据页
     */
    public void setShowView(int visibility){
        // Passes type 0, which equals none of the MODUL constants.
        this.setShowView(visibility,0);
    }

    /**
     * 展示视图（网络异常,无数据页）
     * @param visibility 是否要显示无数据页
     * @param type 各模块的id
     */
    public void setShowView(int visibility,int type){
        switchNotData(visibility,type);
    }

    /**
     * 根据网络状态切换提示内容
     * @param visibility
     */
    private void switchNotData(int visibility, int type) {

        // Content is only refreshed when showing; hiding keeps the last icon and text. The network
        // check runs at this moment, so a view shown offline keeps the reconnect message even if
        // the network comes back while it is visible.
        if(visibility == VISIBLE){
            if(!SystemUtils.isNetworkAvailable(context)){
                iv_net.setImageResource(R.drawable.icon_wifi_state);
                tv_describe.setText("网络不给力,请尝试重连网络或检查网络");

            }else {
                tv_describe.setText("暂无数据");
                iv_net.setImageResource(R.drawable.icon_not_data);
            }
        }
        setVisibility(visibility);

    }

    ImageView iv_net;
    TextView tv_describe;

    private OnReloadDataListener listener;

    public void setOnReloadDataListener(OnReloadDataListener listener){
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // Without a listener a retry tap does nothing and the view stays visible.
        if(v.getId()==R.id.btn_try_request){//按钮点击事件,重新请求网络资源
            if(listener!=null){
                listener.onReloadData();
                setVisibility(GONE);
            }

        }else if(v.getId()==R.id.btn_check_net){//查看网络
            context.startActivity(ActivityActionConfig.getSettingIntent());
            setVisibility(GONE);
        }
    }

    /**
     * 数据源要求实现该接口
     */
    public interface OnReloadDataListener{
        void onReloadData();
    }
}
