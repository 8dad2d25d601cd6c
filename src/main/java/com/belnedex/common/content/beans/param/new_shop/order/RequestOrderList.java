/*
 * Requests a user's orders filtered by status group. orderType takes one of the seven constants 0
 * to 6 declared here, with ALL_ORDER as the unfiltered group, and accessSource names the client.
 */
package com.belnedex.common.content.beans.param.new_shop.order;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 订单列表（不同状态分组）请求参数
 */
public class RequestOrderList extends UMBaseParam{

    /**
     * 待付款
     */
    public static final int NO_PAY = 0;
    /**
     * 待收货
     */
    public static final int NO_RECEIVE = 1;
    /**
     * 已完成
     */
    public static final int COMPLETE = 2;
    /**
     * 全部订单
     */
    public static final int ALL_ORDER = 3;

    /**
     * 待发货
     */
    public static final int NO_DELIVER = 4;

    /**
     * 待自提（自提点取货）
     */
    public static final int NO_TAKE = 5;

    /**
     * 待评价
     */
    public static final int NO_COMMENT = 6;

    private int accessSource; //访问端口，0-APP，1-晨光，2-壹果平台
    /**
     * Nothing limits this to the constants. The default 0 equals NO_PAY, so an object whose type
     * is never set asks for unpaid orders.
     */
    private int orderType; //订单类型，取值见上方常量
    public int getAccessSource() {
        return accessSource;
    }

    public void setAccessSource(int accessSource) {
        this.accessSource = accessSource;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
