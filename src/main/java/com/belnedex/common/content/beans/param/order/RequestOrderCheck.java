/*
 * Request holder that pairs one receiver with a list of trade items on top of UMBaseParam. Both
 * fields start null and are set and read through getters and setters with no checks.
 */
package com.belnedex.common.content.beans.param.order;

import com.belnedex.common.content.beans.order.BelnedexOrderReceiver;
import com.belnedex.common.content.beans.order.BelnedexTradeItem;
import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class RequestOrderCheck extends UMBaseParam {
    private BelnedexOrderReceiver receiver;
    /**
     * Stored by reference, because the setter does not copy the list.
     */
    private List<BelnedexTradeItem> tradeItemList;

    public BelnedexOrderReceiver getReceiver() {
        return receiver;
    }

    public void setReceiver(BelnedexOrderReceiver receiver) {
        this.receiver = receiver;
    }

    public List<BelnedexTradeItem> getTradeItemList() {
        return tradeItemList;
    }

    public void setTradeItemList(List<BelnedexTradeItem> tradeItemList) {
        this.tradeItemList = tradeItemList;
    }
}
