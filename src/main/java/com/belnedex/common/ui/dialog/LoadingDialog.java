/*
 * Dialog for a loading state: it shows either a LoadingProgress view or an image, with tip text,
 * and has separate no-data and no-network images. init inflates the layout, dims the background,
 * centres the window and looks up the views. The setters chain and do nothing when their view is
 * missing. setLoadingImage swaps the progress view for the image and setRotateImage spins it;
 * showNoData and showNoNet show the dialog if needed and leave a single status image visible.
 */
package com.belnedex.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedex.common.ui.R;
import com.belnedex.common.ui.view.LoadingProgress;
import com.belnedex.image.UMImage;
import com.belnedex.image.option.DisplayOption;

/**
 * 加载进度条
 * @see com.belnedex.common.ui.dialog.LoadProgress
 */
public class LoadingDialog extends Dialog {

	/**
	 * Protected, so instances come from LoadProgress in this package or from subclasses.
	 */
	protected LoadingDialog(Context context) {
		super(context, R.style.CustomDialog);// 加载对话框图片过程的样式
		init();
	}

	protected LoadingDialog(Context context, int themeId) {
		super(context, themeId);// 加载对话框图片过程的样式
		init();
	}

	/**设置加载图片*/
	public LoadingDialog setLoadingImage(int id) {
		// The id is stored even when the image view is missing.
		mLoadingImgResId = id;
		if (iv_loading != null) {
			// The owner activity goes to the image loader when it is known; otherwise the image
			// loads without it.
			if (getOwnerActivity() != null)
				UMImage.get().display(getOwnerActivity(), iv_loading, mLoadingImgResId, option);
			else
				UMImage.get().display(iv_loading, mLoadingImgResId, option);
			iv_loading.setVisibility(View.VISIBLE);
		}
		if (mLoadingProgress != null){
			mLoadingProgress.setVisibility(View.GONE);
		}
		return this;
	}
	/**设置文字*/
	public LoadingDialog setLoadingTip(String text) {
		// Empty text is ignored and the earlier tip stays; str_tip is kept so init can apply it
		// again after re-inflating.
		if (!TextUtils.isEmpty(text) && tv_loading != null) {
			str_tip = text;
			tv_loading.setText(text);
		}
		return this;
	}
	/**设置文字size*/
	public LoadingDialog setLoadingTipSize(int unit,float size) {
		if (tv_loading != null) {
			tv_loading.setTextSize(unit, size);
		}
		return this;
	}
	/**设置文字颜色*/
	public LoadingDialog setLoadingTipColor(int color) {
		if (tv_loading != null) {
			tv_loading.setTextColor(color);
		}
		return this;
	}
	
	// 转圈
	public LoadingDialog setRotateImage() {
		// Assumes iv_loading was found by init; LoadProgress calls this right after
		// setLoadingImage.
		animation = AnimationUtils.loadAnimation(getContext(), R.anim.progress_rotate);
		iv_loading.setAnimation(animation);
		animation.start();
		return this;
	}

	/**
	 * Undoes setLoadingImage: the progress view shows and the image hides; does nothing if the
	 * progress view is missing.
	 */
	public LoadingDialog showLoadProgress(){
		if (mLoadingProgress != null){
			mLoadingProgress.setVisibility(View.VISIBLE);
			iv_loading.setVisibility(View.GONE);
		}
		return this;
	}

	protected LoadingDialog init() {
		setContentView(R.layout.dialog_loading2);// 对话框的样式id
		Window w = getWindow();
		WindowManager.LayoutParams lp = w.getAttributes();
		// 0.5 dims the content behind the dialog halfway.
		lp.dimAmount = 0.5f;
		lp.gravity = Gravity.CENTER;
		w.setAttributes(lp);
		
		tv_loading = (TextView) findViewById(R.id.tv_loading);// 提示文字
		iv_loading = (ImageView) findViewById(R.id.iv_loading);// 加载的图片（转圈）
		iv_nodata = (ImageView) findViewById(R.id.iv_nodata);
		iv_nonet = (ImageView) findViewById(R.id.iv_nonet);
		mLoadingProgress = (LoadingProgress) findViewById(R.id.lp);
		
		// Restores a tip saved by an earlier setLoadingTip when the layout is inflated again.
		if (!TextUtils.isEmpty(str_tip) && tv_loading != null)
			tv_loading.setText(str_tip);
		return this;
	}
	@Override
	public void show() {
		super.show();
	}


	/**
	 * Shows the dialog first; if a view is missing, the exception is swallowed and the visibility
	 * changes after it are skipped.
	 */
	public void showNoData(){
		if ( !isShowing() ) {
			show();
		}
		try {
			mLoadingProgress.setVisibility(View.GONE);
			iv_nodata.setVisibility(View.VISIBLE);
			iv_loading.setVisibility(View.GONE);
			iv_nonet.setVisibility(View.GONE);
			tv_loading.setVisibility(View.GONE);
		} catch (Exception e){
		}
	}

	public void showNoNet(){
		if ( !isShowing()  ) {
			show();
		}
		try {
			mLoadingProgress.setVisibility(View.GONE);
			iv_nonet.setVisibility(View.VISIBLE);
			iv_nodata.setVisibility(View.GONE);
			iv_loading.setVisibility(View.GONE);
			tv_loading.setVisibility(View.GONE);
		} catch (Exception e){
		}
	}

	private ImageView iv_loading;
	private ImageView iv_nodata;
	private ImageView iv_nonet;
	private TextView tv_loading;
	private Animation animation;
	private String str_tip;
	/**
	 * Stays -1 until setLoadingImage is called.
	 */
	private int mLoadingImgResId = -1;
	private LoadingProgress mLoadingProgress;

	/**
	 * Decodes the loading image in full ARGB_8888 colour.
	 */
	private DisplayOption option = new DisplayOption().bitmapConfig(Bitmap.Config.ARGB_8888);
}
