/*
 * Looks up supplier information by source: fetchSupplier wraps the source string in a
 * RequestShopBySource for the inherited fetchByParam. getData returns the SupplierInfo list from
 * select(), and initDAO supplies UMFetchShopBySourceDao.
 */
package com.belnedex.content.logic.models.free_buy.goods;

import com.belnedex.common.content.beans.free_buy.goods.SupplierInfo;
import com.belnedex.common.content.beans.param.free_buy.goods.RequestShopBySource;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.goods.UMFetchShopBySourceDao;

import java.util.List;

public class UMFetchShopBySourceModel extends UMModel<SupplierInfo> {

	public UMFetchShopBySourceModel() {
	}
	
	public void fetchSupplier(String source) {
		RequestShopBySource p = new RequestShopBySource();
		// A null or empty source is passed on unchanged, since no check happens here.
		p.setSource(source);
		fetchByParam(p);
	}

	public List<SupplierInfo> getData() {
		return select();
	}

	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMFetchShopBySourceDao();
	}

}
