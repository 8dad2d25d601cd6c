/*
 * Provides a base dialog that hides the system navigation bar each time it starts and records taps
 * for statistics. dispatchTouchEvent finds the clickable leaf view under the finger at ACTION_DOWN
 * and again at ACTION_UP, searching the window's view tree through findViewByXY, getTouchTarget
 * and isTouchPointInView. When both hits are the same view and UMengConfig maps its id, an event
 * goes to UMStatistics. The touch is still passed on to normal dispatch afterwards. Subclasses can
 * also show or dismiss the loading dialog obtained from LoadProgress.
 */
package com.belnedex.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.util.ArrayList;

public class UMDialog extends Dialog{
    private final String TAG = "UMDialog";

    /**
     * View found under the finger at the last ACTION_DOWN; it is compared with the view found at
     * ACTION_UP, so only a press and release on the same view counts as a click.
     */
    private View dView = null;
    private LoadProgress mLoadProgress;

    public UMDialog(Context context) {
        super(context);
    }

    public UMDialog(Context context, int theme) {
        super(context, theme);
    }

    protected UMDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the navigation bar is hidden again whenever the dialog is shown
        // again.
        hideNavibar();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.d(TAG, "dispatchTouchEvent...");
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw coordinates are screen coordinates, which match the getLocationOnScreen values
            // used by the hit test.
            dView = getViewAtActivity((int) ev.getRawX(), (int) ev.getRawY());
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            View view = getViewAtActivity((int) ev.getRawX(), (int) ev.getRawY());
            // The null check means a release over no clickable view never counts, even when the
            // press also hit nothing.
            if (view == dView && view != null) {
                if (UMengConfig.containsKey(view.getId())) {
                    UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(view.getId()));
                    Log.d(TAG, "CLICKED:" + UMengConfig.getValue(view.getId()));
                }
            }
        }
        // Statistics are only a side effect; returning super's result leaves normal click handling
        // unchanged.
        return super.dispatchTouchEvent(ev);
    }

    public View getViewAtActivity(final int x, final int y) {
        return findViewByXY(getWindow().getDecorView(), x, y);
    }

    /**
     * Depth-first search: children of a ViewGroup are tried in index order and the first hit wins;
     * groups themselves are never tested, only leaf views.
     */
    private View findViewByXY(View view, int x, int y) {
        View targetView = null;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for(int i=0;i<viewGroup.getChildCount();i++)
            {
                targetView = findViewByXY(viewGroup.getChildAt(i), x, y);
                if (targetView != null) {
                    return targetView;
                }
            }
        } else {
            targetView = getTouchTarget(view, x, y);
        }
        return targetView;
    }

    /**
     * Returns the first view from getTouchables that contains the point, or null when none does.
     */
    private View getTouchTarget(View view, int x, int y) {
        View targetView = null;
        // getTouchables() 获取的是可触摸的View
        ArrayList<View> touchables = view.getTouchables();
        for (View child : touchables)
        {
            if (isTouchPointInView(child, x, y)) {
                targetView = child;
                break;
            }
        }
        return targetView;
    }

    /**
     * Edges are inclusive: a view at screen left 100 with measured width 50 matches x from 100 to
     * 150. A view that is not clickable never matches.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (view.isClickable() && y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }

    public void showLoadProgress(){
        // The loader is shown only while this dialog is not itself visible, and never a second
        // time if it is already showing.
        if(!isShowing()){
            if(!LoadProgress.get().getDialog(getContext()).isShowing()) {
                LoadProgress.get().getDialog(getContext()).show();
            }
        }
    }

    public void dismissLoadProgress(){
        LoadProgress.get().dismissDialog(getContext());
    }

    public void hideNavibar(){
        // SYSTEM_UI_FLAG_IMMERSIVE exists only from API 19, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();

            int uiOptions = decorView.getSystemUiVisibility();
            // Flags are applied only when the hide-navigation bit is not already set, so an
            // already hidden bar is left alone.
            if ((uiOptions & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0){
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }
}
