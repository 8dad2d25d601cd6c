/*
 * Pages through the radio channels of one category and attribute, and records played channels in
 * history. fetchChannelList stores the category and attribute and loads from offset 0. onPageEnd
 * reuses them, with the adapter's item count as the next offset. onNewData unwraps the channel
 * list from a ResponseQingTingChannels at the head of the model's data, returning null otherwise.
 */
package com.belnedex.presenter.radio;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.beans.qingting.ResponseQingTingChannels;
import com.belnedex.content.logic.models.UMHistoryModel;
import com.belnedex.content.logic.models.radio.UMRadioChannelModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.radio.IUMFMChannelListViewBinder;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FM 频道列表
 */

public class UMFMChannelListPresenter extends
		UmRecyclerViewPresenter<IUMFMChannelListViewBinder, QingTingChannelInfoV2, UMRadioChannelModel> {


	private String mCategoryId;
	private String mAttributeId;
	/**
	 * Created lazily on the first addHistory call and reused for every call after that.
	 */
	private UMHistoryModel umHistoryModel;

	public UMFMChannelListPresenter(IUMFMChannelListViewBinder viewBinder, int pageSize) {
		super(UMRadioChannelModel.class, viewBinder);
		setPageSize(pageSize);
	}

	@Override
	public List<QingTingChannelInfoV2> onNewData(Object data) {
		if (data instanceof List) {
			List list = (List) data;
			if (list.get(0) instanceof ResponseQingTingChannels) {
				return ((ResponseQingTingChannels) list.get(0)).getQingTingChannelInfos();
			}
		}

		return null;
	}

	@Override
	public void onPageEnd() {
		// For example, with a page size of 20 and 40 items already shown, this asks for the 20
		// items starting at offset 40.
		getModel().fetchChannelList(mCategoryId, mAttributeId, getAdapter().getItemCount(), getPageSize());
	}


	public void fetchChannelList(String categoryId, String attributeId) {
		this.mCategoryId = categoryId;
		this.mAttributeId = attributeId;
		getModel().fetchChannelList(categoryId, attributeId, 0, getPageSize());
	}

	/**
	 * Builds a history record whose details are string fields in a map. It stamps the record with
	 * the current time and hands it to the history model, passing null as the second argument.
	 */
	public void addHistory(QingTingChannelInfoV2 info) {
		UMHistoryInfo info1 = new UMHistoryInfo();
		Map<String, String> infoMap = new HashMap<>();
		infoMap.put("title", info.getTitle());
		infoMap.put("picUrl", info.getThumbs().getMedium_thumb());
		infoMap.put("channelId", info.getId() + "");
		infoMap.put("category", info.getCategory_name());
		infoMap.put("desc", info.getDescription());
		info1.setInfoMap(infoMap);
		info1.setChannel("2");
		info1.setType("2");
		info1.setPlayTime(new Date());
		info1.setCategoryId("");
		info1.setCategoryName(info.getCategory_name());
		if (umHistoryModel == null) {
			umHistoryModel = new UMHistoryModel();
		}
		umHistoryModel.addHistory(info1, null);
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}
}
