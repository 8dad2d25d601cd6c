/*
 * Entry points for the message center. Each public method builds a fresh model, gives it the
 * current access token from UMShopFreeTokenLogic, attaches a listener, and then starts the
 * request. When the model finishes, that listener turns the outcome into onSuccess or onError on
 * the caller's IUMLogicListener. Models are never shared between calls, so each request keeps its
 * own data and error message.
 */
package com.belnedex.model.message.logic.logic;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.model.message.logic.model.FetchGroupMessageNumberModel;
import com.belnedex.model.message.logic.model.FetchMessageListModel;
import com.belnedex.model.message.logic.model.FetchMessageNumberModel;
import com.belnedex.model.message.logic.model.RemoveMessageModel;

/**
 * 消息中心逻辑层
 *
 */
public class MessageCenterLogic extends UMBaseLogic {

    /**
     * 获取消息数量
     * @param messageType 消息类型
     * @param messageGroup 消息分组
     * @param logicListener 监听器
     */
    public void fetchMessageNumbers(String messageType, String messageGroup, final IUMLogicListener logicListener) {
        final FetchMessageNumberModel model = new FetchMessageNumberModel();
        // The token is read when the call is made, passing false to getAccessToken, so each
        // request uses whatever token the singleton holds at that moment.
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        // The listener is attached before the request starts, so the finish callback has a target.
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                // A null caller listener is allowed; the result is then dropped without notice.
                if (logicListener == null) {
                    return;
                }
                // Only a finished Fetch with Success counts as success. Any other operation or
                // result goes to onError with the model's error message.
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // Data, offset and total count are read from the same model instance the
                    // request ran on.
                    logicListener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    logicListener.onError(model.getErrorMsg());
                }
            }
        });
        model.fetchMessageNumber(messageType, messageGroup);
    }

    /**
     * 获取消息数量, 不指定类型和分组
     * @param logicListener 监听器
     */
    public void fetchMessageNumbers(final IUMLogicListener logicListener) {
        // Passes empty strings for both type and group to the three-argument overload.
        fetchMessageNumbers("", "", logicListener);
    }

    /**
     * 获取各个分组的消息个数
     * @param logicListener 监听器
     */
    public void fetchGroupMessageNumbers(final IUMLogicListener logicListener) {
        final FetchGroupMessageNumberModel model = new FetchGroupMessageNumberModel();
        // The token is taken fresh at call time, as in the other methods.
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (logicListener == null) {
                    return;
                }
                // Same rule as fetchMessageNumbers: Fetch plus Success, otherwise onError.
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    logicListener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    logicListener.onError(model.getErrorMsg());
                }
            }
        });
        // The group count request carries no caller arguments; only the token identifies what is
        // counted.
        model.fetchGroupMessageNumber();
    }

    /**
     * 删除消息
     * @param messageId 消息id
     * @param logicListener 网络请求监听器
     */
    public void removeMessage(String messageId, final IUMLogicListener logicListener) {
        final RemoveMessageModel model = new RemoveMessageModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (logicListener == null) {
                    return;
                }
                // Removal is checked against OperateType.Remove rather than Fetch.
                if (operateType == OperateType.Remove && resultType == ResultType.Success) {
                    // The remove reply carries no data used here, so success reports an empty
                    // string with an offset and total of zero.
                    logicListener.onSuccess("", 0L, 0L);
                } else {
                    logicListener.onError(model.getErrorMsg());
                }
            }
        });
        // The message id is handed to the model, which wraps it in RequestRemoveMessage.
        model.removeMessage(messageId);
    }

    /**
     * 获取消息列表
     * @param messageGroup 消息的分组
     * @param offset 偏移数量
     * @param count 获取消息数量
     * @param logicListener 网络请求监听器
     */
    public void fetchMessageList(String messageGroup, int offset, int count, final IUMLogicListener logicListener) {
        final FetchMessageListModel model = new FetchMessageListModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (logicListener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // The model's offset and total count are passed on, so the caller can decide
                    // what to ask for next.
                    logicListener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    logicListener.onError(model.getErrorMsg());
                }
            }
        });
        // Group, offset and count go straight to the model, which sets the group filter before
        // fetching.
        model.fetchMessageList(messageGroup, offset, count);
    }
}
