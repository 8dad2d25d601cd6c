/*
 * Static factories for image DisplayOption settings, each returning a new object with the given
 * corner radius. The food variants use one default drawable both while loading and on error, and
 * the size in the method name picks the drawable. The general variants set at most a loading
 * image.
 */
package com.belnedex.common.imageoptions;

import com.belnedex.common.ui.R;
import com.belnedex.image.option.DisplayOption;

public class ImageUtils {
	
	/**
	 * Radius only, with no loading or error placeholder.
	 */
	public static DisplayOption getImageOption(int radius){
		return new DisplayOption().radius(radius);
	}
	/**
	 * Sets only the loading placeholder from resId; no error image is configured.
	 */
	public static DisplayOption getImageOption(int radius,int resId){
		return new DisplayOption().loadingImageRes(resId).radius(radius);
	}
	
	/**
	 * 食物图片的显示选项, 加载中和加载失败时使用64*64大小的默认图片
	 */
	public static DisplayOption getFoodImageOptions64(int radius) {
		return new DisplayOption().loadingImageRes(R.drawable.bg_food_mng_default_food_img_64)
		.errorImageRes(R.drawable.bg_food_mng_default_food_img_64).radius(radius);
	}
	
	/**
	 * 食物图片的显示选项, 加载中和加载失败时使用128*128大小的默认图片
	 */
	public static DisplayOption getFoodImageOptions128(int radius) {
		return new DisplayOption().loadingImageRes(R.drawable.bg_food_mng_default_food_img_128)
		.errorImageRes(R.drawable.bg_food_mng_default_food_img_128).radius(radius);
	}
	
	/**
	 * 食物图片的显示选项, 加载中和加载失败时使用256*256大小的默认图片
	 */
	public static DisplayOption getFoodImageOptions256(int radius) {
		return new DisplayOption().loadingImageRes(R.drawable.bg_food_mng_default_food_img_256)
		.errorImageRes(R.drawable.bg_food_mng_default_food_img_256).radius(radius);
	}
	
	/**
	 * 食物图片的显示选项, 加载中和加载失败时使用260*260大小的默认图片
	 */
	public static DisplayOption getFoodImageOptions260(int radius) {
		return new DisplayOption().loadingImageRes(R.drawable.bg_food_mng_default_food_img_260)
		.errorImageRes(R.drawable.bg_food_mng_default_food_img_260).radius(radius);
	}
	
}
