/*
 * Loads the shop catalog with a parameterless fetch and splits it into levels by setting a
 * parentId filter before each select.
 */
package com.belnedex.content.logic.models.free_buy.catalog;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.free_buy.catalog.ShopCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.content.logic.dao.free_buy.catalog.UMShopCatalogDao;

import java.util.List;

public class UMShopCatalogModel extends UMModel<ShopCatalog> {
	
	public void fetchShopCatalog(){
		fetch();
	}
	
	public List<ShopCatalog> getFirstCatalog(){
		// Top-level entries are those whose parentId equals 0; the filter is set before select so
		// that it shapes the returned list.
		filter(new UMFilterContent("parentId", 0, BeanUtils.UMFilterCompareOperator.Equal));
		return select();
	}
	
	public List<ShopCatalog> getSecondCatalog(int parentId){
		// For a first-level entry with id 12, passing 12 keeps only records whose parentId is 12.
		filter(new UMFilterContent("parentId", parentId, BeanUtils.UMFilterCompareOperator.Equal));
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMShopCatalogDao();
	}

}
