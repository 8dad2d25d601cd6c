/*
 * Loads one radio channel's information and toggles whether that channel is collected as a
 * favorite. fetchChannelInfo remembers the channel id and asks the model for it. setFavorite
 * builds a one-item collect request and reports its outcome to the view binder. The collect model
 * is only created in onCreate, so setFavorite must not be called before onCreate.
 */
package com.belnedex.presenter.radio;

import android.content.Context;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.param.RequestCollectParam;
import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.models.UMCollectModel;
import com.belnedex.content.logic.models.radio.UMRadioChannelProgramModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.radio.IUMFMChannelProgramViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 频道节目
 */

public class UMFMChannelProgramPresenter extends UmRecyclerViewPresenter<IUMFMChannelProgramViewBinder, QingTingChannelAndProgramInfo, UMRadioChannelProgramModel> {

	private String mChannelId;
	private UMCollectModel mCollectModel;

	public UMFMChannelProgramPresenter(IUMFMChannelProgramViewBinder viewBinder) {
		super(UMRadioChannelProgramModel.class, viewBinder);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
		mCollectModel = new UMCollectModel();
	}

	public void fetchChannelInfo(String channelId) {
		this.mChannelId = channelId;
		getModel().fetchChannelInfo(channelId);
	}

	/**
	 * The listener installed here reports whether the result was Success together with the
	 * requested isFavorite value. This lets the view tell a failed add from a failed removal.
	 */
	public void setFavorite(QingTingChannelInfoV2 info, final boolean isFavorite) {
		RequestCollectParam param = new RequestCollectParam();
		param.setType("2");

		Map<String, String> infoMap = new HashMap<>();
		infoMap.put("img", info.getThumbs().getMedium_thumb());
		infoMap.put("id", "" + info.getId());
		infoMap.put("title", info.getTitle());
		infoMap.put("desc", info.getDescription());
		param.setInfoMap(infoMap);

		List<RequestCollectParam> params = new ArrayList<RequestCollectParam>();
		params.add(param);
		mCollectModel.setListener(new IUMModelListener() {


			@Override
			public void onStarted(OperateType type) {

			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				getViewBinder().onFavorite(result == ResultType.Success, isFavorite);
			}
		});

		// True adds the channel to the collection and false removes it; both use the same
		// single-item parameter list.
		if (isFavorite) {
			mCollectModel.addCollect(params);
		} else {
			mCollectModel.deleteCollect(params);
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
