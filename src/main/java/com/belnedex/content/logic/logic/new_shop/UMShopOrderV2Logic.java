/*
 * Wraps the shop order requests (checking an order, listing orders, loading one order's detail,
 * submitting an order, confirming receipt and cancelling) in calls that report back to an
 * IUMLogicListener. Each public method gets a model, attaches an IUMModelListener and then starts
 * the request. That listener's onFinished turns the model's OperateType and ResultType into at
 * most one onSuccess or onError call. Check, list, detail and submit create a fresh model per
 * call. Confirm-receipt and cancel reuse one model held in a field and set its listener again on
 * each call. The optional request tag is given only to the check, list and detail models.
 */
package com.belnedex.content.logic.logic.new_shop;

import android.util.Log;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.new_shop.order.CheckOrderInfoV2;
import com.belnedex.common.content.beans.new_shop.order.OrderDetailInfoV2;
import com.belnedex.common.content.beans.new_shop.order.OrderListInfoV2;
import com.belnedex.common.content.beans.new_shop.order.TradeV2;
import com.belnedex.common.content.beans.new_shop.pay.PayInfo;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderProductItem;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderReceiver;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.models.new_shop.order.UMCheckOrderV2Model;
import com.belnedex.content.logic.models.new_shop.order.UMOrderCancelV2Model;
import com.belnedex.content.logic.models.new_shop.order.UMOrderConfirmReceiptV2Model;
import com.belnedex.content.logic.models.new_shop.order.UMOrderDetailV2Model;
import com.belnedex.content.logic.models.new_shop.order.UMOrderListV2Model;
import com.belnedex.content.logic.models.new_shop.order.UMSubmitOrderV2Model;

import java.util.ArrayList;
import java.util.List;

public class UMShopOrderV2Logic extends UMBaseLogic {

    /**
     * Supplies the province and city used when checkOrder is called without an explicit receiver.
     */
    private UMAddressV2Logic addressLogic;
    /**
     * Null unless the tag constructor is used; handed to each new check, list and detail model
     * through setRequestTag.
     */
    private String requestTag;
    /**
     * One instance shared by every confirmReceipt call on this object, so each call sets a new
     * listener on the same model.
     */
    private UMOrderConfirmReceiptV2Model confirmReceiptModel = new UMOrderConfirmReceiptV2Model();
    /**
     * One instance shared by every cancelOrders call on this object, set up the same way as the
     * confirm-receipt model.
     */
    private UMOrderCancelV2Model candelOrderModel = new UMOrderCancelV2Model();
    public UMShopOrderV2Logic(){
        this.addressLogic = new UMAddressV2Logic();
    }
    public UMShopOrderV2Logic(String requestTag){
        this.addressLogic = new UMAddressV2Logic();
        this.requestTag = requestTag;
    }

    /**
     * 校验订单
     * @param availableIds 可用优惠卷列表
     * @param productInfo 商品列表
     * @param couponCodes 使用的优惠券
     * @param mode 优惠券使用方式
     * @param listener 回调监听
     */
    public void checkOrder(List<Integer> availableIds, List<ProductInfoV2> productInfo, List<String> couponCodes, String addrId, int mode, final IUMLogicListener listener) {
        // Only province and city are filled in from the address logic; the other receiver fields
        // keep whatever the RequestOrderReceiver constructor gives them.
        RequestOrderReceiver receiver = new RequestOrderReceiver();
        receiver.setProvince(this.addressLogic.getProvince());
        receiver.setCity(this.addressLogic.getCity());
        checkOrder(availableIds, receiver, productInfo, couponCodes, addrId, mode, listener);
    }


    /**
     * 校验订单
     * @param availableIds 可用优惠卷列表
     * @param receiver 下单的收货地区
     * @param productInfo 商品列表
     * @param couponCodes 使用的优惠券
     * @param mode 优惠券使用方式
     * @param listener 回调监听
     */
    public void checkOrder(List<Integer> availableIds, RequestOrderReceiver receiver, List<ProductInfoV2> productInfo, List<String> couponCodes, final String addrId, int mode, final IUMLogicListener listener) {
        // A new model per call, captured by the callback, so the result read in onFinished belongs
        // to this request.
        final UMCheckOrderV2Model checkOrderModel = new UMCheckOrderV2Model();
        checkOrderModel.setRequestTag(requestTag);
        checkOrderModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType operate) {

            }

