/*
 * Shows a small translucent dialog with a delete action near the bottom-right corner. A tap on
 * that action is reported to the one registered listener, and then the dialog closes itself.
 */
package com.belnedex.common.weather.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belnedex.common.weather.R;

public class DiaWeatherCityDelete extends Dialog implements View.OnClickListener {
    private OnCityDeleteListener mOnCityDeleteListener;

    public DiaWeatherCityDelete(Context context) {
        super(context, R.style.TranslucentDialog);
        setContentView(R.layout.cg_dialog_weather_city_delete);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // With bottom-right gravity, x and y are offsets inward from the right and bottom edges:
        // 20 and 140 pixels.
        window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        params.x = 20;
        params.y = 140;
        window.setAttributes(params);
        findViewById(R.id.tv_Delete).setOnClickListener(this);
    }

    public void setOnCityDeleteListener(OnCityDeleteListener onCityDeleteListener) {
        this.mOnCityDeleteListener = onCityDeleteListener;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional. A delete tap runs the callback first, if one is set, and
        // dismisses the dialog either way.
        if (v.getId() == R.id.tv_Delete) {
            if (mOnCityDeleteListener != null) {
                mOnCityDeleteListener.onCityDelete();
            }
            dismiss();
        }
    }

    public interface OnCityDeleteListener {
        void onCityDelete();
    }
}
