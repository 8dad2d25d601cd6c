/*
 * Placeholder with two separate panels, one for no network and one for no data, whose visibility
 * the caller sets directly. The retry button calls the registered OnReloadDataListener and the
 * check-network button opens the settings screen; neither click changes what is shown, so hiding
 * is left to the caller.
 */
package com.belnedex.library.view.placeview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.library.view.R;

/**
 * 缺省页或者异常页(网络异常)
 */
public class UMCasartePlaceHolderView extends LinearLayout implements View.OnClickListener {
    /**
     * The two-argument constructor inflates the layout and binds the panels and buttons; the
     * one-argument form delegates to it.
     */
    private Context context;

    public UMCasartePlaceHolderView(Context context) {
        this(context, null);
    }

    public UMCasartePlaceHolderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root makes the panels children of this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.casarte_place_holder_view,this);
        ly_no_net = (LinearLayout) view.findViewById(R.id.ly_no_net);
        ly_no_data = (LinearLayout) view.findViewById(R.id.ly_no_data);
        btn_re_try = (Button) view.findViewById(R.id.btn_re_try);
        btn_check_net = (Button) view.findViewById(R.id.btn_check_net);
        btn_re_try.setOnClickListener(this);
        btn_check_net.setOnClickListener(this);
    }
    private LinearLayout ly_no_net;
    private LinearLayout ly_no_data;
    private Button btn_re_try;
    private Button btn_check_net;
    private OnReloadDataListener listener;

    public void setOnReloadDataListener(OnReloadDataListener listener){
        this.listener = listener;
    }

    /**
     * Both arguments are View visibility constants applied independently, so both panels, or
     * neither, may show at once; for example (VISIBLE, GONE) shows only the no-data panel.
     */
    public void setDataOrNetViewIsShow(int noDataShow, int noNetShow) {
        ly_no_data.setVisibility(noDataShow);
        ly_no_net.setVisibility(noNetShow);
    }

    /**
     * Only switches the panels; the visibility of this view itself is left unchanged.
     */
    public void setNoRetryHide() {
        ly_no_data.setVisibility(View.VISIBLE);
        ly_no_net.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_re_try){
            if(listener!=null){
                // Nothing happens when no listener has been set.
                listener.onReloadData();
            }
        }else if(v.getId()==R.id.btn_check_net){
                context.startActivity(ActivityActionConfig.getSettingIntent());
        }
    }
    /**
     * 数据源要求实现该接口
     */
    public interface OnReloadDataListener{
        void onReloadData();
    }
}
