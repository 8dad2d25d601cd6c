/*
 * Describes one store's part of a checked order: the store id, its allowed payment codes, the
 * items in error and the items traded, and the split into packages. It also holds the product,
 * postage, payment, discount and instalment amounts. Nothing here computes or cross-checks these
 * amounts; every accessor stores or returns its field as given. CheckOrderInfo holds a list of
 * these, and each ResponsePackage in packageList carries its own item list and postage fee.
 */
package com.belnedex.common.content.beans.free_buy.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResponseTrade implements Serializable {
    /**
     * 门店id
     */
    private String source;
    /**
     * 门店支持的支付方式
     */
    private List<Integer> supportPay;

    /**
     * Uses the same item type as tradeItemList, so list membership, not type, tells the two lists
     * apart.
     */
    private List<ResponseTradeItem> errorItemList;

    /**
     * 商品总金额
     */
    private BigDecimal productAmount;
    /**
     * 分包
     */
    private List<ResponsePackage> packageList;
    /**
     * 总运费
     */
    private BigDecimal postAmount;
    /**
     * 实际支付
     */
    private BigDecimal paymentAmount;

    private List<ResponseTradeItem> tradeItemList;
    /**
     * 分期首付
     */
    private BigDecimal downAmount;
    /**
     * The plural name differs from instalmentAmount in the order classes, so code that maps
     * between them must use the matching accessors.
     */
    private BigDecimal instalmentsAmount;
    private int instalmentType;

    /**
     * 优惠金额
     */
    private BigDecimal discountMount;

    public List<ResponsePackage> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<ResponsePackage> packageList) {
        this.packageList = packageList;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * A flat list of codes for this store, unlike the nested lists in CheckOrderInfo.supportPay.
     */
    public List<Integer> getSupportPay() {
        return supportPay;
    }

    public void setSupportPay(List<Integer> supportPay) {
        this.supportPay = supportPay;
    }

    public List<ResponseTradeItem> getErrorItemList() {
        return errorItemList;
    }

    public void setErrorItemList(List<ResponseTradeItem> errorItemList) {
        this.errorItemList = errorItemList;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public BigDecimal getPostAmount() {
        return postAmount;
    }

    public void setPostAmount(BigDecimal postAmount) {
        this.postAmount = postAmount;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public List<ResponseTradeItem> getTradeItemList() {
        return tradeItemList;
    }

    public void setTradeItemList(List<ResponseTradeItem> tradeItemList) {
        this.tradeItemList = tradeItemList;
    }

    public BigDecimal getDownAmount() {
        return downAmount;
    }

    public void setDownAmount(BigDecimal downAmount) {
        this.downAmount = downAmount;
    }

    public BigDecimal getInstalmentsAmount() {
        return instalmentsAmount;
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

    /**
     * The discount under this name; CheckOrderInfo has its own discount field, and nothing here
     * links the two.
     */
    public BigDecimal getDiscountMount() {
        return discountMount;
    }

    public void setDiscountMount(BigDecimal discountMount) {
        this.discountMount = discountMount;
    }
}
