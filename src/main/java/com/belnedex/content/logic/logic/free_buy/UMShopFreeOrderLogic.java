/*
 * Wraps each shop order and payment request in the same sequence: build a request model, attach
 * the access token from UMShopFreeTokenLogic.getInstance().getAccessToken(false), install an
 * IUMModelListener that turns the model's finish callback into IUMLogicListener.onSuccess or
 * onError, and then start the request. Each model is created fresh per call, except the
 * one-key-buy model, which comes from UMOneKeyBuyModel.getInstance(). The many checkOrder and
 * submitOrder overloads all funnel into one full version each, filling arguments they do not take
 * with null. The only instance state they read is addressLogic, whose province and city become the
 * receiver for checkOrder calls that are not given one. Results reach callers only through the
 * listener. The payload, and which model results count as success, differ from method to method.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.new_shop.order.CheckOrderInfoV2;
import com.belnedex.common.content.beans.new_shop.order.OrderDetailInfoV2;
import com.belnedex.common.content.beans.new_shop.order.OrderDetailPgInfo;
import com.belnedex.common.content.beans.new_shop.order.OrderListInfoV2;
import com.belnedex.common.content.beans.new_shop.order.TradeV2;
import com.belnedex.common.content.beans.new_shop.pay.PayInfo;
import com.belnedex.common.content.beans.new_shop.pay.ResponsePayResultV2;
import com.belnedex.common.content.beans.new_shop.pay.ResponsePayWayV2;
import com.belnedex.common.content.beans.new_shop.pay.ResponsePrePayV2;
import com.belnedex.common.content.beans.param.free_buy.order.RequestOneKeyBuyOrder;
import com.belnedex.common.content.beans.param.free_buy.order.TradeItem;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderCheck;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderProductItem;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderReceiver;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderSubmit;
import com.belnedex.common.content.beans.param.new_shop.pay.RequestPrePayV2;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.models.free_buy.order.UMOneKeyBuyModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopCancelOrderModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopCheckOrderModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopConfirmReceiptModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopEvaOrderModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopGetOrderByGroupIdModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopGetOrderDetailModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopGetOrderDetailPgModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopGetOrderListModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopO2OCancelOrderModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopRemoveOrderModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopStatisticsOrderModel;
import com.belnedex.content.logic.models.free_buy.order.UMShopSubmitOrderModel;
import com.belnedex.content.logic.models.free_buy.pay.UMPayModel;
import com.belnedex.content.logic.models.free_buy.pay.UMPayResultModel;
import com.belnedex.content.logic.models.free_buy.pay.UMPayWayModel;
import com.belnedex.content.logic.models.free_buy.pay.UMSubmitPayModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UMShopFreeOrderLogic extends UMBaseLogic {

    /**
     * Read only by the checkOrder overloads that build their own receiver. They copy just its
     * province and city, so any other receiver fields stay unset on those paths.
     */
    private UMAddressV2Logic        addressLogic = new UMAddressV2Logic();

    /**
     * Set only by the one-argument constructor. The no-argument constructor leaves it null.
     */
    private String requestTag;

    public UMShopFreeOrderLogic() {
    }

    public UMShopFreeOrderLogic(String requestTag) {
        this.requestTag = requestTag;
    }

    /**
     * Forwards the model's data unchanged to onSuccess. Success needs both a Fetch operation and a
     * Success result. Any other combination, including a Fetch that ends in Error, goes to onError
     * with the model's message.
     */
    public void fetchOrderCounts(final IUMLogicListener listener) {
        final UMShopStatisticsOrderModel model = new UMShopStatisticsOrderModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {

                // A null listener only suppresses the report. The model call at the end of the
                // method runs either way, so the request is still sent and its outcome is dropped.
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        // Started only after the token and listener are set, so the finish callback always finds a
        // listener installed.
        model.getOrderCounts();
    }

    /**
     * Same token, listener and success rule as fetchOrderCounts. The order id is passed to
     * fetchEvaOrderGoods, and the model's data is forwarded whole.
     */
    public void fetchOrderEvaGoods(final String orderId, final IUMLogicListener listener) {
        final UMShopEvaOrderModel model = new UMShopEvaOrderModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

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

            @Override
            public void onStarted(OperateType type) {

            }
        });

        model.fetchEvaOrderGoods(orderId);
    }

    /**
     * Success here is keyed to OperateType.Remove, not Fetch. onSuccess always receives the fixed
     * values 0, 0L and 0L, so callers can rely only on which callback fired, not on its arguments.
     */
    public void removeOrder(final String orderId, final IUMLogicListener listener) {
        final UMShopRemoveOrderModel model = new UMShopRemoveOrderModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {

                if (listener == null) {
                    return;
                }

                if (type == OperateType.Remove && result == ResultType.Success) {
                    listener.onSuccess(0, 0L, 0L);
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        model.removeOrder(orderId);
    }

    /**
     * Mirrors removeOrder, including the Remove operation type and the constant 0, 0L, 0L success
     * arguments, but sends the id through UMShopO2OCancelOrderModel.
     */
    public void cancelO2oOrder(final String orderId, final IUMLogicListener listener) {
        final UMShopO2OCancelOrderModel model = new UMShopO2OCancelOrderModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {

                if (listener == null) {
                    return;
                }

                if (type == OperateType.Remove && result == ResultType.Success) {
                    listener.onSuccess(0, 0L, 0L);
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        model.cancelO2oOrder(orderId);
    }


    /**
     * Single-product form: wraps the product in a one-element list and delegates to the list
     * overload. That overload then fills in the receiver from addressLogic and passes null
     * tracking and activity codes.
     */
    public void checkOrder(ProductInfoV2 productInfo, List<String> couponList, List<String> shoppingCardList,
                           String yiguoKidId, int belnedexUserKidId, final IUMLogicListener listener) {
        List<ProductInfoV2> list = new ArrayList<ProductInfoV2>();
        list.add(productInfo);

        checkOrder(list, couponList, shoppingCardList, yiguoKidId , belnedexUserKidId, listener);
    }

    public void checkOrder(List<ProductInfoV2> products, List<String> couponList, List<String> shoppingCardList,
                           String yiguoKidId, int belnedexUserKidId, final IUMLogicListener listener) {

        // The receiver carries only the province and city held by addressLogic. Delegation passes
        // null orderTrackCode and activityCode, so neither code is sent.
        RequestOrderReceiver receiver = new RequestOrderReceiver();
        receiver.setProvince(addressLogic.getProvince());
        receiver.setCity(addressLogic.getCity());

        checkOrder(receiver, products, couponList, shoppingCardList, yiguoKidId, belnedexUserKidId, null, null, listener);
    }

    /**
     * Single-product form with tracking and activity codes: wraps the product in a one-element
     * list and passes both codes through unchanged.
     */
    public void checkOrder(ProductInfoV2 productInfo, List<String> couponList, List<String> shoppingCardList,
                           String yiguoKidId, int belnedexUserKidId,String orderTrackCode, String activityCode, final IUMLogicListener listener) {
        List<ProductInfoV2> list = new ArrayList<ProductInfoV2>();
        list.add(productInfo);

        checkOrder(list, couponList,shoppingCardList, yiguoKidId , belnedexUserKidId, orderTrackCode, activityCode, listener);
    }

    public void checkOrder(List<ProductInfoV2> products, List<String> couponList, List<String> shoppingCardList,
                           String yiguoKidId, int belnedexUserKidId,String orderTrackCode, String activityCode, final IUMLogicListener listener) {

        // Same address-derived receiver as the shorter list overload, but orderTrackCode and
        // activityCode come from the caller instead of null.
        RequestOrderReceiver receiver = new RequestOrderReceiver();
        receiver.setProvince(addressLogic.getProvince());
        receiver.setCity(addressLogic.getCity());

        checkOrder(receiver, products, couponList,shoppingCardList, yiguoKidId, belnedexUserKidId, orderTrackCode, activityCode, listener);
    }

    /**
     * Takes an explicit receiver but no shopping cards. It delegates with null shoppingCardList,
     * orderTrackCode and activityCode.
     */
    public void checkOrder(RequestOrderReceiver receiver, List<ProductInfoV2> products, List<String> couponList,
                           String yiguoKidId, int belnedexUserKidId, final IUMLogicListener listener) {
        checkOrder(receiver, products, couponList, null, yiguoKidId, belnedexUserKidId, null, null, listener);
    }

    /**
     * Converts the products into request items, fills a RequestOrderCheck and sends it. The
     * listener gets onSuccess whenever check data came back, even if the model reports an error,
     * so the payload's success flag decides the outcome.
     */
    public void checkOrder(RequestOrderReceiver receiver, List<ProductInfoV2> productInfos,
                           List<String> couponList, List<String> shoppingCardList,
                           String yiguoKidId,
                           int belnedexUserKidId,
                           String orderTrackCode, String activityCode,
                           final IUMLogicListener listener) {

        List<RequestOrderProductItem> list = new ArrayList<RequestOrderProductItem>();

        // productInfos must not be null, because the for-each loop dereferences it. An empty list
        // sends a check with an empty trade item list.
        for (ProductInfoV2 info : productInfos) {
            RequestOrderProductItem item = new RequestOrderProductItem();
            // 数量为空时按 1 件计
            item.setQty(info.getQty() == null ? 1 : info.getQty().intValue());
            item.setProductId(info.getProductId());
            item.setPrice(info.getPrice());
            item.setMarketPrice(info.getMarketPrice());
            item.setSource(info.getSource());
            item.setProductMainPic(info.getProductMainPic());
            item.setProductName(info.getProductName());
            item.setSourceProductId(info.getSourceProductId());

            list.add(item);
        }

        RequestOrderCheck checkData = new RequestOrderCheck();
        checkData.setReceiver(receiver);
        checkData.setTradeItemList(list);
        checkData.setCouponIdList(couponList);
        checkData.setShoppingCardIdList(shoppingCardList);
        checkData.setBelnedexUserKidId(belnedexUserKidId);
        // Order source is the fixed value 2, the same value that submitOrder and getOneKeyBuyOrder
        // send.
        checkData.setOrderSource(2);
        checkData.setActivityCode(activityCode);
        // When StringUtils.isEmpty reports yiguoKidId as empty, the order type is 0 and no kid id
        // is attached. Otherwise the id is attached and the type is 1. For example, "" gives type
        // 0 with no id, while any non-empty id gives type 1 with that id.
        if (StringUtils.isEmpty(yiguoKidId)) {
            checkData.setYiguoOrderType(0);
        } else {
            checkData.setYiguoKidId(yiguoKidId);
            checkData.setYiguoOrderType(1);
        }
        checkData.setOrderTrackCode(orderTrackCode);
        checkData.setActivityCode(activityCode);

        final UMShopCheckOrderModel model = new UMShopCheckOrderModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {

                if (listener == null) {
                    return;
                }

                // Any operation other than Fetch is reported through onError with an empty
                // message, not the model's error message.
                if (type != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    List<CheckOrderInfoV2> infoList = model.getCheckOrderResult();
                    // Only the first CheckOrderInfoV2 is used. An Error result with non-empty data
                    // still goes to onSuccess, with that element flagged setSuccess(false) and
                    // carrying the model's error message. A null or empty list yields onError in
                    // every case.
                    if (infoList != null && infoList.size() > 0) {
                        CheckOrderInfoV2 info = infoList.get(0);
                        if (result == ResultType.Error) {
                            info.setSuccess(false);
                            info.setErrorMsg(model.getErrorMsg());
                            listener.onSuccess(info, model.getOffset(), model.getTotalCount());
                        } else {
                            // Any result other than Error marks the info as successful, because
                            // only ResultType.Error takes the branch above.
                            info.setSuccess(true);
                            listener.onSuccess(info, model.getOffset(), model.getTotalCount());
                        }
                    } else {
                        listener.onError(model.getErrorMsg());
                    }
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        model.checkOrder(checkData);
    }


    /**
     * Short form without shopping cards or codes: delegates with null shoppingCardList,
     * orderTrackCode and activityCode.
     */
    public void submitOrder(RequestOrderReceiver receiver, String invoiceName, String invoiceContent,
                            List<TradeV2> tradeList, List<String> couponList, int settlementType,
                            String yiguoKidId, int belnedexUserKidId,
                            final IUMLogicListener listener) {
        submitOrder(receiver, invoiceName, invoiceContent, tradeList, couponList, null, settlementType, yiguoKidId, belnedexUserKidId, null, null, listener);
    }

    /**
     * Copies every argument onto a RequestOrderSubmit and sends it through UMShopSubmitOrderModel.
     * The listener receives the first PayInfo of the result.
     */
    public void submitOrder(RequestOrderReceiver receiver, String invoiceName, String invoiceContent,
                            List<TradeV2> tradeList, List<String> couponList, List<String> shoppingCardList, int settlementType,
                            String yiguoKidId, int belnedexUserKidId,String orderTrackCode, String activityCode,
                            final IUMLogicListener listener) {
        RequestOrderSubmit submitData = new RequestOrderSubmit();
        // 地址
        submitData.setReceiver(receiver);
        // 发票
        submitData.setInvoiceName(invoiceName);
        submitData.setInvoiceContent(invoiceContent);
        // 购物商品列表
        submitData.setTradeList(tradeList);
        // 优惠卷列表
        submitData.setCouponIdList(couponList);
        submitData.setShoppingCardIdList(shoppingCardList);
        submitData.setSettlementType(settlementType);
        // 艺果
        submitData.setYiguoKidId(yiguoKidId);
        // 优生活
        submitData.setBelnedexUserKidId(belnedexUserKidId);
        // 订单来源
        submitData.setOrderSource(2);

        // Unlike checkOrder, the kid id was already set unconditionally above. Only the order type
        // depends on emptiness: 0 for an empty yiguoKidId and 1 otherwise.
        if (StringUtils.isEmpty(yiguoKidId)) {
            submitData.setYiguoOrderType(0);
        } else {
            submitData.setYiguoOrderType(1);
        }
        submitData.setOrderTrackCode(orderTrackCode);
        submitData.setActivityCode(activityCode);

        final UMShopSubmitOrderModel model = new UMShopSubmitOrderModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                // Success here means Fetch with any result except Error, a looser test than the
                // Success-only checks in the payment methods. onSuccess then gets the first
                // PayInfo, or null when the result list is null or empty.
                if (type == OperateType.Fetch && result != ResultType.Error) {
                    PayInfo info = null;
                    if (model.getSubmitOrderResult() != null && model.getSubmitOrderResult().size() > 0) {
                        info = model.getSubmitOrderResult().get(0);
                    }
                    listener.onSuccess(info, model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {
            }
        });

        model.submitOrder(submitData);
    }


    /**
     * Sends a one-key-buy request with receiver, trade items, coupons, the fixed order source 2
     * and the activity code. It takes no shopping cards, kid ids or tracking code.
     */
    public void getOneKeyBuyOrder(RequestOrderReceiver receiver, List<TradeItem> tradeItemList, List<String> couponIdList,
                                  String activityCode,IUMLogicListener listener) {
        RequestOneKeyBuyOrder submitData = new RequestOneKeyBuyOrder();

        // 收件人
        submitData.setReceiver(receiver);
        // 购买商品列表
        submitData.setTradeItemList(tradeItemList);
        // 优惠券列表
        submitData.setCouponIdList(couponIdList);
        // 订单来源
        submitData.setOrderSource(2);
        submitData.setActivityCode(activityCode);

        // The model comes from UMOneKeyBuyModel.getInstance() rather than being constructed per
        // call. The token and listener are therefore set on that returned object each time this
        // method runs.
        final UMOneKeyBuyModel model = UMOneKeyBuyModel.getInstance();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                // Any non-Error Fetch result counts as success, and the model's data is forwarded
                // whole rather than reduced to its first element.
                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {
            }
        });

        model.fetchOrderData(submitData);
    }


    /**
     * Looks up orders by group id through UMShopGetOrderByGroupIdModel.
     */
    public void getOrderDetailByGroupId(String orderGroupId, final IUMLogicListener listener) {
        final UMShopGetOrderByGroupIdModel model = new UMShopGetOrderByGroupIdModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                // As in submitOrder, a Fetch with any result except Error counts as success. The
                // model's data is forwarded as is.
                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {
            }
        });

        model.getOrderDetail(orderGroupId);
    }

    /**
     * Requires both Fetch and a Success result. It forwards the first ResponsePayWayV2, or null
     * when none came back, and that null still arrives through onSuccess.
     */
    public void fetchPayWay(String productId, final IUMLogicListener listener) {
        final UMPayWayModel model = new UMPayWayModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    ResponsePayWayV2 info = null;
                    if (model.getPayWayResult() != null && model.getPayWayResult().size() > 0) {
                        info = model.getPayWayResult().get(0);
                    }
                    listener.onSuccess(info, model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {
            }
        });

        model.getPayWay(productId);
    }

    /**
     * Requires Fetch and Success. It forwards the first ResponsePrePayV2, or null when the result
     * list is null or empty.
     */
    public void fetchPrePay(RequestPrePayV2 payInfo, final IUMLogicListener listener) {
        final UMPayModel model = new UMPayModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    ResponsePrePayV2 info = null;
                    if (model.getPrePayResult() != null && model.getPrePayResult().size() > 0) {
                        info = model.getPrePayResult().get(0);
                    }
                    listener.onSuccess(info, model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {
            }
        });
        // Overwrites the sub-channel on the caller's RequestPrePayV2 with 2 before sending. Any
        // value the caller set is replaced, and the caller's object keeps the new value
        // afterwards. payInfo must not be null.
        payInfo.setPaySubChannel(2);
        model.prePay(payInfo);
    }

    /**
     * Unlike the other payment calls, the model's submit-pay result is forwarded whole rather than
     * reduced to a first element.
     */
    public void submitPay(String payId, final IUMLogicListener listener) {
        final UMSubmitPayModel model = new UMSubmitPayModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(model.getSubmitPayResult(), model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {
            }
        });

        model.submitPay(payId);
    }

    /**
     * Queries the payment result for payId. It requires Fetch and Success and forwards the first
     * ResponsePayResultV2, or null when none came back.
     */
    public void notifyPayStatus(String payId, final IUMLogicListener listener) {
        final UMPayResultModel model = new UMPayResultModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    ResponsePayResultV2 info = null;
                    if (model.getPayResult() != null && model.getPayResult().size() > 0) {
                        info = model.getPayResult().get(0);
                    }
                    listener.onSuccess(info, model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {
            }
        });

        model.payResult(payId);
    }

    /**
     * The method takes status first, but the model call below takes page number, page size and
     * then status. Keep that order in mind when changing either signature.
     */
    public void getOrderList(int status, int nPageNo, int nPageSize, final IUMLogicListener listener) {

        final UMShopGetOrderListModel model = new UMShopGetOrderListModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    List<OrderListInfoV2> infoList = model.getData();
                    // Only the first OrderListInfoV2 is passed. A null or empty list is still
                    // reported as success, with a null payload, so callers must handle null.
                    if (infoList != null && infoList.size() > 0) {
                        listener.onSuccess(infoList.get(0), model.getOffset(), model.getTotalCount());
                    } else {

                        listener.onSuccess(null, model.getOffset(), model.getTotalCount());
                    }
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        model.fetchOrderList(nPageNo, nPageSize, status);
    }

    /**
     * Same flow as getOrderList, but for a single order id through UMShopGetOrderDetailPgModel.
     */
    public void getOrderPgDetail(String orderId, final IUMLogicListener listener) {
        final UMShopGetOrderDetailPgModel model = new UMShopGetOrderDetailPgModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    List<OrderDetailPgInfo> infoList = model.getData();
                    // Only the first OrderDetailPgInfo is passed. An empty or null list gives
                    // onSuccess with a null payload rather than onError.
                    if (infoList != null && infoList.size() > 0) {
                        listener.onSuccess(infoList.get(0), model.getOffset(), model.getTotalCount());
                    } else {

                        listener.onSuccess(null, model.getOffset(), model.getTotalCount());
                    }
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        model.fetchOrderDetail(orderId);
    }

    /**
     * Same flow as getOrderPgDetail, but through UMShopGetOrderDetailModel, yielding an
     * OrderDetailInfoV2.
     */
    public void getOrderDetail(String orderId, final IUMLogicListener listener) {
        final UMShopGetOrderDetailModel model = new UMShopGetOrderDetailModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Fetch && result == ResultType.Success) {
                    List<OrderDetailInfoV2> infoList = model.getData();
                    // Only the first OrderDetailInfoV2 is passed. An empty or null list gives
                    // onSuccess with a null payload rather than onError.
                    if (infoList != null && infoList.size() > 0) {
                        listener.onSuccess(infoList.get(0), model.getOffset(), model.getTotalCount());
                    } else {

                        listener.onSuccess(null, model.getOffset(), model.getTotalCount());
                    }
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        model.fetchOrderDetail(orderId);
    }

    /**
     * Success needs OperateType.Update rather than Fetch. onSuccess receives an empty string as
     * its payload, so only the callback choice carries meaning.
     */
    public void confirmReceipt(String orderId, final IUMLogicListener listener) {

        final UMShopConfirmReceiptModel model = new UMShopConfirmReceiptModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Update && result == ResultType.Success) {
                    listener.onSuccess("", model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        model.updateConfirmReceipt(orderId);
    }

    /**
     * Follows confirmReceipt exactly: it succeeds only on an Update with a Success result and
     * reports an empty-string payload, but sends the id through UMShopCancelOrderModel.
     */
    public void cancelOrders(String orderId, final IUMLogicListener listener) {
        final UMShopCancelOrderModel model = new UMShopCancelOrderModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }

                if (type == OperateType.Update && result == ResultType.Success) {
                    listener.onSuccess("", model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }

            @Override
            public void onStarted(OperateType type) {

            }
        });

        model.cancelOrder(orderId);
    }
}