            @Override
            public void onFinished(OperateType operate,
                                   ResultType result) {
                // With no listener the response is dropped once the model finishes.
                if (listener == null) {
                    return;
                }

                // Any operation other than Fetch is reported as an error with an empty message,
                // not the model's error text.
                if (operate != OperateType.Fetch) {
                    listener.onError("");
                    return;
                }

                List<CheckOrderInfoV2> data = checkOrderModel.getCheckOrderResult();
                // A null or empty result list is the only way a Fetch reaches onError here; an
                // Error result that still carries data goes to onSuccess below.
                if (data == null || data.size() <= 0) {
                    listener.onError(checkOrderModel.getErrorMsg());
                    return;
                }

                CheckOrderInfoV2 info = data.get(0);

                // A failed check still returns the first CheckOrderInfoV2 through onSuccess,
                // marked unsuccessful and carrying the model's message, so callers must read the
                // success flag on the info rather than rely on which callback fired.
                if (result == ResultType.Error) {
                    info.setSuccess(false);
                    info.setErrorMsg(checkOrderModel.getErrorMsg());
                    listener.onSuccess(info, checkOrderModel.getOffset(), checkOrderModel.getTotalCount());
                } else {
                    info.setSuccess(true);
                    listener.onSuccess(info, checkOrderModel.getOffset(), checkOrderModel.getTotalCount());
                }
            }
        });
        // Converts each product into a request item; productInfo must not be null, or the loop
        // throws before any request is made.
        List<RequestOrderProductItem> productInfoList = new ArrayList<>();
        for (ProductInfoV2 product : productInfo) {
            RequestOrderProductItem item = new RequestOrderProductItem();
            // A missing quantity defaults to 1, e.g. a product with qty null is sent as one unit;
            // a set quantity, including 0, is passed unchanged.
            item.setQty(product.getQty() == null ? 1 : product.getQty());
            item.setProductId(product.getProductId());
            item.setPrice(product.getPrice());
            item.setSource(product.getSource());
            item.setProductMainPic(product.getProductMainPic());
            item.setProductName(product.getProductName());
            productInfoList.add(item);
        }

        // The request starts only after the listener is attached, so the callback is in place
        // before any result can arrive.
        checkOrderModel.checkOrder(receiver, productInfoList, couponCodes, addrId, mode);
    }


    /**
     * 校验订单
     * @param availableIds 可用优惠卷列表
     * @param productInfo 商品
     * @param couponCodes 使用的优惠券
     * @param mode 优惠券使用方式
     * @param listener 回调监听
     */
    public void checkOrder(List<Integer> availableIds, ProductInfoV2 productInfo, List<String> couponCodes, String addrId, int mode, final IUMLogicListener listener) {
        // Wraps the single product in a one-element list and goes through the list overload, which
        // also fills the receiver from the address logic.
        List<ProductInfoV2> list = new ArrayList<>();
        list.add(productInfo);
        checkOrder(availableIds, list, couponCodes, addrId, mode, listener);
    }

    /**
     * 获取订单列表
     * @param offset 第几段数据
     * @param status 订单状态
     */
    public void getOrderList(int offset, int page, int status, final IUMLogicListener listener) {
        // A new model per call, so list results never mix with another request's data.
        final UMOrderListV2Model model = new UMOrderListV2Model();
        model.setRequestTag(requestTag);
        model.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType operate) {

            }

            @Override
            public void onFinished(OperateType operate,
                                   ResultType result) {
                if (listener == null) {
                    return;
                }

                // Non-Fetch operations and Error results both map to onError with the model's
                // message.
                if (operate != OperateType.Fetch || result == ResultType.Error) {
                    listener.onError(model.getErrorMsg());
                } else {
                    List<OrderListInfoV2> data = model.getOrderListData();
                    // Only the first element is passed on; an empty result still counts as success
                    // and delivers null, so callers must handle a null item alongside the offset
                    // and total count.
                    if (data != null && data.size() > 0) {
                        listener.onSuccess(data.get(0), model.getOffset(), model.getTotalCount());
                    } else {
                        listener.onSuccess(null, model.getOffset(), model.getTotalCount());
                    }
                }
            }
        });
        // offset, page and status are handed to the model unchanged.
        model.fetchOrderList(offset, page, status);
    }

    /**
     * 获取订单详情
     * @param orderId 订单ID
     */
    public void getOrderDetail(String orderId, final IUMLogicListener listener) {
        final UMOrderDetailV2Model model = new UMOrderDetailV2Model();
        model.setRequestTag(requestTag);
        model.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType operate) {

            }

            @Override
            public void onFinished(OperateType operate,
                                   ResultType result) {
                if (listener == null) {
                    return;
                }

                // Same mapping as the order list: anything but a non-Error Fetch goes to onError.
                if (operate != OperateType.Fetch || result == ResultType.Error) {
                    listener.onError(model.getErrorMsg());
                } else {
                    List<OrderDetailInfoV2> data = model.getOrderDetailData();
                    // Only the first detail record is delivered; empty data gives onSuccess with
                    // null.
                    if (data != null && data.size() > 0) {
                        listener.onSuccess(data.get(0), model.getOffset(), model.getTotalCount());
                    } else {
                        listener.onSuccess(null, model.getOffset(), model.getTotalCount());
                    }
                }
            }
        });
        model.fetchOrderDetail(orderId);
    }

    public void submitOrder(List<Integer> availableIds, RequestOrderReceiver receiver, String productIds, String source,
                            List<TradeV2> trade, List<String> couponCodes, int mode, String scan,
                            int skill_type, final IUMLogicListener listener) {
        Log.d(TAG, "----->submitOrder:");
        // Unlike the check, list and detail models, this one is given no request tag.
        final UMSubmitOrderV2Model model = new UMSubmitOrderV2Model();
        model.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType operate) {
            }

            @Override
            public void onFinished(OperateType operate,
                                   ResultType result) {
                if (listener == null) {
                    return;
                }

                // Success here needs result Success exactly, whereas list and detail only exclude
                // Error; any other ResultType goes to onError.
                if (operate == OperateType.Fetch && result == ResultType.Success) {
                    List<PayInfo> data = model.getPayInfo();
                    // The first PayInfo is delivered; empty data still gives onSuccess, with null.
                    if (data != null && data.size() > 0) {
                        listener.onSuccess(data.get(0), model.getOffset(), model
                                .getTotalCount());
                    } else {
                        listener.onSuccess(null, model.getOffset(), model.getTotalCount());
                    }
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }
        });
        // All order arguments are passed straight to the model in the same order.
        model.submitOrder(receiver, productIds, source, trade, couponCodes,
                mode, scan, skill_type);
    }

    //确认收货
    public void confirmReceipt(String orderId, final IUMLogicListener listener){
        // The shared model gets this call's listener before the request is sent.
        confirmReceiptModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operate) {

            }

            @Override
            public void onFinished(OperateType operate, ResultType result) {
                if(listener==null){
                    return;
                }
                // Confirmation is an Update, not a Fetch; any result except Error counts as
                // success, and the payload is an empty string because no data is returned to the
                // caller.
                if(operate==OperateType.Update && result!=ResultType.Error){
                    listener.onSuccess("",confirmReceiptModel.getOffset(),confirmReceiptModel.getTotalCount());
                }else{
                    listener.onError(confirmReceiptModel.getErrorMsg());
                }
            }
        });
        confirmReceiptModel.confirmReceipt(orderId);
    }

    //订单取消
    public void cancelOrders(String orderId, final IUMLogicListener listener){
        // The shared cancel model gets this call's listener before the request is sent.
        candelOrderModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operate) {

            }

            @Override
            public void onFinished(OperateType operate, ResultType result) {
                if(listener==null){
                    return;
                }
                // Same rule as confirmReceipt: an Update without an Error result succeeds with an
                // empty-string payload.
                if(operate==OperateType.Update && result!=ResultType.Error){
                    listener.onSuccess("",candelOrderModel.getOffset(),candelOrderModel.getTotalCount());
                }else{
                    listener.onError(candelOrderModel.getErrorMsg());
                }
            }
        });
        candelOrderModel.cancelOrder(orderId);
    }

}
