/*
 * Lists videos related to a given video. fetchRelatedVideo asks the model, optionally with a page
 * size, and onNewData unwraps the response into the videos shown.
 */
package com.belnedex.presenter.youku;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.youku.ResponseRelatedVideo;
import com.belnedex.common.content.beans.youku.YoukuVideoRelated;
import com.belnedex.content.logic.models.youku.UMYKRelatedVideoModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.youku.IUMYKRelatedVideoViewBinder;

import java.util.ArrayList;
import java.util.List;

public class UMYKRelatedVideoPresenter extends UmRecyclerViewPresenter<IUMYKRelatedVideoViewBinder, YoukuVideoRelated, UMYKRelatedVideoModel> {

	public UMYKRelatedVideoPresenter(IUMYKRelatedVideoViewBinder viewBinder) {
		super(UMYKRelatedVideoModel.class, viewBinder);
	}

	@Override
	public void onPageEnd() {

	}

	@Override
	public List<YoukuVideoRelated> onNewData(Object data) {
		try {
			if (data instanceof List) {
				// The response is read as the first element of a list. A non-list, an empty list
				// or a first element of another type gives an empty list instead.
				return ((ResponseRelatedVideo) ((List) data).get(0)).getVideos();
			}
		} catch (Exception e) {
		}
		return new ArrayList<YoukuVideoRelated>();
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}

	public void fetchRelatedVideo(String videoId) {
		getModel().fetchRelatedVideo(videoId);
	}
	
	public void fetchRelatedVideo(String videoId,int pageSize) {
		getModel().fetchRelatedVideo(videoId, pageSize);
	}
}
