/*
 * Requests logistics records for an order and exposes them as a list of LogisticsInfoV2. A caller
 * runs fetchLogistics first and then reads the outcome through getLogistics. Both calls act on the
 * one model that getInstance creates lazily, so every caller of getInstance works with the same
 * instance.
 */
package com.belnedex.content.logic.models.new_shop.logistics;

import com.belnedex.common.content.beans.new_shop.logistics.LogisticsInfoV2;
import com.belnedex.common.content.beans.param.new_shop.logistics.RequestLogistics;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.new_shop.logistics.UMLogisticsV2Dao;

import java.util.List;

//物流查询
public class UMLogisticsV2Model extends UMModel<LogisticsInfoV2> {

	private static UMLogisticsV2Model mInstance;

	/**
	 * Synchronized so that two threads making the first call at the same moment cannot each create
	 * an instance.
	 */
	public synchronized static UMLogisticsV2Model getInstance() {

		if (mInstance == null) {
			mInstance = new UMLogisticsV2Model();
		}
		return mInstance;
	}

	// 获取物流信息
	public void fetchLogistics(String orderCode, String belnedexOrderCode,
			String source) {

		RequestLogistics parameter = new RequestLogistics();
		parameter.setOrderCode(orderCode);
		parameter.setBelnedexOrderCode(belnedexOrderCode);
		parameter.setSource(source);
		// fetch takes no arguments, so the request has to be handed over through filter before it
		// is called.
		filter(parameter);
		fetch();
	}

	public List<LogisticsInfoV2> getLogistics() {
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMLogisticsV2Dao();
	}

}
