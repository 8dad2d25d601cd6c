/*
 * Wraps four order-state requests (lookReasons, writeLogistics, appleyGoodes, appleyMoneys), each
 * on its own model. The four models are created once in the constructor and reused by every later
 * call on this instance. Each method installs its listener before starting the request.
 * lookReasons treats a Fetch as success and forwards the model's data. The other three treat an
 * Update as success and send an empty string as data, so onSuccess never receives null from them.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.new_shop.order_state.UMLookReasonV2Model;
import com.belnedex.content.logic.models.new_shop.order_state.UMOrderAppleyGoodsV2Model;
import com.belnedex.content.logic.models.new_shop.order_state.UMOrderAppleyMoneyV2Model;
import com.belnedex.content.logic.models.new_shop.order_state.UMWriteLogisticsV2Model;

public class UMShopOrderStateV2Logic extends UMBaseLogic {

    /**
     * Instance models: two calls to the same method on one instance use the same model, and the
     * second call sets a new listener on it.
     */
    private UMOrderAppleyMoneyV2Model appleyMoneyModel;
    private UMOrderAppleyGoodsV2Model appleyGoodsModel;
    private UMWriteLogisticsV2Model writeLogisticsModel;
    private UMLookReasonV2Model lookReasonModel;

    public UMShopOrderStateV2Logic(){
        appleyMoneyModel = new UMOrderAppleyMoneyV2Model();
        appleyGoodsModel = new UMOrderAppleyGoodsV2Model();
        writeLogisticsModel = new UMWriteLogisticsV2Model();
        lookReasonModel = new UMLookReasonV2Model();
    }

    public void lookReasons(String orderId, final IUMLogicListener listener){
        lookReasonModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                // Only a Fetch with a result other than Error succeeds here. The model's data is
                // passed on unchanged.
                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(lookReasonModel.getData(),lookReasonModel.getOffset(),lookReasonModel.getTotalCount());
                } else {
                    listener.onError(lookReasonModel.getErrorMsg());
                }
            }
        });
        lookReasonModel.lookReason(orderId);
    }

    public void writeLogistics(String orderId, String shipCompanyNo, String shipTrackingNo, final IUMLogicListener listener){
        writeLogisticsModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Writing logistics is checked as an Update. No result payload is read, so ""
                // stands as the success data.
                if (type == OperateType.Update && result != ResultType.Error) {
                    listener.onSuccess("",writeLogisticsModel.getOffset(),writeLogisticsModel.getTotalCount());
                } else {
                    listener.onError(writeLogisticsModel.getErrorMsg());
                }
            }
        });
        // Order id, shipping company number and tracking number are forwarded unchanged.
        writeLogisticsModel.writeLogisticsMsg(orderId,shipCompanyNo,shipTrackingNo);
    }

    public void appleyGoodes(String sn,String reason, final IUMLogicListener listener){
        appleyGoodsModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                // An Update with a result other than Error succeeds. Any Fetch completion, or an
                // Error, goes to onError.
                if (type == OperateType.Update && result != ResultType.Error) {
                    listener.onSuccess("",appleyGoodsModel.getOffset(),appleyMoneyModel.getTotalCount());
                } else {
                    listener.onError(appleyGoodsModel.getErrorMsg());
                }
            }
        });
        // sn and reason are forwarded unchanged to the model.
        appleyGoodsModel.appleyGoods(sn,reason);
    }

    public void appleyMoneys(String sn,String reason, final IUMLogicListener listener){
        appleyMoneyModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                // Same Update rule as appleyGoodes, with offset and total count both read from
                // appleyMoneyModel.
                if (type == OperateType.Update && result != ResultType.Error) {
                    listener.onSuccess("",appleyMoneyModel.getOffset(),appleyMoneyModel.getTotalCount());
                } else {
                    listener.onError(appleyMoneyModel.getErrorMsg());
                }
            }
        });
        appleyMoneyModel.apleyMoney(sn,reason);
    }

}
