/*
 * Builds one list cell per stored fridge food, showing its picture and a countdown to expiry, with
 * a background colour chosen by that countdown. Each getView call inflates a new item view and
 * picks the picture from one of three sources: a default drawable, a remote URL, or an asset
 * resolved through a content provider. The days remaining come from the item's store date, its
 * shelf life and the current clock.
 */
package com.belnedex.fridge.suning.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.contentprovider.FoodPicContentProvider;
import com.belnedex.common.ui.adapters.BaseListAdapter;
import com.belnedex.common.utils.ShelfLifeUtils;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.fridge.suning.R;
import com.belnedex.image.UMImage;

import java.util.Calendar;
import java.util.List;

public class AdapterFridgeFood extends BaseListAdapter<FridgeFoodInfo> {

	private Context mCtx;

	public AdapterFridgeFood(Context context, List<FridgeFoodInfo> listDatas) {
		super(context, listDatas);
		mCtx = context;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(getCtx()).inflate(R.layout.item_food_dia, null);
		ImageView ivFood = (ImageView) view.findViewById(R.id.iv_food);
		RelativeLayout rlBg = (RelativeLayout) view.findViewById(R.id.rl_bg);
		TextView tvPastTime = (TextView) view.findViewById(R.id.tv_past_time);
		FridgeFoodInfo fridgeFoodInfo = getItem(position);
		if (null != fridgeFoodInfo) {
			long storeDate = fridgeFoodInfo.getStoreDate();
			int shelfLife = fridgeFoodInfo.getShelfLife();
			long currentTime = Calendar.getInstance().getTimeInMillis();
			// Days left is the shelf life minus what ShelfLifeUtils.calculateShelfLife returns for
			// the store date and now. For example, a 7-day shelf life with 3 returned gives 4,
			// shown as "还有4天过期".
			int remainDay = shelfLife - ShelfLifeUtils.calculateShelfLife(storeDate, currentTime);
			if(fridgeFoodInfo.getImgUrl() == null){
				UMImage.get().display(ivFood,R.drawable.bg_food_mng_default_food_img_64);
			}else{
				// Any URL containing "http" is loaded remotely; any other non-null value is
				// treated as an asset name.
				if(fridgeFoodInfo.getImgUrl().contains("http")){
					UMImage.get().display(ivFood, fridgeFoodInfo.getImgUrl(), "default");
				}else{
					String strFoodPic = fridgeFoodInfo.getImgUrl().replace("assets://", "");
					try{
						Bundle bundle = getCtx().getContentResolver().call(FoodPicContentProvider.CONTENT_URI, "copyFile", strFoodPic, null);
						if(!StringUtils.isEmpty(bundle.getString("FoodPic"))){
							UMImage.get().display(ivFood, bundle.getString("FoodPic"), "default");
						}else{
							UMImage.get().display(ivFood,R.drawable.bg_food_mng_default_food_img_64);
						}
					}catch(Exception e){
						e.printStackTrace();
						UMImage.get().display(ivFood,R.drawable.bg_food_mng_default_food_img_64);
					}
				}
			}
			// Negative means already expired and zero means it expires today; both use one
			// background colour, while a positive count uses another.
			if (remainDay < 0) {
				tvPastTime.setText("已过期");
				rlBg.setBackgroundColor(Color.parseColor("#4d020101"));

			} else if (remainDay == 0) {
				tvPastTime.setText("今天过期");
				rlBg.setBackgroundColor(Color.parseColor("#4d020101"));
			} else {
				tvPastTime.setText("还有" + remainDay + "天过期");
				rlBg.setBackgroundColor(Color.parseColor("#4de28e54"));
			}
		}
		return view;
	}
}
