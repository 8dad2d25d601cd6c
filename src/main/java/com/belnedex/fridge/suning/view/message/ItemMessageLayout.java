/*
 * Shows one message row in one of three looks, an expiry notice, a coupon or a system message, all
 * held in a single inflated layout. The constructor inflates view_message_item into this view, and
 * initView then caches the children and wires the click targets to one shared listener. Callers
 * fill in text through setters that write the same value into all three looks, then pick the
 * visible look with one of the show methods. Clicks become an action name (viewContent, removeItem
 * or systemContent), which is passed with the clicked view to the UMItemClickListener set from
 * outside.
 */
package com.belnedex.fridge.suning.view.message;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnedex.common.utils.StringUtils;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.ui.activity.message.UMItemClickListener;
import com.belnedex.image.UMImage;
import com.belnedex.image.option.DisplayOption;

import java.math.BigDecimal;

public class ItemMessageLayout extends RelativeLayout {
    /**
     * Holds the result of inflate. Because this view is passed as the root, inflate returns this
     * layout itself, so lookups on it and on this search the same tree.
     */
    private View mContentView;

    /**
     * Receives every row action; while it is null, clicks are dropped.
     */
    private UMItemClickListener itemClickListener;
    /**
     * Kept for the URL image setters, which cast it to Activity, so those setters need an Activity
     * context.
     */
    private Context context;

    private LinearLayout ll_content;
    private TextView tv_message_time;
    private Button btn_remove;
    private ImageView iv_click_message;
    private LinearLayout ll_content_center;
    private View line_left;
    private View line_right;
    private RelativeLayout rl_bottom_click;
    private LinearLayout ll_expair;
    private ImageView iv_message_img;
    private TextView tv_message_title;
    private TextView tv_message_detail;
    private RelativeLayout ll_content_error;
    private Button btn_error_remove;

    private LinearLayout ll_coupon_layout;
    private TextView tv_coupon_title;
    private TextView tv_coupon_detail;
    private TextView tv_coupon_left;
    private TextView tv_coupon_center;
    private TextView tv_coupon_right;
    private LinearLayout ll_coupon_empy;
    private Button btn_remove_coupon;

    private LinearLayout ll_system_conten;
    private TextView tv_system_title;
    private TextView tv_system_message;

    public ItemMessageLayout(Context context) {
        this(context, null);
    }

