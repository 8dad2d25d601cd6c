/*
 * Asks for the payment result of an order by its order id and exposes the reply as
 * ResponsePayResultV2 items. Unlike the models that call filter and then fetch, notifyPayStatus
 * sends its request in a single fetchByParam call, and getData reads the result through select.
 */
package com.belnedex.content.logic.models.new_shop.order;

import com.belnedex.common.content.beans.new_shop.pay.ResponsePayResultV2;
import com.belnedex.common.content.beans.param.order.RequestPayNotify;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.order.UMOrderPayNotifyDao;

import java.util.List;

//请求通知支付结果
public class UMPayNotifyV2Model extends UMModel<ResponsePayResultV2> {

	//请求通知支付结果
	public void notifyPayStatus(String orderId) {
		RequestPayNotify parameter = new RequestPayNotify();
		parameter.setOrderId(orderId);
		fetchByParam(parameter);
	}
	
	public List<ResponsePayResultV2> getData() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMOrderPayNotifyDao();
	}

}
