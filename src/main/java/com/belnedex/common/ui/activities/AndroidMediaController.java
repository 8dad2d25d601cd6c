package com.belnedex.common.ui.activities;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;

/**
 * The system MediaController that also shows and hides the player's own title bar with it
 * (only when the action bar is to be shown).
 */
public class AndroidMediaController extends MediaController {

	private LinearLayout mTitleBar;
	private boolean mActionBarShow = true;

	public AndroidMediaController(Context context, boolean useFastForward) {
		super(context, useFastForward);
	}

	public void setmActionBarShow(boolean actionBarShow) {
		mActionBarShow = actionBarShow;
		if (!actionBarShow && mTitleBar != null) {
			mTitleBar.setVisibility(View.GONE);
		}
	}

	/**
	 * The title bar follows the controller from now on; it starts hidden when the action bar is
	 * not to be shown.
	 */
	public void setSupportTitleBar(LinearLayout titleBar) {
		mTitleBar = titleBar;
		if (mTitleBar != null && !mActionBarShow) {
			mTitleBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void show(int timeout) {
		super.show(timeout);
		if (mTitleBar != null && mActionBarShow) {
			mTitleBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hide() {
		super.hide();
		if (mTitleBar != null) {
			mTitleBar.setVisibility(View.GONE);
		}
	}
}
