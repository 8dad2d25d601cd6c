/*
 * Pages through the programs of one radio channel. fetchProgram stores the channel id and loads
 * from offset 0, and onPageEnd reloads with that id starting at the adapter's item count.
 * onNewData unwraps the program list from a ResponseQingTingPrograms at the head of the data. For
 * anything else, including an empty or non-list value, it returns an empty list.
 */
package com.belnedex.presenter.radio;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.qingting.QingTingProgramInfo;
import com.belnedex.common.content.beans.qingting.ResponseQingTingPrograms;
import com.belnedex.content.logic.models.radio.UMRadioProgramModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.radio.IUMFMProgramListViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * FM节目列表
 */

public class UMFMProgramListPresenter extends
		UmRecyclerViewPresenter<IUMFMProgramListViewBinder, QingTingProgramInfo, UMRadioProgramModel> {


	private String mChannelId;

	public UMFMProgramListPresenter(IUMFMProgramListViewBinder viewBinder, int pageSize) {
		super(UMRadioProgramModel.class, viewBinder);
		setPageSize(pageSize);
	}

	@Override
	public List<QingTingProgramInfo> onNewData(Object data) {
		if (data instanceof List) {
			List list = (List) data;
			if (list != null && list.size() > 0) {
				if (list.get(0) instanceof ResponseQingTingPrograms) {
					return ((ResponseQingTingPrograms) list.get(0)).getQingTingProgramInfos();
				}
			}
		}
		return new ArrayList<>();
	}

	@Override
	public void onPageEnd() {
		// Uses the stored mChannelId, so fetchProgram has to run first for paging to target a
		// channel.
		getModel().fetchProgram(mChannelId, getAdapter().getItemCount(), getPageSize());
	}


	public void fetchProgram(String channelId) {
		this.mChannelId = channelId;
		getModel().fetchProgram(channelId, 0, getPageSize());
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}
}
