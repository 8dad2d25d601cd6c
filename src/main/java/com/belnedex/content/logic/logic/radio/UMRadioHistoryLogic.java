/*
 * Reads, adds and deletes radio listening history through a UMRadioHistoryModel that each logic
 * instance creates on first use and then reuses. Every method installs a listener on that model
 * before starting the operation, and the callback maps a non-error result of the expected type to
 * onSuccess and every other outcome to onError with a fixed message. Unlike the other logic
 * classes shown, this one does not extend UMBaseLogic.
 */
package com.belnedex.content.logic.logic.radio;

import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.beans.qingting.QingtingHistoryInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.models.radio.UMRadioHistoryModel;

import java.util.List;

public class UMRadioHistoryLogic {
	
	private UMRadioHistoryModel m_RadioHistoryModel;
	
	/**
	 * The model is created on first use and kept, so later calls and their callbacks read from the
	 * same instance that ran the request.
	 */
	private UMRadioHistoryModel getRadioHistoryModel(){
		if(m_RadioHistoryModel == null){
			m_RadioHistoryModel = new UMRadioHistoryModel();
		}
		return m_RadioHistoryModel;
	}
	
	/**
	 * 获取电台历史数据
	 * 
	 * @param listener
	 */
	public void getRadioHistoryData(final IUMLogicListener listener){
		getRadioHistoryModel().setListener(new IUMModelListener() {
			
			@Override
			public void onStarted(OperateType type) {
			}
			
			@Override
			public void onFinished(OperateType type, ResultType result) {
				if(listener == null){
					return;
				}
				// Success needs both the Fetch type and a result other than Error. The history
				// data, offset and total count are then read from the model.
				if (type == OperateType.Fetch && result != ResultType.Error) {
					listener.onSuccess(getRadioHistoryModel().getHistoryData(),
							getRadioHistoryModel().getOffset(),
							getRadioHistoryModel().getTotalCount());
				} else {
					// The same fixed message is used for an Error result and for any non-Fetch
					// type, so the two cases look the same to the caller.
					listener.onError("请求数据失败");
				}
			}
		});
		getRadioHistoryModel().fetchHistory();
	}

	/**
	 * 添加电台历史
	 * 
	 * @param channelInfo
	 */
	public void addRadioHistory(QingTingChannelInfoV2 channelInfo,
			final IUMLogicListener listener) {
		getRadioHistoryModel().setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				// An Error result, or a type other than Add, falls through to the fixed failure
				// message below.
				if (result != ResultType.Error) {
					if (type == OperateType.Add) {
						listener.onSuccess("", 0, 0);
						return;
					}
				}
				listener.onError("添加历史失败");
			}
		});
		getRadioHistoryModel().addHistory(channelInfo);
	}

	/**
	 * 删除电台历史
	 * 
	 * @param info
	 */
	public void removeRadioHistory(QingtingHistoryInfo info,
			final IUMLogicListener listener) {
		// This listener replaces any listener left by an earlier call on the same model.
		getRadioHistoryModel().setListener(new IUMModelListener() {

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
				listener.onError("删除历史失败");
			}
		});
		getRadioHistoryModel().deleteHistory(info);
	}

	/**
	 * 删除电台历史
	 * 
	 * @param infoList
	 * @param listener
	 */
	public void removeRadioHistoryList(List<QingtingHistoryInfo> infoList,
			final IUMLogicListener listener) {
		getRadioHistoryModel().setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {
			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				// Single and list deletion both succeed on the Remove type and share one failure
				// message, so the listener cannot tell which call reported.
				if (result != ResultType.Error) {
					if (type == OperateType.Remove) {
						listener.onSuccess("", 0, 0);
						return;
					}
				}
				listener.onError("删除历史失败");
			}
		});
		getRadioHistoryModel().deleteHistoryList(infoList);
	}
}
