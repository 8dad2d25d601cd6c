/*
 * Shows a ring of food categories with their counts by inflating a layout into this RelativeLayout
 * and wrapping the MyChatView inside it. Callers push label text, size and colour for each count,
 * plus an optional total that stays hidden until set. Arc angles are passed through
 * setCirclePercent to the embedded MyChatView, which redraws itself. Taps on any of the four count
 * regions go to one shared listener.
 */
package com.belnedex.common.view.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnedex.common.ui.R;

/**
 * 圆环食物分类显示
 */
public class FoodCircleView extends RelativeLayout implements View.OnClickListener {
    private TextView tv_already_overdue_count;
    private TextView tv_right_now_overdue_count;
    private TextView tv_fresh_count;
    private TextView tv_all_goods_count;
    private View ll_all_food;
    private MyChatView myChatView;
    /**
     * Single callback shared by every count region; stays null until setOnCountClickListener is
     * called, and clicks are then ignored.
     */
    private OnCountClickListener listener;

    public void setOnCountClickListener(OnCountClickListener listener) {
        this.listener = listener;
    }

    public FoodCircleView(Context context) {
        this(context, null);
    }

    public FoodCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // ids looked up in initView live under it.
        View view = inflater.inflate(R.layout.food_circle_view, this);
        initView(view);
    }


    private void initView(View view) {
        tv_already_overdue_count = (TextView) view.findViewById(R.id.tv_already_overdue_count);
        tv_right_now_overdue_count = (TextView) view.findViewById(R.id.tv_right_now_overdue_count);
        tv_fresh_count = (TextView) view.findViewById(R.id.tv_fresh_count);
        tv_all_goods_count = (TextView) view.findViewById(R.id.tv_all_goods_count);
        ll_all_food = view.findViewById(R.id.ll_all_food);
        // The total block starts hidden and only appears once setAllFoodTotalCount supplies a
        // value.
        ll_all_food.setVisibility(GONE);
        myChatView = (MyChatView) view.findViewById(R.id.myChatView);
        // All four regions register this same handler, so the listener cannot tell which one was
        // tapped.
        view.findViewById(R.id.ll_already_overdue).setOnClickListener(this);
        view.findViewById(R.id.ll_right_now_overdue).setOnClickListener(this);
        view.findViewById(R.id.ll_fresh).setOnClickListener(this);
        view.findViewById(R.id.ll_all_food).setOnClickListener(this);
    }

    public void setAlreadyOverdueCount(String message, float size, int color) {
        tv_already_overdue_count.setText(message);
        // Without an explicit unit, setTextSize reads size in scaled pixels (sp).
        tv_already_overdue_count.setTextSize(size);
        tv_already_overdue_count.setTextColor(color);
    }

    public void setRightNowOverdueCount(String message, float size, int color) {
        tv_right_now_overdue_count.setText(message);
        tv_right_now_overdue_count.setTextSize(size);
        tv_right_now_overdue_count.setTextColor(color);
    }

    public void setFreshCount(String message, float size, int color) {
        tv_fresh_count.setText(message);
        tv_fresh_count.setTextSize(size);
        tv_fresh_count.setTextColor(color);
    }

    public void setAllFoodTotalCount(String message) {
        // Calling this is the only way the total block becomes visible; there is no call here that
        // hides it again.
        ll_all_food.setVisibility(VISIBLE);
        tv_all_goods_count.setText(message);
    }

    public void setCirclePercent(float fresh, float expire, float danger, float foodSizeZeroAngle, int radius) {
        // The three category values and foodSizeZeroAngle are sweep angles in degrees, as
        // MyChatView's drawing uses them; radius also replaces the ring radius read from XML.
        myChatView.setPerCategoryPercent(fresh, expire, danger, foodSizeZeroAngle, radius);
    }

    @Override
    public void onClick(View view) {
        // Without a registered listener, a click does nothing.
        if (listener != null) {
            listener.onCountClick();
        }
    }

    /**
     * 点击处理
     */
    public interface OnCountClickListener {
        void onCountClick();
    }
}
