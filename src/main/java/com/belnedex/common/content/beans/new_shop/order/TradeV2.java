/*
 * Carries the amounts of one order together with its packages, the items listed as errors and the
 * allowed payment codes. Money getters return the stored BigDecimal rounded half-even to two
 * decimals, or 0.00 when the field is null, so amounts read back are never null. The item list is
 * derived: getTradeItems flattens the items of every PackageV2 in packageList, so packageList must
 * be filled before items are read. The split fields, area id and source are plain strings passed
 * through unchanged.
 */
package com.belnedex.common.content.beans.new_shop.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 订单主体实体类
 *         <p/>
 */
public class TradeV2 implements Serializable {

    /**
     * Overwritten by getTradeItems whenever packageList has entries. A value stored through
     * setTradeItems is never returned by that getter.
     */
    private List<TradeItemV2> tradeItems;
    private List<PackageV2> packageList;
    private BigDecimal productAmount;//产品总价
    private BigDecimal postAmount;//产品邮费
    private BigDecimal paymentAmount;//总付款
    private BigDecimal downAmount;//首付
    private BigDecimal instalmentsAmount;//每期价格
    private int instalmentType;//分期类别
    private BigDecimal discountMount;//分期折扣
    /**
     * Kept apart from the flattened items. Nothing in this class fills it from the packages.
     */
    private List<TradeItemV2> errorItemList;
    private String splitTicket;
    private String splitTime;
    private String splitSign;
    private String fourthAreaId;
    private String source;
    /**
     * Integer codes, returned as the same list object that was set. Null until set.
     */
    private List<Integer> supportPay;

    public List<PackageV2> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<PackageV2> packageList) {
        this.packageList = packageList;
    }

    public BigDecimal getDownAmount() {
        // Locale.ROOT keeps the dot separator so the text parses back into BigDecimal. Under a
        // comma-decimal locale the constructor would throw NumberFormatException. For example,
        // 1234.5 gives 1234.50, with no grouping because the pattern has none.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (downAmount != null) {
            String dd = df.format(downAmount);
            return new BigDecimal(dd);
        }
        return new BigDecimal("0.00");
    }

    public void setDownAmount(BigDecimal downAmount) {
        this.downAmount = downAmount;
    }

    public BigDecimal getInstalmentsAmount() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (instalmentsAmount != null) {
            String dd = df.format(instalmentsAmount);
            return new BigDecimal(dd);
        }
        return new BigDecimal("0.00");
    }

    public void setInstalmentsAmount(BigDecimal instalmentsAmount) {
        this.instalmentsAmount = instalmentsAmount;
    }

    public int getInstalmentType() {
        return instalmentType;
    }

    public void setInstalmentType(int instalmentType) {
        this.instalmentType = instalmentType;
    }

    public BigDecimal getDiscountMount() {
        // Rounded like the other amounts, so 0.125 gives 0.12 under half-even rounding.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (discountMount != null) {
            String dd = df.format(discountMount);
            return new BigDecimal(dd);
        }
        return new BigDecimal("0.00");
    }

    public void setDiscountMount(BigDecimal discountMount) {
        this.discountMount = discountMount;
    }

    public List<TradeItemV2> getErrorItemList() {
        return errorItemList;
    }

    public void setErrorItemList(List<TradeItemV2> errorItemList) {
        this.errorItemList = errorItemList;
    }

    public BigDecimal getProductAmount() {
        // productAmount, postAmount and paymentAmount are stored independently. No getter here
        // checks that payment equals product plus postage.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (productAmount != null) {
            String dd = df.format(productAmount);
            return new BigDecimal(dd);
        }
        return new BigDecimal("0.00");
    }


    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public BigDecimal getPostAmount() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (postAmount != null) {
            String dd = df.format(postAmount);
            return new BigDecimal(dd);
        }
        return new BigDecimal("0.00");
    }


    public void setPostAmount(BigDecimal postAmount) {
        this.postAmount = postAmount;
    }

    public BigDecimal getPaymentAmount() {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (paymentAmount != null) {
            String dd = df.format(paymentAmount);
            return new BigDecimal(dd);
        }
        return new BigDecimal("0.00");
    }


    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getSplitTicket() {
        return splitTicket;
    }

    public void setSplitTicket(String splitTicket) {
        this.splitTicket = splitTicket;
    }

    public String getSplitTime() {
        return splitTime;
    }

    public void setSplitTime(String splitTime) {
        this.splitTime = splitTime;
    }

    public String getSplitSign() {
        return splitSign;
    }

    public void setSplitSign(String splitSign) {
        this.splitSign = splitSign;
    }

    public String getFourthAreaId() {
        return fourthAreaId;
    }

    public void setFourthAreaId(String fourthAreaId) {
        this.fourthAreaId = fourthAreaId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<Integer> getSupportPay() {
        return supportPay;
    }

    public void setSupportPay(List<Integer> supportPay) {
        this.supportPay = supportPay;
    }

    public List<TradeItemV2> getTradeItems() {
        // The list is rebuilt only when packageList is non-null and non-empty. Otherwise a fresh
        // empty list comes back and the field is left as it was.
        if(packageList != null && packageList.size() > 0){
            // A new list on each call, so repeated calls do not duplicate items. Callers get the
            // field itself, so any changes they make last until the next call.
            tradeItems = new ArrayList<>();
            for (PackageV2 entity:
                    packageList) {
                // Packages with a null item list are skipped. With packages holding 2 items, null
                // and 1 item, the result has 3 items in package order, and duplicates are kept.
                if(entity.getTradeItemList() != null){
                    tradeItems.addAll(entity.getTradeItemList());
                }
            }
            return tradeItems;
        }
        return new ArrayList<>();

    }

    public void setTradeItems(List<TradeItemV2> tradeItems) {
        this.tradeItems = tradeItems;
    }

}
