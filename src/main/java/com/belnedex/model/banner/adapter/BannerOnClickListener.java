/*
 * Called by the banner adapters with the clicked banner and its item view.
 */
package com.belnedex.model.banner.adapter;

import android.view.View;

import com.belnedex.model.banner.ResponseBannerInfo;

public interface BannerOnClickListener {
	public boolean onBannerClick(ResponseBannerInfo info, View view);
}
