/*
 * Shows a rotating window of eight channels drawn from the radio main page. fetchChannel stores
 * the auto flag and requests the main page. onNewData concatenates each sorted category's channels
 * into channelList; in auto mode with more than eight channels, it returns only the first eight.
 * Each refresh then advances the window and replaces the adapter's contents with the next slice,
 * wrapping back to the start.
 */
package com.belnedex.presenter.radio;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.qingting.QingTingCategoryInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.beans.qingting.ResponseQingTingMainPage;
import com.belnedex.content.logic.models.radio.UMRadioMainPageModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.radio.IUMFMChannelListViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * FM 精品
 */

public class UMFMHighQualityPrsenter extends
		UmRecyclerViewPresenter<IUMFMChannelListViewBinder, QingTingChannelInfoV2, UMRadioMainPageModel> {

	private int offset;//循环展示数据的位置
	/**
	 * Computed by integer division by 8, so 20 channels give a count of 2.
	 */
	private int count;//循环展示数据的总共次数（频道总数/每次展示的数量）
	private boolean isAuto;
	private List<QingTingChannelInfoV2> channelList;

	public UMFMHighQualityPrsenter(IUMFMChannelListViewBinder viewBinder) {
		super(UMRadioMainPageModel.class, viewBinder);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);

	}

	@Override
	public List<QingTingChannelInfoV2> onNewData(Object data) {
		channelList = new ArrayList<>();
		if (data instanceof List) {
			List list = (List) data;
			if (list != null && list.size() > 0) {
				if (list.get(0) instanceof ResponseQingTingMainPage) {
					ResponseQingTingMainPage response = (ResponseQingTingMainPage) list.get(0);
					List<QingTingCategoryInfo> sortCategories = response.getSortCategories();//目录
					HashMap<String, List<QingTingChannelInfoV2>> hashMap = response.getCategoryChannelsMap();//频道集合
					for (QingTingCategoryInfo info : sortCategories) {
						// Channels are looked up by the category id turned into a string, so the
						// order of channelList follows the order of sortCategories.
						channelList.addAll(hashMap.get(info.getId() + ""));
					}
					count = channelList.size() / 8;

					if (isAuto && channelList.size() > 8) {
						return channelList.subList(0, 8);
					} else {
						return channelList;
					}
				}
			}
		}

		return channelList;

	}

	/***
	 * 获取精品频道
	 * @param auto
	 */
	public void fetchChannel(boolean auto) {
		isAuto = auto;
		getModel().fetchRadioMainPage();
	}


	@Override
	public void refresh() {
		// With count 2, offset cycles 0, 1, 0 and so on. With 20 channels, offset 1 shows items 8
		// to 15, and the min keeps the slice end inside the list.
		if (offset < count -1) {
			offset++;
		} else {
			offset = 0;
		}
		if (channelList != null && channelList.size() > 0) {
			getAdapter().clearData();
			getAdapter().updateData(channelList.subList(offset * 8, Math.min((offset + 1) * 8, channelList.size())));
		}
	}

	@Override
	public UMFilterContent getContentFilter() {
		return null;
	}

	@Override
	public void onPageEnd() {

	}
}
