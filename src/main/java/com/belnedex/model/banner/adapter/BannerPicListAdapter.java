/*
 * Shows images given directly as URL strings, with no click handling and no display option. Both
 * resource ids start at -1 and are read when views are inflated and holders are created, so they
 * must be set first. Binding loads each URL and stores the string itself as the item's tag. Each
 * holder can start, stop or release GIF playback on its image view through UMImage.
 */
package com.belnedex.model.banner.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnedex.image.UMImage;

import java.util.List;

public class BannerPicListAdapter extends RecyclerView.Adapter<BannerPicListAdapter.BannerViewHolder>{

	private Context mContext;
	
	private List<String> mBannerPicList;
	
	/**
	 * -1 marks an id as not yet set; both setters store whatever value they are given, including
	 * 0.
	 */
	private int mBannerImageViewResId = -1; 
	private int mBannerListLayoutResId = -1; 
	
	public BannerPicListAdapter(Context context) {
		this.mContext = context;
	}
	
	public void setList(List<String> data){
		this.mBannerPicList = data;
	}
	
	public List<String> getList(){
		return mBannerPicList;
	}
	
	public void setBannerImageViewResId(int bannerImageViewRes){
		mBannerImageViewResId = bannerImageViewRes;
	}
	
	public void setBannerListLayoutResId(int bannerListLayoutRes){
		mBannerListLayoutResId = bannerListLayoutRes;
	}
	
	@Override
	public @NonNull BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(mContext).inflate(mBannerListLayoutResId, parent, false);
		return new BannerViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
		if (mBannerPicList != null && position < mBannerPicList.size()){
			// Uses the display overload without options, so image settings come from UMImage
			// rather than from this adapter.
			UMImage.get().display(holder.iv_banner, mBannerPicList.get(position));
			holder.itemView.setTag(mBannerPicList.get(position));
		}
	}

	@Override
	public int getItemCount() {
		return mBannerPicList == null ? 0 : mBannerPicList.size();
	}
	
	public class BannerViewHolder extends RecyclerView.ViewHolder{

		ImageView iv_banner;
		
		public BannerViewHolder(View itemView) {
			super(itemView);
			// Reads the id current when the holder is created, so later calls to
			// setBannerImageViewResId affect only new holders.
			iv_banner = itemView.findViewById(mBannerImageViewResId);
		}
		
		/**
		 * Each call passes this holder's image view to UMImage, which keys the GIF playback state
		 * by that view.
		 */
		public void stopGif(){
			UMImage.get().stopGif(iv_banner);
		}

		public void startGif(){
			UMImage.get().startGif(iv_banner);
		}

		public void releaseGif(){
			UMImage.get().recycleGif(iv_banner);
		}
	}

}
