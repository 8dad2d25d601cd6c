/*
 * Fetches a sub-channel's program list, or a program together with its channel, using a new
 * UMRadioChannelProgramModel for each call. The model's data, offset and total count go to the
 * listener on success, and the model's own error message goes to it on failure. Because each
 * request has its own model and listener, calls do not overwrite each other's callbacks.
 */
package com.belnedex.content.logic.logic.radio;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.radio.UMRadioChannelProgramModel;

public class UMRadioAdLogic extends UMBaseLogic {

	public UMRadioAdLogic() {
		super();
	}

	/**
	 * 查询子频道的节目列表
	 * 
	 * @param channelId
	 * @param listener
	 */
	public void getChannelProgramInfo(String channelId,
			final IUMLogicListener listener) {
		// The model is final so the anonymous listener can read results from the same instance
		// that performed the fetch.
		final UMRadioChannelProgramModel model = new UMRadioChannelProgramModel();
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				// Any result other than Error counts as success, but only for the Fetch type.
				// Error, or any other operation type, goes to onError with the model's message.
				if (type == OperateType.Fetch && result != ResultType.Error) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.fetchChannelInfo(channelId);
	}

	/**
	 * 查询节目及频道信息
	 * 
	 * @param channelId
	 * @param programId
	 * @param listener
	 */
	public void getProgramAndChannelInfo(String channelId,
			String programId, final IUMLogicListener listener) {
		// A separate model here as well, so this request's listener is independent of
		// getChannelProgramInfo calls.
		final UMRadioChannelProgramModel model = new UMRadioChannelProgramModel();
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				if (type == OperateType.Fetch && result != ResultType.Error) {
					listener.onSuccess(model.getData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.fetchProgramAndChannelInfo(channelId, programId);
	}
}
