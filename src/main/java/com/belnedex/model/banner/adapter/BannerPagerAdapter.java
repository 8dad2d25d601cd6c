/*
 * Shows banner pages in a RecyclerView. Each item is either a plain image or, when its ad supply
 * is "GUANGDIANTONG", an image plus a GDT native ad view. Unlike the list adapter, the layout id,
 * image view id and display option have no defaults and must be set before the first bind. Each
 * holder stores itself on its ad view under R.id.gdt_banner. The onSuccess and onFailure callbacks
 * receive only the ad view, so they use that tag to find the holder and swap which of its two
 * views is visible.
 */
package com.belnedex.model.banner.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnedex.common.utils.StringUtils;
import com.belnedex.image.UMImage;
import com.belnedex.image.option.DisplayOption;
import com.belnedex.model.banner.ResponseBannerInfo;
import com.belnedex.model.gdt.GDTNativeADView;
import com.belnedex.um_banner.R;

import java.util.List;

public class BannerPagerAdapter extends RecyclerView.Adapter<BannerPagerAdapter.BannerViewHolder> implements GDTNativeADView.IGDTNativeLoadCallback{

	private Context mContext;

	private List<ResponseBannerInfo> mBannerList;
	
	private int mBannerImageViewResId;
	private int mBannerListLayoutImgResId;
	 
	private DisplayOption mDisplayOption;

	private BannerOnClickListener mListener;

	public BannerPagerAdapter(Context context) {
		this.mContext = context;
	}
	
	public void setList(List<ResponseBannerInfo> data){
		this.mBannerList = data;
	}
	
	public List<ResponseBannerInfo> getList(){
		return mBannerList;
	}
	
	public void setBannerImageViewResId(int bannerImgViewRes){
		mBannerImageViewResId = bannerImgViewRes;
	}
	
	public void setBannerListLayoutImgResId(int bannerLayoutImgRes){
		mBannerListLayoutImgResId = bannerLayoutImgRes;
	}
	
	public void setDisplayOption(DisplayOption option){
		mDisplayOption = option;
	}
	
	public void setBannerOnClickListener(BannerOnClickListener listener){
		mListener = listener;
	}
	
	/**
	 * Returns the banner's type as the view type; onCreateViewHolder ignores it, so every type
	 * inflates the same layout.
	 */
	@Override
	public int getItemViewType(int position) {
		return mBannerList.get(position).getType();
	}
	
	@Override
	public @NonNull BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		Log.d("onCreateViewHolder", "createViewHolder");
		// Only this layout is inflated, so an item can show an ad only if the layout contains
		// R.id.gdt_banner.
		View itemView = LayoutInflater.from(mContext).inflate(mBannerListLayoutImgResId, parent, false);
		return new BannerViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
		if (mBannerList != null && position < mBannerList.size()){
			ResponseBannerInfo info = mBannerList.get(position);
			// The ad path needs both the supply match and an ad view in the layout; otherwise the
			// item takes the plain image path.
			if (StringUtils.equals(info.getAdSupply(), "GUANGDIANTONG") && holder.gdtNativeADView != null){
				
				// The image is shown first, and the ad load's callback later hides it on success
				// or keeps it on failure.
				if (info.getUrl() != null){
					String url = info.getUrl();
					if (url.endsWith(".gif")){
						mDisplayOption.asGif();
					}else {
						mDisplayOption.asBitmap();
					}
					holder.iv_banner.setVisibility(View.VISIBLE);
					UMImage.get().display(holder.iv_banner, info.getUrl(), mDisplayOption);
				}
				
				// Passes this adapter as the callback, so the result arrives in onSuccess or
				// onFailure below.
				holder.gdtNativeADView.loadAD(this ,mDisplayOption);
			}else {
				String url = info.getBaiduUrl()!= null ? info.getBaiduUrl():info.getUrl();
				if (url != null){
					if (url.endsWith(".gif")){
						mDisplayOption.asGif();
					}else {
						mDisplayOption.asBitmap();
					}
					holder.iv_banner.setVisibility(View.VISIBLE);
					UMImage.get().display(holder.iv_banner, url, mDisplayOption);
				}
				// Holders are recycled, so an ad view left visible by an earlier ad item has to be
				// hidden here.
				if (holder.gdtNativeADView != null){
					holder.gdtNativeADView.setVisibility(View.GONE);
				}
			}
			
			holder.itemView.setTag(info);
		}
	}

	@Override
	public int getItemCount() {
		return mBannerList == null ? 0 : mBannerList.size();
	}
	
	public class BannerViewHolder extends RecyclerView.ViewHolder{

		ImageView iv_banner;
		GDTNativeADView gdtNativeADView;
		
		public BannerViewHolder(View itemView) {
			super(itemView);
			iv_banner = itemView.findViewById(mBannerImageViewResId);
			gdtNativeADView = (GDTNativeADView) itemView.findViewById(R.id.gdt_banner);
			if (gdtNativeADView != null){
				// Stores a back-reference from the ad view to its holder, which the load callbacks
				// read.
				gdtNativeADView.setTag(R.id.gdt_banner, this);
			}
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mListener != null && view.getTag() != null && view.getTag() instanceof ResponseBannerInfo){
						mListener.onBannerClick((ResponseBannerInfo)view.getTag(), view);
					}
				}
			});
		}
		
		/**
		 * These delegate to UMImage for this holder's image view and do nothing when the layout
		 * has no such view.
		 */
		public void stopGif(){
			if (iv_banner != null){
				UMImage.get().stopGif(iv_banner);
			}
		}

		public void startGif(){
			if (iv_banner != null){
				UMImage.get().startGif(iv_banner);
			}
		}

		public void releaseGif(){
			if (iv_banner != null){
				UMImage.get().recycleGif(iv_banner);
			}
		}
	}

	@Override
	public void onSuccess(GDTNativeADView view) {
		BannerViewHolder viewHolder = null;
		try {
			// Any exception here, such as from a missing or mistyped tag, is caught, and the
			// visibility stays as it was.
			viewHolder = (BannerViewHolder) view.getTag(R.id.gdt_banner);
			viewHolder.gdtNativeADView.setVisibility(View.VISIBLE);
			viewHolder.iv_banner.setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}

	@Override
	public void onFailure(GDTNativeADView view) {
		BannerViewHolder viewHolder = null;
		try {
			// Mirrors onSuccess: the ad view is hidden and the image shown by onBindViewHolder
			// stays visible.
			viewHolder = (BannerViewHolder) view.getTag(R.id.gdt_banner);
			viewHolder.gdtNativeADView.setVisibility(View.GONE);
			viewHolder.iv_banner.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
	}
}
