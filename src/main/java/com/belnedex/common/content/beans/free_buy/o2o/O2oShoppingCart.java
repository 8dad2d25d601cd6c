/*
 * Holds a retail-store cart: a generated id, the store's business-hours window, the queried
 * products and the store's starting price. Only getStartingPrice changes data on the way out: it
 * returns the price rounded to two decimals, or 0.00 when none is set.
 */
package com.belnedex.common.content.beans.free_buy.o2o;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Description : 零售购物车
 */
public class O2oShoppingCart extends UMBaseContentData {
    private String id;
    /**
     * 营业开始时间：时间戳
     */
    private long businessHoursBegin;
    /**
     * 营业结束时间：时间戳
     */
    private long businessHoursEnd;
    /**
     * 商品信息
     */
    private List<ProductInfoV2> queryProductList;
    /**
     * 零售门店起步价格
     */
    private BigDecimal startingPrice;

    {
        // Runs for every new instance before any constructor body, so each cart gets its own
        // random UUID string; getPrimeKey names this field as the key.
        this.id = UUID.randomUUID().toString();
    }

    public long getBusinessHoursBegin() {
        return businessHoursBegin;
    }

    public void setBusinessHoursBegin(long businessHoursBegin) {
        this.businessHoursBegin = businessHoursBegin;
    }

    public long getBusinessHoursEnd() {
        return businessHoursEnd;
    }

    public void setBusinessHoursEnd(long businessHoursEnd) {
        this.businessHoursEnd = businessHoursEnd;
    }

    public BigDecimal getStartingPrice() {
        // Locale.ROOT fixes '.' as the decimal separator, so the formatted text parses back into a
        // BigDecimal. DecimalFormat rounds half-even, so 12.345 gives 12.34, 12.355 gives 12.36
        // and 7 gives 7.00.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (startingPrice != null) {
            String format = df.format(startingPrice);
            return new BigDecimal(format);
        } else {
            return new BigDecimal("0.00");
        }
    }

    public void setStartingPrice(BigDecimal startingPrice) {
        this.startingPrice = startingPrice;
    }

    public List<ProductInfoV2> getQueryProductList() {
        return queryProductList;
    }

    public void setQueryProductList(List<ProductInfoV2> queryProductList) {
        this.queryProductList = queryProductList;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }
}
