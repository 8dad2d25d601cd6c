/*
 * Wraps the free-buy coupon network models behind callbacks: each public method sets an access
 * token from UMShopFreeTokenLogic on a model, attaches an IUMModelListener and starts the request.
 * When the model finishes, it passes the model's data, offset and total count to the caller's
 * IUMLogicListener.onSuccess, or an error value to onError. Several overloads only fill in
 * defaults and delegate to a fuller version. Four models live in fields and are reused across
 * calls, so the history, info and list methods all set their listener on the one
 * fetchCouponListModel. Getting, claimable-coupon and rule requests build a fresh model per call.
 * A null caller listener makes every callback return without reporting anything.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.free_buy.coupon.CouponListData;
import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.param.coupon.RequestGetCoupon;
import com.belnedex.common.content.beans.param.coupon.RequestGetCouponList;
import com.belnedex.common.content.beans.param.order.RequestReceiver;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.models.free_buy.coupon.UMShopFetchCouponCanGetModel;
import com.belnedex.content.logic.models.free_buy.coupon.UMShopFetchCouponCanUseModel;
import com.belnedex.content.logic.models.free_buy.coupon.UMShopFetchCouponCountModel;
import com.belnedex.content.logic.models.free_buy.coupon.UMShopFetchCouponListModel;
import com.belnedex.content.logic.models.free_buy.coupon.UMShopFetchCouponRuleModel;
import com.belnedex.content.logic.models.free_buy.coupon.UMShopFetchUseCouponListModel;
import com.belnedex.content.logic.models.free_buy.coupon.UMShopGetCouponModel;

import java.util.ArrayList;
import java.util.List;

public class UMShopFreeCouponLogic extends UMBaseLogic {

    /**
     * Supplies the province, city and area that the five-argument fetchUseCouponList copies into
     * the receiver address.
     */
    private UMAddressV2Logic addressLogic = new UMAddressV2Logic();
    /**
     * Shared by fetchCouponHistory, fetchCouponInfo and fetchCouponList; each of them sets its own
     * listener on this same instance before starting its request.
     */
    private UMShopFetchCouponListModel fetchCouponListModel = new UMShopFetchCouponListModel();
    private UMShopFetchCouponCountModel fetchCouponCountModel = new UMShopFetchCouponCountModel();
    /**
     * Used by both address-taking fetchUseCouponList overloads, which likewise set their listener
     * on this one instance.
     */
    private UMShopFetchUseCouponListModel fetchUseCouponListModel = new UMShopFetchUseCouponListModel();
    private UMShopFetchCouponCanUseModel fetchCouponCanUseModel = new UMShopFetchCouponCanUseModel();

    /**
     * Convenience form for claiming from one batch: it wraps batchId and receivedCount in a single
     * RequestGetCoupon, puts that into a one-element receive list and hands the list to the
     * list-based getCoupon.
     */
    public void getCoupon(String batchId, int receivedCount, final IUMLogicListener listener) {
        RequestGetCouponList requestGetCouponList = new RequestGetCouponList();
        RequestGetCoupon requestGetCoupon = new RequestGetCoupon();
        requestGetCoupon.setBatchId(batchId);
        requestGetCoupon.setReceiveCount(receivedCount);
        List<RequestGetCoupon> requestGetCoupons = new ArrayList<>();
        requestGetCoupons.add(requestGetCoupon);
        requestGetCouponList.setReceiveCouponList(requestGetCoupons);
        getCoupon(requestGetCouponList, listener);
    }

    public void getCoupon(RequestGetCouponList param, final IUMLogicListener listener) {
        // A new model per call, declared final so the anonymous listener can read its data,
        // offset, total and error once the request finishes.
        final UMShopGetCouponModel getCouponModel = new UMShopGetCouponModel();
        // The token is read at call time, so each request carries whatever token
        // UMShopFreeTokenLogic holds when the method is invoked.
        getCouponModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        getCouponModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Success needs both a Fetch operation and a Success result; any other pair,
                // including a Success on a non-Fetch type, is reported through onError.
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(getCouponModel.getData(), getCouponModel.getOffset(),
                            getCouponModel.getTotalCount());

                } else {
                    listener.onError(getCouponModel.getErrorMsg());

                }
            }
        });
        // The listener is attached before the request is started, so the model has a callback to
        // report to.
        getCouponModel.getCoupon(param);
    }

    /**
     * Fetches coupons the user can still claim; it follows getCoupon exactly, with a fresh
     * UMShopFetchCouponCanGetModel and the same Fetch-plus-Success test.
     */
    public void fetchCouponCanGet(final IUMLogicListener listener) {
        final UMShopFetchCouponCanGetModel getCouponModel = new UMShopFetchCouponCanGetModel();
        getCouponModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        getCouponModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(getCouponModel.getData(), getCouponModel.getOffset(),
                            getCouponModel.getTotalCount());

                } else {
                    listener.onError(getCouponModel.getErrorMsg());

                }
            }
        });
        getCouponModel.fetchCouponCanGet();
    }

    /**
     * 优惠劵历史记录
     */
    public void fetchCouponHistory(final IUMLogicListener listener) {
        // Unlike getCoupon, the listener is set before the token here, and the operation type
        // plays no part in deciding the outcome.
        fetchCouponListModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Any Error result is reported through onError.
                if (result == ResultType.Error) {
                    // The error text is taken from the list model that ran this request.
                    listener.onError(fetchCouponListModel.getErrorMsg());
                } else {
                    // Every result other than Error lands here, whatever the operation type.
                    listener.onSuccess(fetchCouponListModel.getData(), fetchCouponListModel.getOffset(),
                            fetchCouponListModel.getTotalCount());
                }
            }
        });
        // Read on every call rather than kept, so the next request on this shared model picks up
        // the current token.
        fetchCouponListModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        fetchCouponListModel.fetchCouponHistory();
    }


    /**
     * 优惠劵优惠劵数量
     */
    public void fetchCouponCount(final IUMLogicListener listener) {
        // Uses its own count model, so it does not share listener state with the list-based calls.
        fetchCouponCountModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Same test as the history call: an Error result goes to onError.
                if (result == ResultType.Error) {
                    listener.onError(fetchCouponCountModel.getErrorMsg());
                } else {
                    listener.onSuccess(fetchCouponCountModel.getData(), fetchCouponCountModel.getOffset(),
                            fetchCouponCountModel.getTotalCount());
                }
            }
        });
        fetchCouponCountModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        fetchCouponCountModel.fetchCouponCount();
    }

    /**
     * 优惠劵获取信息
     */
    public void fetchCouponInfo(String couponId, final IUMLogicListener listener) {
        // Reuses fetchCouponListModel, the same instance as fetchCouponHistory and
        // fetchCouponList, so its listener is set on that shared object.
        fetchCouponListModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // An Error arriving with a null type is not caught by this test and falls through
                // to onSuccess; with a non-null type, Error goes to onError and every other result
                // to onSuccess.
                if (type != null && result == ResultType.Error) {
                    listener.onError(fetchCouponListModel.getErrorMsg());

                } else {
                    listener.onSuccess(fetchCouponListModel.getData(), fetchCouponListModel.getOffset(),
                            fetchCouponListModel.getTotalCount());

                }
            }
        });
        fetchCouponListModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        fetchCouponListModel.fetchCouponInfo(couponId);
    }

    /**
     * Short form: passes no product id list and isSelect false, leaving the five-argument overload
     * to build the receiver address from addressLogic.
     */
    public void fetchUseCouponList(List<String> receiverCouponId, List<ProductInfoV2> products, final IUMLogicListener listener) {
        fetchUseCouponList(receiverCouponId, null, products, false, listener);
    }

    public void fetchUseCouponList(List<String> receiverCouponId, List<String> receiverProductIds, List<ProductInfoV2> receiverProducts, boolean isSelect, final IUMLogicListener listener) {
        // Builds the receiver from the address held by addressLogic; its area value is written
        // into the county field.
        RequestReceiver requestReceiver = new RequestReceiver();
        requestReceiver.setProvince(addressLogic.getProvince());
        requestReceiver.setCity(addressLogic.getCity());
        requestReceiver.setCounty(addressLogic.getArea());

        fetchUseCouponListModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    if (fetchUseCouponListModel.getData() != null && fetchUseCouponListModel.getData().size() > 0) {
                        ((CouponListData) fetchUseCouponListModel.getData().get(0)).getCouponList();
                    }

                    // The total count comes from the model that just answered.
                    listener.onSuccess(fetchUseCouponListModel.getData(), fetchUseCouponListModel.getOffset(),
                            fetchUseCouponListModel.getTotalCount());

                } else {
                    // This overload reports the model's getErrorState, while the six-argument
                    // overload reports getErrorMsg.
                    listener.onError(fetchUseCouponListModel.getErrorState());
                }
            }
        });
        fetchUseCouponListModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        fetchUseCouponListModel.fetchUseCouponList(receiverCouponId, receiverProductIds, receiverProducts, requestReceiver, isSelect);
    }

    /**
     * Same request as the five-argument overload, but the caller supplies the receiver address
     * instead of it being read from addressLogic.
     */
    public void fetchUseCouponList(
            List<String> receiverCouponId,
            List<String> receiverProductIds,
            List<ProductInfoV2> receiverProducts,
            RequestReceiver receiverAddress,
            boolean isSelect,
            final IUMLogicListener listener) {
        fetchUseCouponListModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    if (fetchUseCouponListModel.getData() != null && fetchUseCouponListModel.getData().size() > 0) {
                        ((CouponListData) fetchUseCouponListModel.getData().get(0)).getCouponList();
                    }

                    // Total count again read from fetchUseCouponListModel.
                    listener.onSuccess(fetchUseCouponListModel.getData(), fetchUseCouponListModel.getOffset(),
                            fetchUseCouponListModel.getTotalCount());

                } else {
                    listener.onError(fetchUseCouponListModel.getErrorMsg());
                }
            }
        });
        fetchUseCouponListModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        fetchUseCouponListModel.fetchUseCouponList(receiverCouponId, receiverProductIds, receiverProducts, receiverAddress, isSelect);
    }

    /**
     * 优惠劵列表
     */
    public void fetchCouponList(Integer offset, final IUMLogicListener listener) {
        // Defaults version to 1 and productId to null.
        fetchCouponList(offset, 1, null, listener);
    }

    /**
     * Passes productId through with the same default version of 1.
     */
    public void fetchCouponList(Integer offset, String productId, final IUMLogicListener listener) {
        fetchCouponList(offset, 1, productId, listener);
    }

    /**
     * offset and version are boxed Integers, so callers may pass null; both go to the model
     * unchanged along with productId.
     */
    public void fetchCouponList(Integer offset, Integer version, String productId, final IUMLogicListener listener) {
        fetchCouponListModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Any non-Success result goes to onError.
                if (result != ResultType.Success) {
                    listener.onError(fetchCouponListModel.getErrorMsg());

                } else {
                    listener.onSuccess(fetchCouponListModel.getData(), fetchCouponListModel.getOffset(),
                            fetchCouponListModel.getTotalCount());

                }
            }
        });
        fetchCouponListModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        fetchCouponListModel.fetchCouponList(offset, version, productId);
    }

    /**
     * 获取可用优惠劵
     */
    public void fetchCouponCanUse(final IUMLogicListener listener) {
        fetchCouponCanUseModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Same condition as the coupon list: any non-Success result goes to onError.
                if (result != ResultType.Success) {
                    listener.onError(fetchCouponCanUseModel.getErrorMsg());
                } else {
                    listener.onSuccess(fetchCouponCanUseModel.getData(), fetchCouponCanUseModel.getOffset(),
                            fetchCouponCanUseModel.getTotalCount());
                }
            }
        });
        // Token is set after the listener, as in the other shared-model methods.
        fetchCouponCanUseModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        fetchCouponCanUseModel.fetchCouponCanUse();
    }

    /**
     * Builds a new rule model per call, so separate rule lookups never share a listener.
     */
    public void fetchCouponRule(String couponRuleId, String type, final IUMLogicListener listener) {
        final UMShopFetchCouponRuleModel model = new UMShopFetchCouponRuleModel();
        // Inside onFinished the OperateType parameter named type hides the String argument; the
        // call that starts the request sits outside the anonymous class and so still passes the
        // String rule type.
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {}

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Only a successful Fetch is treated as success.
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
                } else {
                    listener.onError(model.getErrorMsg());
                }
            }
        });
        // The token is set on the rule model that makes this request.
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.fetchCouponRule(couponRuleId, type);
    }
}
