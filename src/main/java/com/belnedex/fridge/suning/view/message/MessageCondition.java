/*
 * Shows one selectable filter condition: a ToggleButton holding the title, an icon shown while it
 * is selected and a badge with a count. A click anywhere on the view selects it and reports to an
 * IMessageConditionListener, while setChecked lets the owner set or clear the selection directly.
 */
package com.belnedex.fridge.suning.view.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.fridge.suning.R;

public class MessageCondition extends RelativeLayout implements OnClickListener {

	private ToggleButton tgCondition;
	private TextView tvPoint;
	private IMessageConditionListener mListener;
	private ImageView ivIcon;

	public MessageCondition(Context context) {
		this(context, null);
	}

	public MessageCondition(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MessageCondition(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_message_condition, this);
		init();
	}

	private void init() {
		tgCondition = (ToggleButton) findViewById(R.id.tg_condition);
		tvPoint = (TextView) findViewById(R.id.tv_point);
		ivIcon = (ImageView) findViewById(R.id.iv_icon);
		setOnClickListener(this);
	}

	/**
	 * 设置消息点数
	 */
	public void setPointCount(int count) {
		// A count of 0 or below hides the badge; 5 shows as 5 and 150 as 99+.
		if (count <= 0) {
			tvPoint.setVisibility(View.GONE);
		} else {
			tvPoint.setVisibility(View.VISIBLE);
			String str = "";
			str+= count;
			if (count > 99) {
				str = "99+";
			}
			tvPoint.setText(str);
		}
	}

	/**
	 * 设置是否选中
	 */
	public void setChecked(boolean checked) {
		// Keeps the icon in step with the toggle. Only this method can clear the selection,
		// because onClick never unchecks.
		tgCondition.setChecked(checked);
		if (checked) {
			ivIcon.setVisibility(View.VISIBLE);
		} else {
			ivIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {

		// Acts only while unchecked and with a listener set, so a second click on a checked
		// condition does nothing and onChecked is only ever reported with true.
		if (!tgCondition.isChecked() && mListener != null) {
			ivIcon.setVisibility(View.VISIBLE);
			tgCondition.setChecked(true);
			mListener.onChecked(this, true);
		}
	}

	/**
	 * 设置条件
	 * 
	 */
	public void setConditionTitle(String title) {
		// Gives the on, off and current text the same title, so checking or unchecking never swaps
		// the label for the toggle's default ON or OFF text.
		if (!TextUtils.isEmpty(title)) {
			tgCondition.setTextOn(title);
			tgCondition.setTextOff(title);
			tgCondition.setText(title);
		}
	}

	public IMessageConditionListener getmListener() {
		return mListener;
	}

	public void setmListener(IMessageConditionListener mListener) {
		this.mListener = mListener;
	}

	public interface IMessageConditionListener {
		public void onChecked(View v, boolean isChecked);
	}

}
