/*
 * Keeps the local fridge food list behind one shared model. Reads go through select(), sometimes
 * after a location, name or remind-time filter is registered just before it; writes go through
 * addItem, addAll, update, remove or removeByParam with request beans built here. Each shelf-life
 * test subtracts the elapsed life from food_unit and places the remainder in the expired, danger,
 * normal or fresh band by comparing three times the remainder with the full shelf life. Each
 * overload that takes a listener calls setListener first and then delegates to the plain overload.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeClear;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeEatFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFoodGetAll;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeGetFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeThrowFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeUpdateFood;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.common.utils.ShelfLifeUtils;
import com.belnedex.food_new.beans.request.HaierFoodInfoNewVo;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;
import com.belnedex.food_new.logic.dao.UMFridgeLocalNewDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class UMLocalFridgeFoodNewModel extends UMModel<HaierFoodInfoVo> {
	
	private static UMLocalFridgeFoodNewModel _Instance = null;
	
	/**
	 * The instance is created on the first call; the field is read without the lock first and set
	 * only inside the class-level lock after a second null check.
	 */
	public static UMLocalFridgeFoodNewModel getInstance(){
		if (_Instance == null) {
			synchronized (UMLocalFridgeFoodNewModel.class) {
				if (_Instance == null) {
					_Instance = new UMLocalFridgeFoodNewModel();
				}
			}
		}
		return _Instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		// Gives the base model its DAO; a new UMFridgeLocalNewDao is built on each call.
		return new UMFridgeLocalNewDao();
	}
	
	/** * 获取本地冰箱食材
	 * @param position 食材所在位置分区
	 * @param quality 食材新鲜度，即保鲜期的状态
	 * @return
	 */
	public List<HaierFoodInfoVo> getLocalFridgeFood(FridgeStorageLocation position, FridgeShelfLife quality) {
		// Null arguments mean no restriction, so both fall back to All.
		if (position == null) {
			position = FridgeStorageLocation.All;
		}
		if (quality == null) {
			quality = FridgeShelfLife.All;
		}
		// Only a concrete location adds an equality filter on the location column, using the
		// enum's int code (Chill gives 1); All adds none.
		if (position != FridgeStorageLocation.All) {
			UMFilterContent filter = new UMFilterContent("location", position.value(), BeanUtils.UMFilterCompareOperator.Equal);
			filter(filter);
		}
		
		// The quality filter is applied in memory after select(), because each state is computed
		// from the current time.
		List<HaierFoodInfoVo> fridgeInfo = select();
		// A null or empty result is returned as is, so callers must handle null.
		if (fridgeInfo == null || fridgeInfo.isEmpty()) {
		    return fridgeInfo;
		} else {
		    // Each branch prunes the same list in place through Iterator.remove, keeping items
		    // whose state test passes; quality All matches no branch and returns every selected
		    // item.
		    if (quality == FridgeShelfLife.EXPIRE) {
    		    Iterator<HaierFoodInfoVo> it = fridgeInfo.iterator();
    		    while (it.hasNext()) {
                   HaierFoodInfoVo item = it.next();
                   if (!judgeShelfLifeExpire(item)) {
                       it.remove();
                   }
    		    }
            } else if (quality == FridgeShelfLife.DANGER) {
                Iterator<HaierFoodInfoVo> it = fridgeInfo.iterator();
                while (it.hasNext()) {
                    HaierFoodInfoVo item = it.next();
                    if (!judgeShelfLifeDanger(item)) {
                        it.remove();
                    }
                }
            } else if (quality == FridgeShelfLife.NORMAL) {
                Iterator<HaierFoodInfoVo> it = fridgeInfo.iterator();
                while (it.hasNext()) {
                    HaierFoodInfoVo item = it.next();
                    if (!judgeShelfLifeNormal(item)) {
                        it.remove();
                    }
                }
            }else if (quality == FridgeShelfLife.FRESH) {
                Iterator<HaierFoodInfoVo> it = fridgeInfo.iterator();
                while (it.hasNext()) {
                    HaierFoodInfoVo item = it.next();
                    if (!judgeShelfLifeFresh(item)) {
                        it.remove();
                    }
                }
            }
		}
		return fridgeInfo;
	}
	
	/** * 获取本地冰箱食材
	 * @param position 食材所在位置分区
	 * @return
	 */
	public List<HaierFoodInfoVo> getLocalFridgeFood(FridgeStorageLocation position) {
		if (position == null) {
			position = FridgeStorageLocation.All;
		}
		if (position != FridgeStorageLocation.All) {
			UMFilterContent filter = new UMFilterContent("location", position.value(), BeanUtils.UMFilterCompareOperator.Equal);
			filter(filter);
		}
		
		return select();
	}
	
	/**
	 * * 搜索本地冰箱已有食材
	 * @param name 食材名称
	 * @return
	 *
	 */
	public List<HaierFoodInfoVo> searchLocalFridgeFood(String name) {
		// A null name becomes an empty string so the filter gets a non-null value; the match is
		// exact equality, not a substring search.
		if (name == null) {
			name = "";
		}
		UMFilterContent filter = new UMFilterContent("name", name, BeanUtils.UMFilterCompareOperator.Equal);
		filter(filter);
		
		return select();
	}
	
	/**
	 * 获取过期食材，及紧急食材
	 * @return
	 */
	public List<HaierFoodInfoVo> getLocalDangerFridgeFood() {
		// Selects with whatever filter is registered, then drops in place each item that is
		// neither expired nor in danger.
		List<HaierFoodInfoVo> fridgeInfo = select();
		Iterator<HaierFoodInfoVo> it = fridgeInfo.iterator();
		while (it.hasNext()) {
			HaierFoodInfoVo item = it.next();
			if (!judgeShelfLifeDangerBelow(item)) {
				it.remove();
			}
		}
		return fridgeInfo;
	}
	
	/**
	 * * 获取过期食材，及紧急食材
	 * 且不提醒明天数据
	 * @return
	 */
	public List<HaierFoodInfoVo> getLocalDangerFridgeFoodExceptTomorrowRemind() {
		// Registers a remindTime-before-now filter before delegating, because the delegate's
		// select() is what runs the query.
		UMFilterContent filter = new UMFilterContent("remindTime",
			System.currentTimeMillis(), BeanUtils.UMFilterCompareOperator.Lt);
		filter(filter);
		
		return getLocalDangerFridgeFood();
	}
	
	/**
	 * * 判断食材保鲜期状态，是否为过期或紧急
	 * @return
	 */
	public boolean judgeShelfLifeDangerBelow(HaierFoodInfoVo food) {
		// True for leftLife of zero or less or for the danger band; e.g. shelf life 9 with 5 left
		// is neither, since 15 > 9.
		return judgeShelfLifeExpire(food) || judgeShelfLifeDanger(food);
	}
	
	/**
	 * * 判断食材保鲜期状态，是否为过期
	 * @return
	 */
	public boolean judgeShelfLifeExpire(HaierFoodInfoVo food) {
		
		// food_unit is read as the full shelf life, and ShelfLifeUtils.calculateShelfLife from the
		// creation time up to now is subtracted from it; both strings must parse as longs or
		// NumberFormatException is thrown.
		long leftLife = Long.parseLong(food.getFood_unit()) 
			- ShelfLifeUtils.calculateShelfLife(Long.parseLong(food.getCreate_time()), Calendar.getInstance().getTimeInMillis());
		long shelfLife = Long.parseLong(food.getFood_unit());
		// Expired once nothing is left, e.g. shelf life 7 with 7 elapsed gives 0.
		return leftLife <= 0;
	}
	
	/**
	 * * 判断食材保鲜期状态，是否为紧急
	 * @return
	 */
	public boolean judgeShelfLifeDanger(HaierFoodInfoVo food) {
		
		long leftLife = Long.parseLong(food.getFood_unit()) 
			- ShelfLifeUtils.calculateShelfLife(Long.parseLong(food.getCreate_time()), Calendar.getInstance().getTimeInMillis());
		long shelfLife = Long.parseLong(food.getFood_unit());
		// Danger means at most a third of the shelf life remains, checked as 3 * leftLife <=
		// shelfLife to stay in integers: shelf life 9 with 3 left gives 9 <= 9. A remainder of
		// exactly 1 is always danger, even when the third rule fails, e.g. shelf life 2 with 1
		// left.
		return (leftLife > 0 && 3 * leftLife <= shelfLife * 1) || leftLife ==1;
	}
	
	/**
	 * * 判断食材保鲜期状态，是否为正常
	 * @return
	 */
	public boolean judgeShelfLifeNormal(HaierFoodInfoVo food) {
		
		long leftLife = Long.parseLong(food.getFood_unit()) 
			- ShelfLifeUtils.calculateShelfLife(Long.parseLong(food.getCreate_time()), Calendar.getInstance().getTimeInMillis());
		long shelfLife = Long.parseLong(food.getFood_unit());
		// Normal is more than a third and at most two thirds left: shelf life 9 with 4 left gives
		// 12, inside (9, 18]. leftLife 1 is excluded so it falls only under danger.
		long leftGrass = 3 * leftLife;
		return (leftGrass > shelfLife && leftGrass <= 2 * shelfLife) && leftLife != 1;
	}
	
	/**
	 * * 判断食材保鲜期状态，是否为新鲜
	 * @return
	 */
	public boolean judgeShelfLifeFresh(HaierFoodInfoVo food) {
		
		long leftLife = Long.parseLong(food.getFood_unit()) 
			- ShelfLifeUtils.calculateShelfLife(Long.parseLong(food.getCreate_time()), Calendar.getInstance().getTimeInMillis());
		// Fresh is more than two thirds left, e.g. shelf life 9 with 7 left gives 21 > 18; for one
		// leftLife value the four tests never overlap and together cover every value.
		long leftGrass = 3 * leftLife;
		return (leftGrass > 2 * Long.parseLong(food.getFood_unit())) && leftLife != 1;
	}
	
	/** * * 获取本地冰箱食材_全部
	 * @return
	 */
	public List<HaierFoodInfoVo> getLocalFridgeFoodAll() {
		return select();
	}
	
	/** * 获取远程冰箱食材，存储于本地
	 * @param position 食材所在位置分区
	 */
	public void fetchLocalFridgeFood(FridgeStorageLocation position) {
		
		if (position == null) {
			position = FridgeStorageLocation.All;
		}
		// The request carries the location code, -1 for All, and is set as the filter right before
		// super.fetch().
		RequestFridgeGetFood param = new RequestFridgeGetFood();
		param.setLocation(position.value());
		
		
		filter(param);
		super.fetch();
	}
	
	public void fetchLocalFridgeFood(FridgeStorageLocation position, IUMModelListener listener) {
		// The listener is set before delegating, so it is in place when the request is issued.
		setListener(listener);
		fetchLocalFridgeFood(position);
	}
	
	/**
	 *重新获取所有的数据
	 */
	public void fetchAllFridgeFood(){
		// Registers a get-all request in place of a location request before fetching.
		filter(new RequestFridgeFoodGetAll());
		fetch();
	}
	
	/** * 添加本地食材
	 * @param food 本地食材
	 */
	public void addLocalFridgeFood(HaierFoodInfoNewVo food) {
		addItem(food);
	}
	
	public void addLocalFridgeFood(HaierFoodInfoNewVo food, IUMModelListener listener) {
		setListener(listener);
		addLocalFridgeFood(food);
	}
	/**
	 * Passes the request beans to addAll as one batch.
	 */
	public void addLocalFridgeFood(List<UMBaseParam> foodList) {
		addAll(foodList);
	}
	
	/**
	 * 编辑 更新本地冰箱与服务器数据库食材信息
	 * @param food 要更新的食材，参考食材属性设置
	 */
	public void editLocalFridgeFood(HaierFoodInfoVo food) {
		update(food);
	}
	public void editLocalFridgeFood(HaierFoodInfoVo food, IUMModelListener listener) {
		setListener(listener);
		editLocalFridgeFood(food);
	}
	
	/**
	 * 批量更新冰箱食材信息
	 * @param foods 要更新的食材
	 */
	public void editLocalFridgeFood(List<FridgeFoodInfo> foods){
		// Each FridgeFoodInfo is copied field by field into a new RequestFridgeFood, and all of
		// them go out in one RequestFridgeUpdateFood; an empty list still sends one update with no
		// items, and a null list throws NullPointerException in the loop.
		List<RequestFridgeFood> updateItems = new ArrayList<RequestFridgeFood>();
		RequestFridgeFood rff = null;
		for (FridgeFoodInfo info:foods) {
			rff = new RequestFridgeFood();
			rff.setId(info.getId());
			rff.setName(info.getName());
			rff.setShelfLife(info.getShelfLife());
			rff.setDateOfProduct(info.getDateOfProduct());
			rff.setStoreDate(info.getStoreDate());
			rff.setEfficacy(info.getEfficacy());
			rff.setDesc(info.getDesc());
			rff.setLocation(info.getLocation());
			rff.setImgUrl(info.getImgUrl());
			rff.setQuantity(info.getQuantity());
			rff.setUnit(info.getUnit());
			rff.setFoodId(info.getFoodId());
			rff.setCreateTime(info.getCreateTime());
			rff.setSource(info.getSource());
			rff.setRemindTime(info.getRemindTime());
			rff.setOpen(info.getOpen());
			updateItems.add(rff);
		}
		RequestFridgeUpdateFood param = new RequestFridgeUpdateFood();
		param.setUpdateItems(updateItems);
		update(param);
	}
	
	/**
	 * 吃食材，按id
	 * @param food
	 */
	public void eatLocalFridgeFood(HaierFoodInfoVo food) {
		RequestFridgeEatFood param = new RequestFridgeEatFood();
		// Only the id is sent, so the item's other fields do not affect which food is eaten.
		param.setId(food.getId());
		remove(param);
	}
	public void eatLocalFridgeFood(HaierFoodInfoVo food, IUMModelListener listener) {
		setListener(listener);
		eatLocalFridgeFood(food);
	}
	
	/**
	 * 吃食材，按名称
	 * @param name
	 * @param listener
	 */
	public void eatLocalFridgeFood(String name, IUMModelListener listener) {
		setListener(listener);
		RequestFridgeEatFood param = new RequestFridgeEatFood();
		// Matches by name instead of id; a null name is passed on unchanged.
		param.setName(name);
		remove(param);
	}
	
	/**
	 * 扔冰箱食材
	 * @param food
	 */
	public void throwLocalFridgeFood(HaierFoodInfoVo food) {
		RequestFridgeThrowFood param = new RequestFridgeThrowFood();
		param.setId(food.getId());
		remove(param);
	}
	public void throwLocalFridgeFood(HaierFoodInfoVo food, IUMModelListener listener) {
		setListener(listener);
		throwLocalFridgeFood(food);
	}
	
	/**
	 * 批量删除冰箱选中食材
	 * @param foodList
	 */
	public void deleteLocalFridgeFood(List<HaierFoodInfoVo> foodList) {
		
		// One throw request per item, keyed by id, is collected and sent in a single removeByParam
		// call; duplicates in the list yield duplicate requests.
		List<UMBaseParam> paramList = new ArrayList<UMBaseParam>();
		for (HaierFoodInfoVo food : foodList) {
			RequestFridgeThrowFood param = new RequestFridgeThrowFood();
			param.setId(food.getId());
			paramList.add(param);
		}
		
		removeByParam(paramList);
	}
	
	/**
	 * 清空冰箱食材
	 */
	public void clearFridgeFood(){
		RequestFridgeClear param=new RequestFridgeClear();
		removeByParam(param);
	}
	/**
	 * 恢复删除的冰箱食材
	 */
	public void recoverFridgeFood(){
		// Uses the same request type and removeByParam call as clearFridgeFood and differs only by
		// the "y" argument to the constructor.
		RequestFridgeClear param=new RequestFridgeClear("y");
		removeByParam(param);
	}
	
	public void deleteLocalFridgeFood(List<HaierFoodInfoVo> foodList, IUMModelListener listener) {
		setListener(listener);
		deleteLocalFridgeFood(foodList);
	}
	
	/**
	 * 冰箱食材_明日提醒（设置提醒时间）
	 * @param food
	 */
	public void tomorrowRemind(HaierFoodInfoVo food){
		// The end-of-today millisecond value is stored as a string in food_end_time, then the
		// whole item is written back through update.
		food.setFood_end_time(String.valueOf(getTomorrowRemindTime()));
		update(food);
	}
	
	/**
	 * 获取明日提醒时间
	 * @return
	 */
	private long getTomorrowRemindTime(){
		Calendar calendar = Calendar.getInstance();
	    // Sets the 24-hour field, so the result is the end of today and the food shows again
	    // from tomorrow, as in UMLocalFridgeFoodModel.
	    calendar.set(Calendar.HOUR_OF_DAY, 23);
	    calendar.set(Calendar.MINUTE, 59);
	    calendar.set(Calendar.SECOND, 59);
	    calendar.set(Calendar.MILLISECOND, 999);
	    
	    // Returns epoch milliseconds in the default time zone, e.g. an item marked in the
	    // afternoon gets 23:59:59.999 of that same day.
	    return calendar.getTime().getTime();
	}
	
	/**
	 * 食材保鲜期状态类型
	 * 排序如下：
	 * 保鲜期-全部
	 * 保鲜期-过期
	 * 保鲜期-紧急
	 * 保鲜期-正常
	 * 保鲜期-新鲜
	 */
	public enum FridgeShelfLife{
		All(-1),
		EXPIRE(0),
		DANGER(1),
		NORMAL(2),
		FRESH(3);
		
		/**
		 * The constructor overwrites this for every constant, so value() returns the code given
		 * there.
		 */
		private int value = -1;
		
		FridgeShelfLife(int value){
			this.value = value;
		}
		
		/**
		 * Maps an int code back to its constant and returns null for any other code, e.g. 4; this
		 * int overload sits beside the enum's own valueOf(String).
		 */
		public static FridgeShelfLife valueOf(int value) {   
	        switch (value) {   
		        case -1:   
		            return All;   
		        case 0:   
		            return EXPIRE;   
		        case 1:   
		            return DANGER;   
		        case 2:   
		            return NORMAL;   
		        case 3:   
		            return FRESH;   
	        }   
	        return null;   
	    }   
		
		public int value() {   
	        return this.value;   
	    } 
	}
	
	/**
	 * 食材存储位置（冰箱）
	 */
	public enum FridgeStorageLocation {
		All(-1),
		Chill(1),
		Freeze(2),
		Freeze_Bottom(3),
		Var(4),
		Chill_LT(5),
		Chill_LM(6),
		Chill_LB(7),
		Chill_MT(8),
		Chill_MM(9),
		Chill_MB(10),
		Chill_RT(11),
		Chill_RM(12),
		Chill_RB(13);
		
		private int value = -1;
		
		FridgeStorageLocation(int value){
			this.value = value;
		}
		
		/**
		 * Same scheme as FridgeShelfLife.valueOf: codes -1 and 1 to 13 map back, while 0 or any
		 * other code returns null.
		 */
		public static FridgeStorageLocation valueOf(int value) {   
	        switch (value) {   
		        case -1:   
		            return All;   
		        case 1:   
		            return Chill;   
		        case 2:   
		            return Freeze;   
		        case 3:   
		            return Freeze_Bottom;   
		        case 4:   
		            return Var;
		        case 5:   
		            return Chill_LT;   
		        case 6:   
		            return Chill_LM;
		        case 7:   
		            return Chill_LB;
		        case 8:   
		            return Chill_MT;
		        case 9:   
		            return Chill_MM;
		        case 10:   
		            return Chill_MB;
		        case 11:   
		            return Chill_RT;
		        case 12:   
		            return Chill_RM;
		        case 13:   
		            return Chill_RB;
	        }   
	        return null;   
	    }   
		
		public int value() {   
	        return this.value;   
	    } 
	}

}
