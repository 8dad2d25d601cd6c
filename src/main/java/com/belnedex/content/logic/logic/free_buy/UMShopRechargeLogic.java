/*
 * Wraps the recharge models so that each request ends in one IUMLogicListener callback. Each
 * public method builds a fresh model, gives it the access token from the UMShopFreeTokenLogic
 * singleton, attaches an IUMModelListener and only then starts the request. The model reports back
 * through onFinished. A matching operation type with Success goes to listener.onSuccess, and
 * anything else goes to listener.onError with the model's error message. Nothing is kept between
 * calls: each request owns its model, and the anonymous listener holds it so its results can be
 * read when the request ends.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.recharge.UMDeleteRechargeHistoryModel;
import com.belnedex.content.logic.models.free_buy.recharge.UMFetchOperatorModel;
import com.belnedex.content.logic.models.free_buy.recharge.UMFetchPhoneRechargeGoodsModel;
import com.belnedex.content.logic.models.free_buy.recharge.UMFetchPhoneTrafficRechargeGoodsModel;

import java.util.List;

/**
 * 话费充值逻辑
 */
public class UMShopRechargeLogic extends UMBaseLogic {

    /**
     * 删除全部充值历史
     *
     * @param listener ：回调监听
     */
    public void removeAllHistory(final IUMLogicListener listener) {
        // Delegates with a null id list, so deleting all history follows the same model, token and
        // callback path as a targeted delete.
        removeRechargeHistory(null, listener);
    }

    /**
     * 删除指定的充值历史
     *
     * @param idList   ：操作项的id集合，可通过null，删除全部
     * @param listener ：回调监听
     */
    public void removeRechargeHistory(List<String> idList, final IUMLogicListener listener) {
        final UMDeleteRechargeHistoryModel model = new UMDeleteRechargeHistoryModel();
        // The token is looked up from the shared singleton while the request is built, before the
        // listener is attached and the request is started.
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        // Attached before deleteHistoryRecharge runs, so any result the model reports after the
        // request starts has somewhere to go.
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                // A null caller listener is allowed: the result is dropped and no error is raised.
                if (listener == null) {
                    return;
                }

                // Success counts only when the reported operation is Remove, so a Success for any
                // other operation type still goes to onError.
                if (type == OperateType.Remove && result == ResultType.Success) {
                    // Deletion returns no data, so null is passed with offset and total count both
                    // 0.
                    listener.onSuccess(null, 0, 0);
                } else {
                    listener.onError(model.getErrorMsg());
                }

            }
        });

        // Started last, once the token and listener are both set on the model.
        model.deleteHistoryRecharge(idList);
    }


    /**
     * 请求充值历史
     *
     * @param listener ：回调监听
     */
    public void fetchRechargeHistory(final IUMLogicListener listener) {
        final UMFetchOperatorModel model = new UMFetchOperatorModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                // Same rule as the delete callback but keyed on Fetch: data, offset and total
                // count are read from the model only after it reports a successful fetch.
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }
        });

        // The kind of request is chosen by the method called on the model, here
        // fetchRechargeHistory with no arguments.
        model.fetchRechargeHistory();
    }


    /**
     * 获取运营商信息
     *
     * @param mobile   ：手机号
     * @param listener ：回调监听
     */
    public void fetchPhoneAddress(String mobile, final IUMLogicListener listener) {
        final UMFetchOperatorModel model = new UMFetchOperatorModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }
        });

        // The mobile number goes to the model with no check in this method.
        model.fetchPhoneOperator(mobile);
    }


    /**
     * 获取话费充值充值产品
     *
     * @param mobile   ：手机号
     * @param listener ：回调监听
     */
    public void fetchRechargeGoods(String mobile, final IUMLogicListener listener) {
        final UMFetchPhoneRechargeGoodsModel model = new UMFetchPhoneRechargeGoodsModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }
        });

        // Started after the listener is set; results come back through the Fetch branch above.
        model.fetchRechargeGoods(mobile);
    }


    /**
     * 获取流量充值充值产品
     *
     * @param mobile   ：手机号
     * @param listener ：回调监听
     */
    public void fetchTrafficRechargeGoods(String mobile, final IUMLogicListener listener) {
        final UMFetchPhoneTrafficRechargeGoodsModel model = new UMFetchPhoneTrafficRechargeGoodsModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }
        });

        // Same flow as fetchRechargeGoods, but on the traffic goods model.
        model.fetchTrafficRechargeGoods(mobile);
    }
}
