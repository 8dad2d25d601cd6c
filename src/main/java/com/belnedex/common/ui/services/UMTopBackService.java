/*
 * A service that, once created, places a full-width strip holding a back button at the top of the
 * screen over other apps. Tapping the button schedules a shell "input keyevent 4" (the Android
 * back key code) after 500 ms. Each tap cancels the pending one, so a burst of taps yields a
 * single back press. The strip is removed in onDestroy. Binding returns a LocalBind that gives
 * in-package code the service instance.
 */
package com.belnedex.common.ui.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belnedex.common.ui.R;

import java.io.IOException;

public class UMTopBackService extends Service {
    private final String TAG = getClass().getSimpleName();
    private final int DELAY = 500;
    private final int MSG_BACK = 1;
    private IBinder mBinder;
    private WindowManager.LayoutParams mParams;
    private WindowManager mWindowManager;
    private LinearLayout mFloatLayout;
    /**
     * Created without a looper argument, so messages run on the thread that built the service,
     * normally the main thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_BACK:
                    back();
                    break;
            }
        }
    };


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Created lazily once, so every bind receives the same binder.
        if (mBinder == null) {
            mBinder = new LocalBind();
        }
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createFloatView();
    }

    private void createFloatView(){
        mParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        //设置window type
        mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        //设置图片格式，效果为背景透明
        mParams.format = PixelFormat.RGBA_8888;
        //设置浮动window不可聚焦（实现操作除浮动window外的其他可见的window的操作）
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //调整悬浮窗显示的停靠位置
        mParams.gravity = Gravity.LEFT | Gravity.TOP;

        mParams.x = 0;
        mParams.y = 0;
        // Spans the screen width, while the height follows the inflated layout.
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        LayoutInflater inflater = LayoutInflater.from(getApplication());
        mFloatLayout = (LinearLayout) inflater.inflate(R.layout.ui_top_back_service, null);

        // A TYPE_PHONE window needs the overlay permission to be added.
        mWindowManager.addView(mFloatLayout, mParams);

        Button btnBack = (Button) mFloatLayout.findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "---->back clicked");
                // Dropping the pending message before posting restarts the 500 ms wait on every
                // tap.
                mHandler.removeMessages(MSG_BACK);
                mHandler.sendEmptyMessageDelayed(MSG_BACK, DELAY);
            }
        });

    }

    private void removeFloatView(){
        // Guards against onDestroy running when the view or window manager was never set.
        if(mFloatLayout != null && mWindowManager != null){
            mWindowManager.removeView(mFloatLayout);
        }
    }

    private void back() {
        try {
            // Starts a separate process and does not wait for it; only a failure to start it is
            // caught and printed.
            Runtime.getRuntime().exec("input keyevent 4");
            Log.i(TAG, "---->back trigger");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeFloatView();
    }

    public class LocalBind extends Binder {
        UMTopBackService getService() {
            return UMTopBackService.this;
        }
    }
}
