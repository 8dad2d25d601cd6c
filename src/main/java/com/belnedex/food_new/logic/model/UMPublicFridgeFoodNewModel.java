/*
 * Reads the public food catalogue through one lazily created shared model, registering a parent_id
 * or food_name filter just before select(), and refreshes it through fetch().
 * searchPublicFridgeFood never returns null: with no match it returns a new item holding only the
 * searched name and a food_unit of "1".
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.food_new.beans.response.LocalPublicFoodInfoNew;
import com.belnedex.food_new.logic.dao.UMLocalPublicFoodNewDao;

import java.util.List;

public class UMPublicFridgeFoodNewModel extends UMModel<LocalPublicFoodInfoNew> {
	
	private static UMPublicFridgeFoodNewModel _Instance = null;
	
	public static UMPublicFridgeFoodNewModel getInstance(){
		if (_Instance == null) {
			synchronized (UMPublicFridgeFoodNewModel.class) {
				if (_Instance == null) {
					_Instance = new UMPublicFridgeFoodNewModel();
				}
			}
		}
		return _Instance;
	}
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMLocalPublicFoodNewDao();
	}
	
	/**
	 * 获取本地公用冰箱食材库
	 * @param level 父级id，-1 表示全部
	 * @return
	 */
	public List<LocalPublicFoodInfoNew> getPublicFridgeFood(int level) {
		// -1 skips the filter and returns all entries; any other value keeps entries whose
		// parent_id equals it.
		if (level != -1) {
			UMFilterContent filter = new UMFilterContent("parent_id", level, BeanUtils.UMFilterCompareOperator.Equal);
			filter(filter);
		}
		return select();
	}
	/**
	 * * 搜索本地是否有公用冰箱已有食材
	 * @param name 食材名称
	 * @return
	 *
	 */
	public LocalPublicFoodInfoNew searchPublicFridgeFood(String name) {
		UMFilterContent filter = new UMFilterContent("food_name", name, BeanUtils.UMFilterCompareOperator.Equal);
		filter(filter);
		List<LocalPublicFoodInfoNew> item = select();
		LocalPublicFoodInfoNew lpfin=new LocalPublicFoodInfoNew();
       	// A null or empty result yields the new item with the searched name; otherwise only the
       	// first match is returned.
       	if (item == null || item.isEmpty()) {
       		lpfin.setFood_name(name);
       		lpfin.setFood_unit("1");
       	}else{
       		lpfin=item.get(0);
       	}
		return lpfin;
	}
	
	/**
	 * * 获取远程公用冰箱数据
	 */
	public synchronized void fetchPublicFridgeFood() {
		// The method is synchronized on the instance, so concurrent callers wait for each other
		// around super.fetch().
		super.fetch();
	}
	
	public void fetchPublicFridgeFood(IUMModelListener listener) {
		setListener(listener);
		fetchPublicFridgeFood();
	}

}
