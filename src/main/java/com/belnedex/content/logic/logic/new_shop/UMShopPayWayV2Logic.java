/*
 * Runs three payment requests: fetching the pay ways for trade ids, requesting a pre-pay trade,
 * and submitting payment. Each uses its own model held in a field and reused across calls on this
 * object. Each method sets its listener on the model before starting the request. onFinished sends
 * a Fetch with a Success result to onSuccess and everything else to onError. The class enforces no
 * order among the three calls.
 */
package com.belnedex.content.logic.logic.new_shop;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePayWayV2;
import com.belnedex.common.content.beans.new_shop.pay.ResponsePrePayV2;
import com.belnedex.common.content.beans.param.new_shop.pay.RequestPrePayV2;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.new_shop.pay.UMShopPayWayV2Model;
import com.belnedex.content.logic.models.new_shop.pay.UMShopPrePayV2Model;
import com.belnedex.content.logic.models.new_shop.pay.UMShopSubmitPayV2Model;

public class UMShopPayWayV2Logic extends UMBaseLogic {

    /**
     * Each model is created once per logic object, so repeated calls on the same object set a new
     * listener on the same instance.
     */
    private UMShopPayWayV2Model payWayV2Model = new UMShopPayWayV2Model();
    private UMShopPrePayV2Model prePayV2Model = new UMShopPrePayV2Model();
    private UMShopSubmitPayV2Model submitPayV2Model = new UMShopSubmitPayV2Model();

    //支付
    public void submitPay(String tradeIds, final IUMLogicListener listener){
        submitPayV2Model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operate) {

            }

            @Override
            public void onFinished(OperateType operate, ResultType result) {
                if(listener==null){
                    return;
                }
                // Unlike fetchPrePay and fetchPayWay, submitPay passes the model's whole data
                // object through without checking it for emptiness.
                if(operate==OperateType.Fetch && result==ResultType.Success){
                    listener.onSuccess(submitPayV2Model.getData(),submitPayV2Model.getOffset(),submitPayV2Model.getTotalCount());
                }else{
                    listener.onError(submitPayV2Model.getErrorMsg());
                }
            }
        });
        submitPayV2Model.submitPay(tradeIds);
    }

    //预支付交易单
    public void fetchPrePay(RequestPrePayV2 params, final IUMLogicListener listener){
        prePayV2Model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operate) {

            }

            @Override
            public void onFinished(OperateType operate, ResultType result) {
                if(listener==null){
                    return;
                }
                // If the result is Success but the data is empty, the caller is notified through
                // onError.
                if(operate==OperateType.Fetch && result==ResultType.Success){
                    if(prePayV2Model.getData()!=null && prePayV2Model.getData().size()>0){
                        // Only the first pre-pay record is delivered to the caller.
                        ResponsePrePayV2 data = prePayV2Model.getData().get(0);
                        listener.onSuccess(data,prePayV2Model.getOffset(),prePayV2Model.getTotalCount());
                    }else{
                        listener.onError(prePayV2Model.getErrorMsg());
                    }
                }else{
                    listener.onError(prePayV2Model.getErrorMsg());
                }
            }
        });
        // params is handed to the model as given.
        prePayV2Model.fetchPrePay(params);

    }

    //获取支付方式
    public void fetchPayWay(String tradeIds , final IUMLogicListener listener){
        payWayV2Model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operate) {

            }

            @Override
            public void onFinished(OperateType operate, ResultType result) {
                if(listener==null){
                    return;
                }
                // Requires exactly Success, so any ResultType other than Success goes to onError.
                if(operate==OperateType.Fetch && result==ResultType.Success){
                    // Same as fetchPrePay: an empty successful result is reported through onError.
                    if(payWayV2Model.getData()!=null && payWayV2Model.getData().size()>0){
                        // This assumes the model's data holds ResponsePayWayV2 objects.
                        ResponsePayWayV2 data = payWayV2Model.getData().get(0);
                        listener.onSuccess(data,payWayV2Model.getOffset(),payWayV2Model.getTotalCount());
                    }else{
                        listener.onError(payWayV2Model.getErrorMsg());
                    }
                }else{
                    listener.onError(payWayV2Model.getErrorMsg());
                }
            }
        });
        // The trade ids string is passed to the model unchanged.
        payWayV2Model.fetchPayWay(tradeIds);
    }




}
