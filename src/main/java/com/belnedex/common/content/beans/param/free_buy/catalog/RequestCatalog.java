/*
 * Carries a single channelTo string as a serializable parameter; it stays null until set.
 */
package com.belnedex.common.content.beans.param.free_buy.catalog;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestCatalog extends UMBaseParam {
    private String channelTo;

    public String getChannelTo() {
        return channelTo;
    }

    public void setChannelTo(String channelTo) {
        this.channelTo = channelTo;
    }
}
