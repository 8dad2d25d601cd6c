/*
 * Displays banner images in a RecyclerView, one item per ResponseBannerInfo. The setters set the
 * layout, image view id, display option and click listener. The layout and view ids are read when
 * view holders are created, so they must be set before the list first lays out. Binding picks an
 * image URL, switches the shared display option between GIF and bitmap mode, and stores the banner
 * in the item view's tag. The holder's click handler later reads that tag back to call the
 * listener.
 */
package com.belnedex.model.banner.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnedex.image.UMImage;
import com.belnedex.image.option.DisplayOption;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.um_banner.R;

import java.util.List;

public class BannerListAdapter extends RecyclerView.Adapter<BannerListAdapter.BannerViewHolder>{

	private Context mContext;
	
	private List<ResponseBannerInfo> mBannerList;
	
	/**
	 * These defaults come from this module's resources; the setters below ignore 0, so a default
	 * stays unless a nonzero id is given.
	 */
	private int mBannerImageViewResId = R.id.iv_banner; 
	private int mBannerListLayoutResId = R.layout.banner_item_img; 
	
	/**
	 * A single option object serves every item, and onBindViewHolder switches it between GIF and
	 * bitmap mode before each display call.
	 */
	private DisplayOption mDisplayOption = new DisplayOption()
			.fitOption(DisplayOption.FitOption.None)
			.bitmapConfig(Bitmap.Config.ARGB_8888)
			.radius(5)
			.loadingImageRes(R.drawable.preload);
	
	private BannerOnClickListener mListener;
	
	public BannerListAdapter(Context context) {
		this.mContext = context;
	}
	
	public void setList(List<ResponseBannerInfo> data){
		this.mBannerList = data;
	}
	
	public List<ResponseBannerInfo> getList(){
		return mBannerList;
	}
	
	public void setBannerImageViewResId(int bannerImageViewRes){
		if (bannerImageViewRes == 0) return ;
		mBannerImageViewResId = bannerImageViewRes;
	}
	
	public void setBannerListLayoutResId(int bannerListLayoutRes){
		if (bannerListLayoutRes == 0) return ;
		mBannerListLayoutResId = bannerListLayoutRes;
	}
	
	public void setImageViewDisplayOption(DisplayOption option){
		if (option == null) return ;
		mDisplayOption = option;
	}
	
	public void setBannerOnClickListener(BannerOnClickListener listener){
		mListener = listener;
	}
	
	@Override
	public @NonNull BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(mContext).inflate(mBannerListLayoutResId, parent, false);
		return new BannerViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
		if (mBannerList != null && position < mBannerList.size()){
			ResponseBannerInfo info = mBannerList.get(position);
			// Prefers the Baidu URL and falls back to the plain URL; with neither, no image is
			// loaded, but the tag below is still set.
			String url = info.getBaiduUrl()!= null ? info.getBaiduUrl():info.getUrl();
			if (url != null){
				// The mode is chosen by suffix only, so "a.gif" loads as a GIF while "a.GIF", or a
				// URL with a query after ".gif", loads as a bitmap.
				if (url.endsWith(".gif")){
					mDisplayOption.asGif();
				}else {
					mDisplayOption.asBitmap();
				}
				UMImage.get().display(holder.iv_banner, url, mDisplayOption);
			}
			// The click handler reads this tag, so a bound item stays clickable even when it had
			// no URL.
			holder.itemView.setTag(mBannerList.get(position));
		}
	}

	@Override
	public int getItemCount() {
		return mBannerList == null ? 0 : mBannerList.size();
	}

	class BannerViewHolder extends RecyclerView.ViewHolder{

		ImageView iv_banner;
		
		public BannerViewHolder(View itemView) {
			super(itemView);
			// Uses the id current when the holder is created; a later setBannerImageViewResId call
			// affects only holders created after it.
			iv_banner = itemView.findViewById(mBannerImageViewResId);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// A view that has not been bound has no tag, so clicks on it are ignored.
					if (mListener != null && view.getTag() != null && view.getTag() instanceof ResponseBannerInfo){
						mListener.onBannerClick((ResponseBannerInfo)view.getTag(), view);
					}
				}
			});
		}
	}

}
