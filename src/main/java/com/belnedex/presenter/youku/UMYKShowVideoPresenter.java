/*
 * Shows the videos of one show in a grid. fetchVideo passes the show id, episode and page size to
 * the model, onNewData unwraps the response, and getVideoList returns the adapter's current items.
 */
package com.belnedex.presenter.youku;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.youku.ResponseShowsVideos;
import com.belnedex.common.content.beans.youku.YouKuVideo;
import com.belnedex.content.logic.models.youku.UMYKShowVideoModel;
import com.belnedex.mvp.presenter.UmGridViewPresenter;
import com.belnedex.view.youku.IUMYKShowVideoViewBinder;

import java.util.ArrayList;
import java.util.List;

public class UMYKShowVideoPresenter extends UmGridViewPresenter<IUMYKShowVideoViewBinder, YouKuVideo, UMYKShowVideoModel> {

	public UMYKShowVideoPresenter(IUMYKShowVideoViewBinder viewBinder) {
		super(UMYKShowVideoModel.class, viewBinder);
	}

	/**
	 * Empty, so only fetchVideo loads videos.
	 */
	@Override
	public void onPageEnd() {
	}

	
	@Override
	public List<YouKuVideo> onNewData(Object data) {
		try {
			if (data instanceof List) {
				// The first element of a list is read as a ResponseShowsVideos. Any other input,
				// or an empty list, gives an empty list.
				return ((ResponseShowsVideos) ((List) data).get(0)).getVideos();
			}
		} catch (Exception e) {
		}
		return new ArrayList<YouKuVideo>();
	}
	
	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}
	
	public void fetchVideo(String showId,int episode,int pageSize) {
		getModel().fetchShowVideo(showId,episode, pageSize);
	}
	
	public List<YouKuVideo> getVideoList() {
		return getAdapter().getItems();
	}

}
