/*
 * Submits an order with receiver, invoice, trades, coupons, settlement type and kid ids, and
 * exposes the reply as PayInfo items. submitOrder sets a timeout of 30 * 1000, fills a
 * RequestOrderSubmit and derives the Yiguo order type. It then calls filter followed by fetch, and
 * getPayInfo reads the result through select. All callers share the instance from getInstance.
 */
package com.belnedex.content.logic.models.new_shop.order;

import com.belnedex.common.content.beans.new_shop.order.TradeV2;
import com.belnedex.common.content.beans.new_shop.pay.PayInfo;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderReceiver;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderSubmit;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.dao.new_shop.order.UMOrderSubmitV2Dao;

import java.util.List;

//提交订单请求
public class UMSubmitOrderV2Model extends UMModel<PayInfo> {

	private static UMSubmitOrderV2Model mInstance;

	public synchronized static UMSubmitOrderV2Model getInstance() {

		if (mInstance == null) {
			mInstance = new UMSubmitOrderV2Model();
		}
		return mInstance;
	}

	//提交订单请求
	public void submitOrder(RequestOrderReceiver receiver, String invoiceName, String invoiceContent, 
				List<TradeV2> tradeList, List<String> couponIdList, int settlementType,
					String yiguoKidId, int belnedexUserKidId) {
		
		//设置单个action超时时间
		setTimeOutMsg(30 * 1000);
		
		// The request is built anew on each call, so no field from an earlier submission carries
		// over.
		RequestOrderSubmit parameter = new RequestOrderSubmit();
		parameter.setReceiver(receiver);
		parameter.setInvoiceName(invoiceName);
		parameter.setInvoiceContent(invoiceContent );
		parameter.setTradeList(tradeList);
		parameter.setCouponIdList(couponIdList);
		parameter.setSettlementType(settlementType);
		parameter.setYiguoKidId(yiguoKidId);
		parameter.setBelnedexUserKidId(belnedexUserKidId);
		// This follows the same rule as the order check: an empty yiguoKidId gives order type 0,
		// and a non-empty one such as "K1" gives 1.
		if(StringUtils.isEmpty(yiguoKidId)){
			parameter.setYiguoOrderType(0);
		}else{
			parameter.setYiguoOrderType(1);
		}
		
		// fetch takes no parameters, so filter has to receive the request first.
		filter(parameter);
		fetch();
	}
	
	public List<PayInfo> getPayInfo() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMOrderSubmitV2Dao();
	}

}
