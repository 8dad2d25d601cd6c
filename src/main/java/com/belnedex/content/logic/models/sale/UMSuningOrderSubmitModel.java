/*
 * Builds one order submission request from cart entries and passes it to addItem. The phone number
 * and submit time are always set. The first goods number, goods list, total price and receiver are
 * set only when the cart list is non-empty. A null or empty list still submits a request, with
 * those fields unset.
 */
package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.cart.ShoppingCartInfo;
import com.belnedex.common.content.beans.param.order.RequestReceiver;
import com.belnedex.common.content.beans.param.order.RequestSuningOrderGoodInfo;
import com.belnedex.common.content.beans.param.order.RequestSuningOrderSubmit;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.order.UMSuningOrderSubmitDao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: UMSuningOrderSubmitModel
 * @Description: 苏宁订单提交
 * 
 */
public class UMSuningOrderSubmitModel extends UMModel {

	/**
	 * Created on the first getInstance call, which is synchronized on the class.
	 */
	private static UMSuningOrderSubmitModel m_Instance;

	private UMSuningOrderSubmitModel() {
		super();
	}

	public static synchronized UMSuningOrderSubmitModel getInstance() {
		if (m_Instance == null) {
			m_Instance = new UMSuningOrderSubmitModel();
		}
		return m_Instance;
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMSuningOrderSubmitDao();
	}

	
	/**
	 * 新订单提交
	 * 
	 * @param orderPhone
	 * @param shoppingCartInfos
	 * @param receiver
	 */
	public void addOrder(String orderPhone, List<ShoppingCartInfo> shoppingCartInfos, RequestReceiver receiver) {
		RequestSuningOrderSubmit request = new RequestSuningOrderSubmit();
		//用户手机号
		request.setOrderPhone(orderPhone);
		
		//提交时间
		request.setSubmitTime(System.currentTimeMillis());
		
		// The receiver is also set only inside this guard.
		if (shoppingCartInfos != null && shoppingCartInfos.size() > 0) {
			//首商品编码
			request.setOrderFirstGoodsNumber(shoppingCartInfos.get(0).getProductIdStr());
			
			//订单总金额
			BigDecimal orderPrice = (new BigDecimal("0"));
			//商品列表
			List<RequestSuningOrderGoodInfo> requestSuningOrderGoodInfos = new ArrayList<RequestSuningOrderGoodInfo>();
			for (ShoppingCartInfo shoppingCartInfo : shoppingCartInfos) {
				RequestSuningOrderGoodInfo addOrderGoodInfo = new RequestSuningOrderGoodInfo();
				// An entry with a null price adds nothing to the total but is still listed, with a
				// unit price of "0.00".
				if (shoppingCartInfo.getPrice() != null) {
					orderPrice = orderPrice.add(shoppingCartInfo.getPrice().multiply(new BigDecimal(shoppingCartInfo.getQty())));
				}
				//商品编码
				addOrderGoodInfo.setGoodsNumber(shoppingCartInfo.getProductIdStr());
				//购买数量
				addOrderGoodInfo.setAmount(shoppingCartInfo.getQty());
				//单价
				addOrderGoodInfo.setGoodsPrice(shoppingCartInfo.getPrice() == null ? "0.00" : shoppingCartInfo.getPrice().toString());
				//商品名称
				addOrderGoodInfo.setGoodsName(shoppingCartInfo.getProductName());
				//商品备注
				addOrderGoodInfo.setGoodsDesc("");
				//商品图片
				addOrderGoodInfo.setGoodsImage(shoppingCartInfo.getPicUrl());

				requestSuningOrderGoodInfos.add(addOrderGoodInfo);
			}
			//订单总金额
			request.setOrderPrice(orderPrice.toString());
			//商品列表
			request.setOrderDetail(requestSuningOrderGoodInfos);
			
			//收件人信息
			request.setReceiver(receiver);
		}

		// Called even when the cart list was null or empty.
		this.addItem(request);
	}
}
