/*
 * Adds, removes and pages through collected radio channels through one UMRadioCollectModel held by
 * each logic instance. Every method replaces that model's listener and then starts the operation,
 * so only the most recently installed listener receives the model's callbacks. A non-error result
 * with the expected operation type produces onSuccess and returns early. Everything else falls
 * through to onError with an empty message.
 */
package com.belnedex.content.logic.logic.radio;

import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.radio.UMRadioCollectModel;

public class UMRadioCollectLogic extends UMBaseLogic {
	
	/**
	 * Created once with the logic object and shared by all three methods. Its single listener slot
	 * is overwritten on each call.
	 */
	private UMRadioCollectModel m_CollectModel = new UMRadioCollectModel();
	
	public void addCollect(QingTingChannelInfoV2 channelInfo,
			final IUMLogicListener listener) {
		m_CollectModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				// The early return on success is what keeps the method from reaching the onError
				// call below. An Error result, or a non-error result with an unexpected type, ends
				// there.
				if (result != ResultType.Error) {
					if (type == OperateType.Add) {
						listener.onSuccess("", 0, 0);
						return;
					}
				}
				listener.onError("");
			}
		});
		m_CollectModel.addCollect(channelInfo);
	}

	public void deleteCollect(QingTingChannelInfoV2 channelInfo,
			final IUMLogicListener listener) {
		m_CollectModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				if (result != ResultType.Error) {
					if (type == OperateType.Remove) {
						listener.onSuccess("", 0, 0);
						return;
					}
				}
				listener.onError("");
			}
		});
		m_CollectModel.deleteCollect(channelInfo);
	}

	/**
	 * offset and limit are passed to the model unchanged.
	 */
	public void fetchCollect(int offset, int limit,
			final IUMLogicListener listener) {
		m_CollectModel.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				if (result != ResultType.Error) {
					if (type == OperateType.Fetch) {
						// The listener receives the collect list plus the offset and total count
						// the model holds when it reports.
						listener.onSuccess(m_CollectModel.getCollectList(),
								m_CollectModel.getOffset(),
								m_CollectModel.getTotalCount());
						return;
					}
				}
				listener.onError("");
			}
		});
		m_CollectModel.fetchCollect(offset, limit);
	}
}
