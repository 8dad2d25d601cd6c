/*
 * Groups the trade items of one package with that package's postage fee, as a serializable bean.
 * The only logic is in getPackagePostFee, which rounds the fee to two decimals and reads null as
 * zero.
 */
package com.belnedex.common.content.beans.new_shop.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PackageV2 implements Serializable{
    private static final long serialVersionUID = -4194774318621789599L;
    private String packageId;
    private BigDecimal packagePostFee;
    private List<TradeItemV2> tradeItemList;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public BigDecimal getPackagePostFee() {
        // Pattern 0.00 with Locale.ROOT gives a dot separator, so BigDecimal can parse the text
        // back. DecimalFormat rounds half-even, so 8.005 becomes 8.00 and 8.015 becomes 8.02.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if (packagePostFee != null) {
            String dd = df.format(packagePostFee);
            return new BigDecimal(dd);
        }
        // A null fee reads as 0.00, so callers never get null here. The stored field stays null.
        return new BigDecimal("0.00");
    }

    public void setPackagePostFee(BigDecimal packagePostFee) {
        this.packagePostFee = packagePostFee;
    }

    public List<TradeItemV2> getTradeItemList() {
        return tradeItemList;
    }

    public void setTradeItemList(List<TradeItemV2> tradeItemList) {
        this.tradeItemList = tradeItemList;
    }
}
