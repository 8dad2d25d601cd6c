/*
 * Handles goods evaluations in the free shop: paged lists per goods or per user, the detail of one
 * evaluation, adding an evaluation, and fetching evaluation tags. Each method creates a fresh
 * model, sets the free-shop access token and a listener, and only then starts the request, so
 * calls here hold no model in common. A completion counts as success only when its type matches
 * the request (Fetch, or Add when adding) and the result is Success. Otherwise the model's error
 * message goes to onError.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.param.free_buy.evaluation.RequestGoodsEva;
import com.belnedex.common.content.beans.param.free_buy.evaluation.RequestGoodsEvaDetail;
import com.belnedex.common.content.beans.param.free_buy.evaluation.RequestUserEvaList;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.evaluation.UMShopAddGoodsEvaModel;
import com.belnedex.content.logic.models.free_buy.evaluation.UMShopEvaluationTagModel;
import com.belnedex.content.logic.models.free_buy.evaluation.UMShopFetchEvaListModel;
import com.belnedex.content.logic.models.free_buy.evaluation.UMShopGetGoodsEvaDetailModel;

public class UMShopEvaluationLogic extends UMBaseLogic {

    /**
     * Both list methods use the same list model class but call different requests on it: by goods
     * here, by user below.
     */
    public void fetchGoodsEvaList(RequestGoodsEvaDetail requestGoodsEvaDetail, int pageNo, int pageSize, final IUMLogicListener listener) {
        final UMShopFetchEvaListModel model = new UMShopFetchEvaListModel();
        // The token is read at call time, so each request uses the token the token logic holds at
        // that moment.
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                // A null listener is allowed; the request still runs and its outcome is dropped.
                if (listener == null) return;
                // Any result other than Success, not only Error, is reported as an error.
                if ((type != OperateType.Fetch)
                        || (result != ResultType.Success)) {
                    listener.onError(model.getErrorMsg());
                    return;
                }
                listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
            }
        });
        model.fetchGoodsEvaList(requestGoodsEvaDetail, pageNo, pageSize);
    }
    /**
     * Delegates with pageNo and pageSize of 0, reusing the paged path and its callback handling.
     */
    public void fetchGoodsEvaList(RequestGoodsEvaDetail requestGoodsEvaDetail, final IUMLogicListener listener) {
        fetchGoodsEvaList(requestGoodsEvaDetail, 0, 0,listener);
    }
    /**
     * Returns one evaluation's detail through the same data, offset and total accessors that the
     * lists use.
     */
    public void fetchGoodsEvaDetail(RequestGoodsEvaDetail requestGoodsEvaDetail, final IUMLogicListener listener) {
        final UMShopGetGoodsEvaDetailModel model = new UMShopGetGoodsEvaDetailModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) return;
                if (type != OperateType.Fetch|| result != ResultType.Success) {
                    listener.onError(model.getErrorMsg());
                    return;
                }
                listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
            }
        });
        model.fetchGoodsEvaDetail(requestGoodsEvaDetail);
    }

    /**
     * Mirrors fetchGoodsEvaList with a user request; the callback handling is the same.
     */
    public void  fetchUserEvaList(RequestUserEvaList requestUserEvaList, int pageNo, int pageSize, final IUMLogicListener listener){
        final UMShopFetchEvaListModel model = new UMShopFetchEvaListModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) return;
                if (type != OperateType.Fetch||result != ResultType.Success) {
                    listener.onError(model.getErrorMsg());
                    return;
                }
                listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
            }
        });
        model.fetchUserEvaList(requestUserEvaList, pageNo, pageSize);
    }
    public void  fetchUserEvaList(RequestUserEvaList requestUserEvaList,final IUMLogicListener listener){
        fetchUserEvaList(requestUserEvaList,0,0,listener);
    }

    /**
     * Adding completes with no payload. onSuccess gets the boxed Integer 0 as its response, while
     * the camera logic sends an empty string.
     */
    public void addEvaluation(RequestGoodsEva requestGoodsEva, final IUMLogicListener listener){
        final UMShopAddGoodsEvaModel model = new UMShopAddGoodsEvaModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) return;
                // Adding reports OperateType.Add, so a Fetch completion here is treated as a
                // failure.
                if (type != OperateType.Add|| result != ResultType.Success) {
                    listener.onError(model.getErrorMsg());
                    return;
                }
                listener.onSuccess(0,0,0);
            }
        });
        model.addGoodsEva(requestGoodsEva);
    }

    /**
     * Tags are looked up by uuid and delivered as the model's data with its offset and total.
     */
    public void getEvaluationTag(String uuid, final IUMLogicListener listener){
        final UMShopEvaluationTagModel model = new UMShopEvaluationTagModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) return;
                if (type != OperateType.Fetch|| result != ResultType.Success) {
                    listener.onError(model.getErrorMsg());
                    return;
                }
                listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());

            }
        });
        model.fetchEvaTag(uuid);
    }
}
