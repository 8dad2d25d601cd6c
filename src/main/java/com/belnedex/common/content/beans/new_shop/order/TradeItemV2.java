/*
 * Describes one purchased product line: ids, name, main picture, source, quantity, stock, unit
 * price, line total and an int error code. It is serializable and has no logic except the price
 * and total getters. Those return the stored BigDecimal rounded to two decimals, or 0.00 when
 * unset. TradeV2 and PackageV2 hold lists of these items.
 */
package com.belnedex.common.content.beans.new_shop.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 子订单实体类
 *         <p/>
 */
public class TradeItemV2 implements Serializable {
    private static final long serialVersionUID = -1972293354803698149L;
    private String productId;
    private String sourceProductId;
    /**
     * Boxed Long, so qty and stock stay null when never set, unlike the int errorCode, which
     * defaults to 0.
     */
    private Long qty;
    private BigDecimal price;
    private String productName;
    private String productMainPic;
    private String source;
    private Long stock;
    private BigDecimal totalFee;
    private int errorCode;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Long getQty() {
        return qty;
    }

    public void setQty(Long qty) {
        this.qty = qty;
    }

    public BigDecimal getPrice() {
        // Formats to exactly two decimals with half-even rounding: 19.999 becomes 20.00 and 3.125
        // becomes 3.12. Locale.ROOT keeps the dot separator so the string parses back into
        // BigDecimal.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (price != null) {
            String dd = df.format(price);
            return new BigDecimal(dd);
        }
        // A null price reads as 0.00 with scale 2, the same scale as a rounded value.
        return new BigDecimal("0.00");
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getStock() {
        return stock;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    public BigDecimal getTotalFee() {
        // Same rounding as getPrice. The total is read as stored, not computed from price times
        // qty, so two items at 3.50 show 7.00 only if that value was set.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (totalFee != null) {
            String dd = df.format(totalFee);
            return new BigDecimal(dd);
        }
        return new BigDecimal("0.00");
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getProductMainPic() {
        return productMainPic;
    }

    public void setProductMainPic(String productMainPic) {
        this.productMainPic = productMainPic;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSourceProductId() {
        return sourceProductId;
    }

    public void setSourceProductId(String sourceProductId) {
        this.sourceProductId = sourceProductId;
    }
}
