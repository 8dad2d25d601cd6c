/*
 * Supplies pager pages, one per fridge food, each showing the food's picture and a caption made of
 * its name and expiry status. instantiateItem inflates the page and fills it with the same
 * image-source and days-remaining rules as the fridge list cell. It then attaches the page to the
 * container and returns the view itself as the page key.
 */
package com.belnedex.fridge.suning.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.contentprovider.FoodPicContentProvider;
import com.belnedex.common.ui.adapters.BasePagerAdapter;
import com.belnedex.common.utils.ShelfLifeUtils;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.fridge.suning.R;
import com.belnedex.image.UMImage;

import java.util.Calendar;
import java.util.List;

public class AdapterPastFood extends BasePagerAdapter<FridgeFoodInfo> {

	/**
	 * Cast to Activity whenever a remote or provider-resolved image is displayed, so the
	 * constructor's context must be an Activity for those items or the cast throws
	 * ClassCastException.
	 */
	private Context mCtx;

	public AdapterPastFood(Context context, List<FridgeFoodInfo> listDatas) {
		super(context, listDatas);
		mCtx = context;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View parentView = LayoutInflater.from(getContext()).inflate(R.layout.item_fridge_food, null);
		ImageView ivFriFod = (ImageView) parentView.findViewById(R.id.iv_friFod);
		TextView tvDay = (TextView) parentView.findViewById(R.id.tv_day);

		FridgeFoodInfo fridgeFoodInfo = getItem(position);
		if (null != fridgeFoodInfo) {
			long storeDate = fridgeFoodInfo.getStoreDate();
			int shelfLife = fridgeFoodInfo.getShelfLife();
			long currentTime = Calendar.getInstance().getTimeInMillis();
			// Derived the same way as in the fridge list: shelf life minus the ShelfLifeUtils
			// result. For example, 5 minus 6 gives -1, which selects the "已过期" caption.
			int remainDay = shelfLife - ShelfLifeUtils.calculateShelfLife(storeDate, currentTime);
			if(fridgeFoodInfo.getImgUrl() == null){
				UMImage.get().display(ivFriFod,R.drawable.bg_food_mng_default_food_img_64);
			}else{
				if(fridgeFoodInfo.getImgUrl().contains("http")){
					UMImage.get().display((Activity) mCtx, ivFriFod, fridgeFoodInfo.getImgUrl(), "default");
				}else{
					String strFoodPic = fridgeFoodInfo.getImgUrl().replace("assets://", "");
					try{
						Bundle bundle = getContext().getContentResolver().call(FoodPicContentProvider.CONTENT_URI, "copyFile", strFoodPic, null);
						if(!StringUtils.isEmpty(bundle.getString("FoodPic"))){
							UMImage.get().display((Activity) mCtx, ivFriFod, bundle.getString("FoodPic"), "default");
						}else{
							UMImage.get().display(ivFriFod,R.drawable.bg_food_mng_default_food_img_64);
						}
					}catch(Exception e){
						e.printStackTrace();
						UMImage.get().display(ivFriFod,R.drawable.bg_food_mng_default_food_img_64);
					}
				}
			}
			
			if (remainDay < 0) {
				tvDay.setText(fridgeFoodInfo.getName() + " 已过期");
			} else if (remainDay == 0) {
				tvDay.setText(fridgeFoodInfo.getName() + " 今天过期");
			} else {
				tvDay.setText(fridgeFoodInfo.getName() + " 将于" + remainDay + "天后过期");
			}
		}
		// The page has to be attached here, because a pager shows only the views that
		// instantiateItem adds to its container.
		container.addView(parentView);
		return parentView;
	}
}
