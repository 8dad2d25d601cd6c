package com.belnedex.common.content.beans.fridgefood;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.utils.ShelfLifeUtils;

import java.util.Comparator;

/**
 * 冰箱食物,本地表fridge的一行(字段名即列名),也是云端冰箱食物列表的元素
 */
public class FridgeFoodInfo extends UMBaseContentData {
	private String id;
	private String name;
	private Long dateOfProduct;
	private int shelfLife;
	private long storeDate;
	private String efficacy;
	private String desc;
	private int location;
	private String imgUrl;
	private String type;
	private String quantity;
	private String unit;
	private String foodId;
	private Long createTime;
	private String source;
	private Long remindTime;
	private int open;
	private String rfidType;
	private boolean isDelete;
	private int count;
	/** 剩余天数,setShelfDay()按当前时间算出,用于排序 */
	private long shelfDay;

	@Override
	public String getPrimeKey() {
		return "id";
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getDateOfProduct() {
		return dateOfProduct;
	}

	public void setDateOfProduct(Long dateOfProduct) {
		this.dateOfProduct = dateOfProduct;
	}

	public int getShelfLife() {
		return shelfLife;
	}

	public void setShelfLife(int shelfLife) {
		this.shelfLife = shelfLife;
	}

	public long getStoreDate() {
		return storeDate;
	}

	public void setStoreDate(long storeDate) {
		this.storeDate = storeDate;
	}

	public String getEfficacy() {
		return efficacy;
	}

	public void setEfficacy(String efficacy) {
		this.efficacy = efficacy;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getLocation() {
		return location;
	}

	public void setLocation(int location) {
		this.location = location;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getFoodId() {
		return foodId;
	}

	public void setFoodId(String foodId) {
		this.foodId = foodId;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public Long getRemindTime() {
		return remindTime;
	}

	public void setRemindTime(Long remindTime) {
		this.remindTime = remindTime;
	}

	public int getOpen() {
		return open;
	}

	public void setOpen(int open) {
		this.open = open;
	}

	public String getRfidType() {
		return rfidType;
	}

	public void setRfidType(String rfidType) {
		this.rfidType = rfidType;
	}

	public boolean getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * 按当前时间计算剩余保质天数
	 */
	public void setShelfDay() {
		this.shelfDay = shelfLife - ShelfLifeUtils.calculateShelfLife(storeDate, System.currentTimeMillis());
	}

	/**
	 * 按剩余天数从少到多排序,先调用setShelfDay()
	 */
	public static class ComparatorShelfDay implements Comparator<FridgeFoodInfo> {
		@Override
		public int compare(FridgeFoodInfo lhs, FridgeFoodInfo rhs) {
			return Long.compare(lhs.shelfDay, rhs.shelfDay);
		}
	}
}
