/*
 * Feeds a pager of recommended recipe images and turns a tap on an image into an item click
 * carrying the recipe's id. Each page's image view stores its recipe as a tag, so the click
 * handler reads the recipe from the tapped view rather than from the position.
 */
package com.belnedex.fridge.suning.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.ui.adapters.BasePagerAdapter;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.fridge.suning.R;
import com.belnedex.image.UMImage;

import java.util.List;

public class AdapterRecipeRecommend extends BasePagerAdapter<DouguoRecipeInfo> {

	private Context mCtx;
	private UMItemClickListener m_itemClickListener;

	public AdapterRecipeRecommend(Context context, List<DouguoRecipeInfo> listDatas,
			UMItemClickListener itemClickListener) {
		super(context, listDatas);
		mCtx = context;
		m_itemClickListener = itemClickListener;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View parentView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_lvp, null);
		ImageView imageView = (ImageView) parentView.findViewById(R.id.um_tj_home_recipe);
		DouguoRecipeInfo item = getItem(position);
		if (null != item) {
			// The image address is the recipe's base URL and its description image path joined by
			// "/". The Activity cast requires the constructor's context to be an Activity.
			UMImage.get().display((Activity) mCtx, imageView, item.getDougouUrl()+"/"+item.getDescImgUrl(), "default");
		}
		imageView.setTag(item);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The tag is null when getItem returned null for this position, and in that case
				// no click is reported.
				DouguoRecipeInfo item = (DouguoRecipeInfo) v.getTag();
				if (m_itemClickListener != null && item != null){
					m_itemClickListener.onItemClick(item.getRecipeId());
				}
			}
		});
		container.addView(parentView);
		return parentView;
	}
}