    public ItemMessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // initView has to come after this inflate, because every field it fills comes from the
        // inflated children. The clickListener field is already set at this point, because field
        // initializers run before the constructor body.
        mContentView = LayoutInflater.from(context).inflate(
                R.layout.view_message_item, this);
        initView();
    }

    /**
     * Writes the same text into the expiry, coupon and system views, so it works whichever look is
     * shown. An empty value leaves the text already there, so a reused row can keep an earlier
     * detail.
     */
    public void setMessageDetail(String messageDetail) {
        if (!StringUtils.isEmpty(messageDetail)) {
            tv_message_detail.setText(messageDetail);
            tv_coupon_detail.setText(messageDetail);
            tv_system_message.setText(messageDetail);
        }
    }

    /**
     * Follows the pattern of setMessageDetail for the three title views, so an empty title also
     * keeps the old one.
     */
    public void setMessageTitle(String title) {
        if (!StringUtils.isEmpty(title)) {
            tv_message_title.setText(title);
            tv_coupon_title.setText(title);
            tv_system_title.setText(title);
        }
    }

    /**
     * Only the expiry look has a time view, and empty input keeps the old time.
     */
    public void setMessageTime(String messageTime) {
        if (!StringUtils.isEmpty(messageTime)) {
            tv_message_time.setText(messageTime);
        }
    }

    /**
     * A resource id of 0 is skipped, so the previous image stays.
     */
    public void setImageMessage(int imgRes) {
        if (imgRes == 0) {
            return;
        }
        UMImage.get().display(iv_message_img,imgRes);
    }

    /**
     * Loads the URL with the display option the image loader knows as default.
     */
    public void setImageMessage(String imgUrl) {
        UMImage.get().display((Activity) context,iv_message_img,imgUrl,"default");
    }

    public void setImageMessage(String imgUrl,int cornerRadius) {
        UMImage.get().display((Activity) context,iv_message_img,imgUrl,"default");
    }

    /**
     * Builds display options with the given corner radius and corner position and with ARGB_8888
     * bitmaps, a format that carries an alpha channel.
     */
    public void setImageMessage(String imgUrl, int cornerRadius, int cornerPosition) {
        UMImage.get().display((Activity) context, iv_message_img, imgUrl,
                new DisplayOption().radius(cornerRadius).radiusPosition(cornerPosition).bitmapConfig(Bitmap.Config.ARGB_8888));
    }

    /**
     * Each show method sets all three panels, so exactly one of expiry, coupon and system content
     * is visible whatever was shown before. The bottom click area is visible here and in the
     * system look.
     */
    public void showExpairLayout() {
        ll_expair.setVisibility(View.VISIBLE);
        ll_coupon_layout.setVisibility(View.GONE);
        ll_system_conten.setVisibility(View.GONE);
        rl_bottom_click.setVisibility(View.VISIBLE);
    }

    /**
     * The bottom click area becomes INVISIBLE rather than GONE, so it keeps its space in the
     * layout. This method also makes ll_coupon_empy visible again, so hideCouponMessage only takes
     * effect when it is called after this method.
     */
    public void showAssetsLayout() {
        ll_expair.setVisibility(View.GONE);
        ll_coupon_layout.setVisibility(View.VISIBLE);
        ll_system_conten.setVisibility(View.GONE);
        rl_bottom_click.setVisibility(View.INVISIBLE);
        ll_coupon_empy.setVisibility(View.VISIBLE);
    }

    public void showSystemLayout() {
        ll_expair.setVisibility(View.GONE);
        ll_coupon_layout.setVisibility(View.GONE);
        ll_system_conten.setVisibility(View.VISIBLE);
        rl_bottom_click.setVisibility(View.VISIBLE);
    }

    public void setContentBackground(int res) {
        ll_content_center.setBackgroundResource(res);
    }

    /**
     * Uses INVISIBLE so the panel keeps its space; showAssetsLayout turns it back on.
     */
    public void hideCouponMessage() {
        ll_coupon_empy.setVisibility(View.INVISIBLE);
    }

    /**
     * The error panel is toggled on its own and is not touched by the show methods.
     */
    public void setErrorLayout(boolean isShow) {
        if(isShow) {
            ll_content_error.setVisibility(View.VISIBLE);
        } else {
            ll_content_error.setVisibility(View.GONE);
        }
    }

    /**
     * With a positive face value, the left text shows its integer part, which truncates, so 99.9
     * shows as 99, and the centre reads 减. For example, a face value of 100 and a back value of 20
     * give 100, 减 and 20. A null, zero or negative face value hides the left text and the centre
     * reads 立减. A null back value leaves the right text unchanged.
     */
    public void setCouponMessage(BigDecimal faceValue,BigDecimal backValue) {
        if(faceValue != null && !StringUtils.isEmpty(faceValue.toString()) && faceValue.doubleValue() > 0) {
            tv_coupon_left.setVisibility(View.VISIBLE);
            tv_coupon_left.setText(""+faceValue.intValue());
            tv_coupon_center.setText("减");
        } else {
            tv_coupon_left.setVisibility(View.GONE);
            tv_coupon_center.setText("立减");
        }
        if(backValue != null && !StringUtils.isEmpty(backValue.toString())) {
            // A whole number is shown as an integer, so 10 gives "10" and 5.0 gives "5";
            // 5.50 gives "5.5" through stripTrailingZeros.
            if(backValue.remainder(BigDecimal.ONE).signum() == 0) {
                tv_coupon_right.setText(""+backValue.intValue());
            } else {
                // stripTrailingZeros keeps every nonzero decimal place, for example 5.25.
                tv_coupon_right.setText(backValue.stripTrailingZeros().toPlainString());
            }
        }
    }

    public void setClickLayoutShow(boolean isShow) {
        if(isShow) {
            iv_click_message.setVisibility(View.VISIBLE);
        } else {
            iv_click_message.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both divider lines. Call it before showLeftLine or showRightLine, because those only
     * turn a line on and never off, so a reused row would otherwise keep an earlier line.
     */
    public void linReset() {
        line_left.setVisibility(View.INVISIBLE);
        line_right.setVisibility(View.INVISIBLE);
    }

    public void showLeftLine() {
        line_left.setVisibility(View.VISIBLE);
    }

    public void showRightLine() {
        line_right.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after the inflate in the constructor. Only the seven views wired at the end report
     * clicks; the other views found here are only filled or shown and hidden.
     */
    private void initView() {

        ll_content = (LinearLayout) mContentView.findViewById(R.id.ll_content);
        tv_message_time = (TextView) mContentView.findViewById(R.id.tv_message_time);
        btn_remove = (Button) mContentView.findViewById(R.id.btn_remove);
        iv_click_message = (ImageView) mContentView.findViewById(R.id.iv_click_message);

        ll_content_center = (LinearLayout) mContentView.findViewById(R.id.ll_content_center);
        line_left = mContentView.findViewById(R.id.line_left);
        line_right = mContentView.findViewById(R.id.line_right);
        rl_bottom_click = (RelativeLayout) mContentView.findViewById(R.id.rl_bottom_click);
        ll_expair = (LinearLayout) mContentView.findViewById(R.id.ll_expair);
        iv_message_img = (ImageView) mContentView.findViewById(R.id.iv_message_img);
        tv_message_title = (TextView) mContentView.findViewById(R.id.tv_message_title);
        tv_message_detail = (TextView) mContentView.findViewById(R.id.tv_message_detail);

        ll_content_error = (RelativeLayout) mContentView.findViewById(R.id.ll_content_error);
        btn_error_remove = (Button) mContentView.findViewById(R.id.btn_error_remove);

        ll_coupon_layout = (LinearLayout) mContentView.findViewById(R.id.ll_coupon_layout);
        tv_coupon_title = (TextView) mContentView.findViewById(R.id.tv_coupon_title);
        tv_coupon_detail = (TextView) mContentView.findViewById(R.id.tv_coupon_detail);
        // These three are looked up through this rather than mContentView, but both refer to the
        // same view, so the result is the same.
        tv_coupon_left = (TextView) this.findViewById(R.id.tv_coupon_left);
        tv_coupon_center = (TextView) this.findViewById(R.id.tv_coupon_center);
        tv_coupon_right = (TextView) this.findViewById(R.id.tv_coupon_right);
        ll_coupon_empy = (LinearLayout) mContentView.findViewById(R.id.ll_coupon_empy);
        btn_remove_coupon = (Button) mContentView.findViewById(R.id.btn_remove_coupon);

        ll_system_conten = (LinearLayout) mContentView.findViewById(R.id.ll_system_conten);
        tv_system_title = (TextView) mContentView.findViewById(R.id.tv_system_title);
        tv_system_message = (TextView) mContentView.findViewById(R.id.tv_system_message);

        tv_message_detail.setOnClickListener(clickListener);
        btn_remove.setOnClickListener(clickListener);
        ll_content.setOnClickListener(clickListener);
        ll_system_conten.setOnClickListener(clickListener);
        tv_system_message.setOnClickListener(clickListener);
        btn_error_remove.setOnClickListener(clickListener);
        btn_remove_coupon.setOnClickListener(clickListener);
    }

    /**
     * One listener serves every wired view. It maps the view id to an action name and does nothing
     * when no UMItemClickListener is set or when the id matches no case.
     */
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch(view.getId()) {
                case R.id.ll_content:
                case R.id.tv_message_detail:
                case R.id.tv_coupon_detail:
                    if(getItemClickListener() != null) {
                        getItemClickListener().onItemClick("viewContent", view);
                    }
                    break;
                case R.id.btn_remove:
                case R.id.btn_error_remove:
                case R.id.btn_remove_coupon:
                    if(getItemClickListener() != null) {
                        getItemClickListener().onItemClick("removeItem", view);
                    }
                    break;
                case R.id.ll_system_conten:
                case R.id.tv_system_message:
                    if(getItemClickListener() != null) {
                        getItemClickListener().onItemClick("systemContent", view);
                    }
                    break;
            }
        }
    };

    public UMItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(UMItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
