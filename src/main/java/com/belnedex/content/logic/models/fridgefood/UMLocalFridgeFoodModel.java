/*
 * Keeps fridge food records and sorts them into bands by how much shelf life is left. Reads go
 * through the inherited select, narrowed by an optional location filter and then pruned in memory
 * by band. Fetches, adds, edits and removals wrap their input in request objects for filter,
 * fetch, addItem, update, remove or removeByParam against UMFridgeLocalDao. Each method that takes
 * an IUMModelListener calls setListener first. The four bands (expired, danger, normal and fresh)
 * split the remaining days against thirds of the shelf life, and exactly one day left always
 * counts as danger.
 */
package com.belnedex.content.logic.models.fridgefood;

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
import com.belnedex.content.logic.dao.fridge.UMFridgeLocalDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class UMLocalFridgeFoodModel extends UMModel<FridgeFoodInfo> {

	private static UMLocalFridgeFoodModel _Instance;

	/**
	 * Double-checked creation: the outer test avoids locking once the instance exists, and the
	 * inner test stops two threads that both saw null from each building one.
	 */
	public static UMLocalFridgeFoodModel getInstance() {
		if (_Instance == null) {
			synchronized (UMLocalFridgeFoodModel.class) {
				if (_Instance == null) {
					_Instance = new UMLocalFridgeFoodModel();
				}
			}
		}

		return _Instance;
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMFridgeLocalDao();
	}
	
	/**
	 * A null argument means All. A location other than All becomes an Equal filter on the location
	 * field before select runs, and a null or empty result is returned as is. Otherwise, items
	 * outside the requested band are removed through the iterator, which avoids the
	 * ConcurrentModificationException that list.remove inside a for-each loop would raise. All
	 * keeps every item.
	 */
	public List<FridgeFoodInfo> getLocalFridgeFood(FridgeStorageLocation storage, FridgeShelfLife shelfLife){
		storage = storage == null ? FridgeStorageLocation.All : storage;
		shelfLife = shelfLife == null ? FridgeShelfLife.All : shelfLife;
		
		if(storage != FridgeStorageLocation.All)
			filter(new UMFilterContent("location", storage.value(), BeanUtils.UMFilterCompareOperator.Equal));
		
		List<FridgeFoodInfo> result = select();
		if(null == result)
			return result;
		
		if(result.size() < 1)
			return result;
		
		if(shelfLife == FridgeShelfLife.EXPIRE){
			FridgeFoodInfo foodItem;
			Iterator<FridgeFoodInfo> itertor = result.iterator();
			while(itertor.hasNext()){
				foodItem = itertor.next();
				if(judgeShelfLifeExpire(foodItem) == false)
					itertor.remove();
			}
		} else if(shelfLife == FridgeShelfLife.DANGER){
			FridgeFoodInfo foodItem;
			Iterator<FridgeFoodInfo> itertor = result.iterator();
			while(itertor.hasNext()){
				foodItem = itertor.next();
				if(judgeShelfLifeDanger(foodItem) == false)
					itertor.remove();
			}
		} else if(shelfLife == FridgeShelfLife.NORMAL){
			FridgeFoodInfo foodItem;
			Iterator<FridgeFoodInfo> itertor = result.iterator();
			while(itertor.hasNext()){
				foodItem = itertor.next();
				if(judgeShelfLifeNormal(foodItem) == false)
					itertor.remove();
			}
		} else if(shelfLife == FridgeShelfLife.FRESH){
			FridgeFoodInfo foodItem;
			Iterator<FridgeFoodInfo> itertor = result.iterator();
			while(itertor.hasNext()){
				foodItem = itertor.next();
				if(judgeShelfLifeFresh(foodItem) == false)
					itertor.remove();
			}
		}
		return result;
    }
	
	/**
	 * Same location handling as the two-argument version, with no shelf-life pruning.
	 */
	public List<FridgeFoodInfo> getLocalFridgeFood(FridgeStorageLocation storage){
		storage = storage == null ? FridgeStorageLocation.All : storage;
		if(storage != FridgeStorageLocation.All)
			filter(new UMFilterContent("location", storage.value(), BeanUtils.UMFilterCompareOperator.Equal));
		return select();
	}
	
	public List<FridgeFoodInfo> searchLocalFridgeFood(String keyword){
		// A null keyword becomes the empty string. Because the operator is Equal, only whole names
		// match, not substrings.
		keyword = null == keyword ? "" : keyword;
		
		filter(new UMFilterContent("name", keyword, BeanUtils.UMFilterCompareOperator.Equal));
		return select();
    }
	
	/**
	 * Keeps items that are expired or in danger. For shelf life 9, that means any item with three
	 * days or fewer left, including negative counts.
	 */
	public List<FridgeFoodInfo> getLocalDangerFridgeFood(){
		List<FridgeFoodInfo> result = select();
		FridgeFoodInfo foodItem;
		Iterator<FridgeFoodInfo> itertor = result.iterator();
		while(itertor.hasNext()){
			foodItem = itertor.next();
			if(judgeShelfLifeDangerBelow(foodItem) == false)
				itertor.remove();
		}
		return result;
    }
	
	/**
	 * Collections.sort is stable, so items the comparator ranks equal keep the order the filtering
	 * left them in.
	 */
	public List<FridgeFoodInfo> getLocalDangerFridgeFoodSort(){
		List<FridgeFoodInfo> result = getLocalDangerFridgeFood();
		for (FridgeFoodInfo fridgeFoodInfo : result) {
			fridgeFoodInfo.setShelfDay();
		}
		Collections.sort(result, new FridgeFoodInfo.ComparatorShelfDay());
		return result;
    }
	
	public List<FridgeFoodInfo> getLocalDangerFridgeFoodExceptTomorrowRemind(){
		// Filters on remindTime being less than now. An item given a remind time by tomorrowRemind
		// at 15:00 holds 23:59:59.999 of that day, so it stays out until that moment passes.
		filter(new UMFilterContent("remindTime", System.currentTimeMillis(), BeanUtils.UMFilterCompareOperator.Lt));
		return getLocalDangerFridgeFood();
    }
	
	/**
	 * True for every item whose remaining days are at most one third of its shelf life, and for
	 * every item with one day or fewer left.
	 */
	public boolean judgeShelfLifeDangerBelow(FridgeFoodInfo foodItem){
		return judgeShelfLifeExpire(foodItem) || judgeShelfLifeDanger(foodItem);
	}
	
	public boolean judgeShelfLifeExpire(FridgeFoodInfo foodItem){
		// leftDay is the shelf life minus what ShelfLifeUtils.calculateShelfLife computes from the
		// store date and the current time. Zero or below counts as expired, for example shelf life
		// 5 with a computed 5 gives 0.
		long leftDay = foodItem.getShelfLife() - ShelfLifeUtils.calculateShelfLife(foodItem.getStoreDate(),Calendar.getInstance().getTimeInMillis());
		long shelfLife = foodItem.getShelfLife();
		
		return leftDay <= 0 ? true : false;
	}
	
	public boolean judgeShelfLifeDanger(FridgeFoodInfo foodItem){
		long leftDay = foodItem.getShelfLife() - ShelfLifeUtils.calculateShelfLife(foodItem.getStoreDate(),Calendar.getInstance().getTimeInMillis());
		long shelfLife = foodItem.getShelfLife();
		
		// Danger is the last third of the shelf life, tested as 3 * leftDay <= shelfLife so the
		// check stays in integer arithmetic, plus the case leftDay == 1. Shelf life 9 with 3 days
		// left gives 9 <= 9, so it is danger. Shelf life 2 with 1 day left fails the third test (3
		// > 2) but is still danger.
		return (leftDay > 0 && 3 * leftDay <= 1 * shelfLife) || leftDay == 1 ? true : false;
	}

	public int judgeShelfLifeLeftDay(FridgeFoodInfo foodItem){
		long leftDay = foodItem.getShelfLife() - ShelfLifeUtils.calculateShelfLife(foodItem.getStoreDate(),Calendar.getInstance().getTimeInMillis());
		// The long is cast to int, and the result is negative once the food is past its shelf
		// life.
		return (int)leftDay;
	}
	public boolean judgeShelfLifeNormal(FridgeFoodInfo foodItem){
		long leftDay = foodItem.getShelfLife() - ShelfLifeUtils.calculateShelfLife(foodItem.getStoreDate(),Calendar.getInstance().getTimeInMillis());
		long shelfLife = foodItem.getShelfLife();
		
		// Normal is strictly more than one third and at most two thirds of the shelf life left.
		// Shelf life 9 with 5 left gives 15 > 9 and 15 <= 18, so it is normal. Shelf life 2 with 1
		// left would pass both bounds (3 > 2 and 3 <= 4), so leftDay != 1 keeps it in danger only.
		return 3 * leftDay > 1 * shelfLife && 3 * leftDay <= 2 * shelfLife && leftDay != 1 ? true : false;
	}
	
	public boolean judgeShelfLifeFresh(FridgeFoodInfo foodItem){
		long leftDay = foodItem.getShelfLife() - ShelfLifeUtils.calculateShelfLife(foodItem.getStoreDate(),Calendar.getInstance().getTimeInMillis());
		
		// Fresh is more than two thirds left: shelf life 9 with 8 left gives 24 > 18. Shelf life 1
		// with 1 left would pass (3 > 2), so the leftDay != 1 test is needed to leave it in
		// danger.
		return 3 * leftDay > 2 * foodItem.getShelfLife() && leftDay != 1 ? true : false;
	}
	/*fetch local fridge food*/
	public List<FridgeFoodInfo> getLocalFridgeFoodAll(){
		return select();
    }
	
	public void fetchLocalFridgeFood(FridgeStorageLocation storage){
		storage = storage == null ? FridgeStorageLocation.All : storage;
		
		RequestFridgeGetFood request = new RequestFridgeGetFood();
		// When no location is given, the request carries All's value, -1.
		request.setLocation(storage.value());
		filter(request);
		super.fetch();
    }
	
	public void fetchLocalFridgeFood(FridgeStorageLocation storage, IUMModelListener listener){
		// The listener is installed before delegating, so it is in place when the fetch starts.
		setListener(listener);
		fetchLocalFridgeFood(storage);
    }
	
	public void fetchAllFridgeFood(){
		filter(new RequestFridgeFoodGetAll());
		fetch();
    }
	
	/*add local fridge food*/
	public void addLocalFridgeFood(RequestFridgeFood localFridgeFood){
		addItem(localFridgeFood);
    }
	
	public void addLocalFridgeFood(RequestFridgeFood localFridgeFood, IUMModelListener listener){
		setListener(listener);
		addLocalFridgeFood(localFridgeFood);
    }
	
	public void addLocalFridgeFood(List<UMBaseParam> params){
		// The parameters go straight to addAll without being wrapped.
		addAll(params);
	}
	
	/*edit local fridge food*/
	public void editLocalFridgeFood(FridgeFoodInfo localFridgeFood){
		// Sends the FridgeFoodInfo itself to update, whereas the list overload converts each item
		// to a RequestFridgeFood first.
		update(localFridgeFood);
    }
	
	public void editLocalFridgeFood(FridgeFoodInfo localFridgeFood, IUMModelListener listener){
		setListener(listener);
		editLocalFridgeFood(localFridgeFood);
    }
	public void editLocalFridgeFood(List<FridgeFoodInfo> localFridgeFood){
		// Copies sixteen fields of each item into a RequestFridgeFood and sends all of them in one
		// RequestFridgeUpdateFood. Any field not copied here does not reach the update, and an
		// empty input gives an empty item list.
		List<RequestFridgeFood> list=new ArrayList<RequestFridgeFood>();
		
		for(FridgeFoodInfo foodInfo:localFridgeFood){
			RequestFridgeFood request=new RequestFridgeFood();
			
			request.setId(foodInfo.getId());
			request.setName(foodInfo.getName());
			request.setShelfLife(foodInfo.getShelfLife());
			request.setDateOfProduct(foodInfo.getDateOfProduct());
			request.setStoreDate(foodInfo.getStoreDate());
			request.setEfficacy(foodInfo.getEfficacy());
			request.setDesc(foodInfo.getDesc());
			request.setLocation(foodInfo.getLocation());
			request.setImgUrl(foodInfo.getImgUrl());
			request.setQuantity(foodInfo.getQuantity());
			request.setUnit(foodInfo.getUnit());
			request.setFoodId(foodInfo.getFoodId());
			request.setCreateTime(foodInfo.getCreateTime());
			request.setSource(foodInfo.getSource());
			request.setRemindTime(foodInfo.getRemindTime());// 保存提醒时间
			request.setOpen(foodInfo.getOpen());//保存是否开封
			list.add(request);
		}
		RequestFridgeUpdateFood food=new RequestFridgeUpdateFood();
		food.setUpdateItems(list);
		update(food);
    }
	public void eatLocalFridgeFood(FridgeFoodInfo localFridgeFood){
		RequestFridgeEatFood request = new RequestFridgeEatFood();
		// Only the id is sent. The name-based overload below picks the food by name instead.
		request.setId(localFridgeFood.getId());
		remove(request);
    }
	
	public void eatLocalFridgeFood(FridgeFoodInfo localFridgeFood, IUMModelListener listener){
		setListener(listener);
		eatLocalFridgeFood(localFridgeFood);
    }
	
	public void eatLocalFridgeFood(String foodName, IUMModelListener listener){
		setListener(listener);
		// Identifies the food by name alone, so no FridgeFoodInfo is needed.
		RequestFridgeEatFood request = new RequestFridgeEatFood();
		request.setName(foodName);
		remove(request);
    }
	
	public void throwLocalFridgeFood(FridgeFoodInfo localFridgeFood){
		// Differs from eating only in the request type; both send just the id through remove.
		RequestFridgeThrowFood request = new RequestFridgeThrowFood();
		request.setId(localFridgeFood.getId());
		remove(request);
    }
	
	public void throwLocalFridgeFood(FridgeFoodInfo localFridgeFood, IUMModelListener listener){
		setListener(listener);
		throwLocalFridgeFood(localFridgeFood);
    }
	
	public void deleteLocalFridgeFood(List<FridgeFoodInfo> localFridgeFoods){
		// Builds one RequestFridgeThrowFood per item, carrying only its id, and removes them all
		// in a single removeByParam call.
		List<UMBaseParam> params = new ArrayList<UMBaseParam>();
		for (FridgeFoodInfo fridgeFoodInfo : localFridgeFoods) {
			RequestFridgeThrowFood request = new RequestFridgeThrowFood();
			request.setId(fridgeFoodInfo.getId());
			params.add(request);
		}
		removeByParam(params);
    }
	
	public void clearFridgeFood(){
		// The no-argument RequestFridgeClear goes to removeByParam without any id.
		RequestFridgeClear request = new RequestFridgeClear();
		removeByParam(request);
	}
	
	public void recoverFridgeFood(){
		// Same call as clearFridgeFood, except for the "y" constructor argument.
		RequestFridgeClear request = new RequestFridgeClear("y");
		removeByParam(request);
	}
	
	public void deleteLocalFridgeFood(List<FridgeFoodInfo> localFridgeFoods, IUMModelListener listener){
		setListener(listener);
		deleteLocalFridgeFood(localFridgeFoods);
    }
	
	public void tomorrowRemind(FridgeFoodInfo foodItem){
		// The item is changed in place before update, so the caller's object also carries the new
		// remind time.
		foodItem.setRemindTime(getTomorrowRemindTime());
		update(foodItem);
	}
	
	private long getTomorrowRemindTime(){
		// Returns the last millisecond of the current day in the default time zone; called at
		// 15:00, it gives 23:59:59.999 of that same day.
		Calendar now= Calendar.getInstance();
		now.set(Calendar.HOUR_OF_DAY,23);
		now.set(Calendar.MINUTE, 59);
		now.set(Calendar.SECOND,59);
		now.set(Calendar.MILLISECOND, 999);
		Date date = now.getTime();
		return date.getTime();
	}
	
	/*define the local fridge food storage location and shelf life*/
	public static enum FridgeStorageLocation{
		/**
		 * Each constant's number is the code placed in location filters and fetch requests; All
		 * applies no location filter.
		 */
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

		private FridgeStorageLocation(int value) {
			this.value = value;
		}

		/**
		 * A linear scan over distinct values, so at most one constant matches. For example, 5
		 * gives Chill_LT, and an unknown number such as 14 gives null. This overloads the built-in
		 * valueOf(String) rather than replacing it.
		 */
		public static FridgeStorageLocation valueOf(int value) {
			for (FridgeStorageLocation location : FridgeStorageLocation.values()) {
				if (location.value() == value)
					return location;
			}
			
			return null;
		}

		public int value() {

			return this.value;
		}
	}
	
	/**
	 * Band selector for getLocalFridgeFood; All, or a null argument, applies no shelf-life
	 * pruning.
	 */
	public static enum FridgeShelfLife{
		All(-1),
		EXPIRE(0),
		DANGER(1),
		NORMAL(2),
		FRESH(3);

		private int value = -1;

		private FridgeShelfLife(int value) {
			this.value = value;
		}

		/**
		 * Same lookup as the location enum: -1 gives All, 2 gives NORMAL, and any number outside
		 * -1 to 3 gives null.
		 */
		public static FridgeShelfLife valueOf(int value) {
			for (FridgeShelfLife shelfLife : FridgeShelfLife.values()) {
				if (shelfLife.value() == value)
					return shelfLife;
			}
			
			return null;
		}

		public int value() {

			return this.value;
		}
	}

}
