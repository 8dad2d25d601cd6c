/*
 * Decides whether a coupon gift package should be shown and records what has happened to it,
 * keeping everything as strings in the "couponPackage" group of SharedPrefUtil. The stored values
 * are whether the package was claimed, when it was last shown, how many times it was shown, its id
 * and its JSON-serialized info. setLastDiaplayTime advances the display count and timestamp that
 * isShowFull reads, so each display must be recorded for the three-show limit and seven-day wait
 * to apply. Two methods also fetch or check a package over the network through fresh models,
 * passing the results to an IUMLogicListener.
 */
package com.belnedex.content.logic.logic.free_buy;

import android.text.TextUtils;

import com.belnedex.common.content.beans.free_buy.coupon.CouponPackageInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.JsonUtil;
import com.belnedex.common.utils.SharedPrefUtil;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.coupon.UMCouponPackageCheckModel;
import com.belnedex.content.logic.models.free_buy.coupon.UMCouponPackageModel;

public class UMShopFreeCouponPackageLogic extends UMBaseLogic {

    /**
     * Preference group name; every read and write in this class goes to this group, with the
     * fields below as keys.
     */
    private String COUPON_PACKAGE = "couponPackage";
    private String COUPON_PACKAGE_IS_FIRST = "isFirst";
    private String COUPON_PACKAGE_LAST_DISPLAY_TIME = "lastDisplayTime";
    private String COUPON_PACKAGE_IS_GET = "isGet";
    private String COUPON_PACKAGE_INFO = "couponPackageInfo";
    private String COUPON_PACKAGE_DISPLAY_TIMES = "displayTimes";
    private String COUPON_PACKAGE_ID = "packageId";
    /**
     * isShowFull stops showing the package once the stored display count reaches this value.
     */
    private int MORE_DISPLAY_TIMES = 3;
    /**
     * Seven days: 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which still fits in an int.
     */
    private int CIRCLE_TIME = 7 * 24 * 60 * 60 * 1000;//毫秒

    /**
     * 是否显示优惠券礼包
     */
    public boolean isShowFull() {
        SharedPrefUtil prefUtil = SharedPrefUtil.getM_instance();
        String isGet = prefUtil.readValue(COUPON_PACKAGE, COUPON_PACKAGE_IS_GET);
        String lastDisplayTime = prefUtil.readValue(COUPON_PACKAGE, COUPON_PACKAGE_LAST_DISPLAY_TIME);
        String displayTimes = prefUtil.readValue(COUPON_PACKAGE, COUPON_PACKAGE_DISPLAY_TIMES);
        // No recorded display time means the package has never been shown, so it is shown
        // regardless of the claimed flag or the count.
        if (TextUtils.isEmpty(lastDisplayTime)) {
            return true;
        } else {
            // From here the package is shown only when the claimed flag is exactly "false", fewer
            // than three displays are recorded and more than seven days have passed; every other
            // path, including an empty flag, reaches the final return false.
            if (!TextUtils.isEmpty(isGet)) {
                if (isGet.equals("true")) {
                    //已领取
                    return false;
                } else if (isGet.equals("false")) {
                    //还没领取，未记录次数时按第一次算
                    int times = !TextUtils.isEmpty(displayTimes) ? Integer.parseInt(displayTimes) : 1;
                    if (times < MORE_DISPLAY_TIMES) {
                        // Both this and the Integer.parseInt above throw NumberFormatException if
                        // the stored text is not a number.
                        long dispTime = Long.parseLong(lastDisplayTime);
                        if (dispTime > 0) {
                            // Example: shown twice and last shown eight days ago gives about
                            // 691,200,000 ms, more than 604,800,000, so true; at exactly seven
                            // days the strict comparison still yields false.
                            if ((System.currentTimeMillis() - dispTime) > CIRCLE_TIME) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    public void saveCouponPackageId(String id) {
        SharedPrefUtil prefUtil = SharedPrefUtil.getM_instance();
        prefUtil.writeValue(COUPON_PACKAGE, COUPON_PACKAGE_ID, id);
    }

    public String getCouponPackageId() {
        SharedPrefUtil prefUtil = SharedPrefUtil.getM_instance();
        return prefUtil.readValue(COUPON_PACKAGE, COUPON_PACKAGE_ID);
    }


    public boolean getCouponPackageIsGet() {
        String isGet = SharedPrefUtil.getM_instance().readValue(COUPON_PACKAGE, COUPON_PACKAGE_IS_GET);
        if ("true".equals(isGet)) {
            return true;
        } else {
            // Only an exact stored "false" yields false; empty or missing values fall through.
            if ("false".equals(isGet)) {
                return false;
            } else {
                // So before anything is stored, the package reads as claimed.
                return true;
            }
        }
    }

    public void setCouponPackageIsGet(boolean isGet) {
        SharedPrefUtil prefUtil = SharedPrefUtil.getM_instance();
        if (isGet) {
            prefUtil.writeValue(COUPON_PACKAGE, COUPON_PACKAGE_IS_GET, "true");
        } else {
            prefUtil.writeValue(COUPON_PACKAGE, COUPON_PACKAGE_IS_GET, "false");
        }
    }

    /**
     * 记录优惠券礼包显示的时间（毫秒值）
     */
    public void setLastDiaplayTime(long time) {
        SharedPrefUtil prefUtil = SharedPrefUtil.getM_instance();
        // The time is stored as decimal text, and each call also raises the display counter; after
        // the third call isShowFull returns false for good.
        prefUtil.writeValue(COUPON_PACKAGE, COUPON_PACKAGE_LAST_DISPLAY_TIME, time + "");
        String displayTimes = prefUtil.readValue(COUPON_PACKAGE, COUPON_PACKAGE_DISPLAY_TIMES);
        if (!TextUtils.isEmpty(displayTimes)) {
            int sumTimes = Integer.parseInt(displayTimes) + 1;
            prefUtil.writeValue(COUPON_PACKAGE, COUPON_PACKAGE_DISPLAY_TIMES, sumTimes + "");
        } else {
            //第一次
            prefUtil.writeValue(COUPON_PACKAGE, COUPON_PACKAGE_DISPLAY_TIMES, "1");
        }
    }

    public int getDisplayTimes() {
        SharedPrefUtil prefUtil = SharedPrefUtil.getM_instance();
        String displayTimes = prefUtil.readValue(COUPON_PACKAGE, COUPON_PACKAGE_DISPLAY_TIMES);
        if (!TextUtils.isEmpty(displayTimes)) {
            return Integer.parseInt(displayTimes);
        } else {
            // A missing count reads as 0 here, while isShowFull counts a missing value as 1.
            return 0;
        }
    }

    /**
     * 记录优惠券礼包
     */
    public void saveCouponPackageInfo(CouponPackageInfo packageInfo) {
        SharedPrefUtil prefUtil = SharedPrefUtil.getM_instance();
        // Stored as JSON text from JsonUtil and read back by getCouponPackageInfo with the same
        // key.
        prefUtil.writeValue(COUPON_PACKAGE, COUPON_PACKAGE_INFO, JsonUtil.Object2Json(packageInfo));
    }

    public CouponPackageInfo getCouponPackageInfo() {
        SharedPrefUtil prefUtil = SharedPrefUtil.getM_instance();
        String json = prefUtil.readValue(COUPON_PACKAGE, COUPON_PACKAGE_INFO);
        if (!TextUtils.isEmpty(json)) {
            return JsonUtil.Json2T(json, CouponPackageInfo.class);
        }
        // Null when no package info has been saved.
        return null;
    }


    /**
     * Fresh model per call; the token is set before the listener, and the model is told which
     * package id to fetch.
     */
    public void fetchCouponPackage(int couponPackageId, final IUMLogicListener listener) {
        final UMCouponPackageModel couponPackageModel = new UMCouponPackageModel();
        couponPackageModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        couponPackageModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null)
                    return;
                // Any Fetch result other than Error counts as success, and a non-Fetch type always
                // goes to onError.
                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(couponPackageModel.getData(), couponPackageModel.getOffset(), couponPackageModel.getTotalCount());
                } else {
                    listener.onError(couponPackageModel.getErrorMsg());
                }
            }
        });
        couponPackageModel.fetchCouponPackage(couponPackageId);
    }

    /**
     * Same flow and success test as fetchCouponPackage, but it runs couponPackageCheck on a
     * UMCouponPackageCheckModel for the given id.
     */
    public void checkCouponsPackage(int couponPackageId, final IUMLogicListener listener) {
        final UMCouponPackageCheckModel couponPackageModel = new UMCouponPackageCheckModel();
        couponPackageModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        couponPackageModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null)
                    return;
                if (type == OperateType.Fetch && result != ResultType.Error) {
                    listener.onSuccess(couponPackageModel.getData(), couponPackageModel.getOffset(), couponPackageModel.getTotalCount());
                } else {
                    listener.onError(couponPackageModel.getErrorMsg());
                }
            }
        });
        couponPackageModel.couponPackageCheck(couponPackageId);
    }
}
