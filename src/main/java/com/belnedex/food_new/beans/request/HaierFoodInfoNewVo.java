package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 添加、修改的冰箱食材(新接口)
 */
public class HaierFoodInfoNewVo extends UMBaseParam {
	private String id;
	private String food_name;
	private String food_definition_id;
	private String food_image;
	private String food_unit;
	private String food_category_id;
	private String food_price;
	private String food_num;
	private String food_num_unit;
	private String create_time;
	private String fridge_cabin_name;
	private String fridge_cabin_another;
	private String food_start_time;
	private String food_end_time;
	private String food_fresh;
	private String food_fresh_rate;
	private String food_overdue_day;
	private String food_instruction;
	private String food_nutrition;
	private String food_choose;
	private String food_store_way;
	private String food_aliases;
	private String food_taboo;
	private String food_desc;
	private String food_effect;
	private String rfidType;
	private boolean isDelete;
	private int count;
	private int location;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFood_name() {
		return food_name;
	}

	public void setFood_name(String food_name) {
		this.food_name = food_name;
	}

	public String getFood_definition_id() {
		return food_definition_id;
	}

	public void setFood_definition_id(String food_definition_id) {
		this.food_definition_id = food_definition_id;
	}

	public String getFood_image() {
		return food_image;
	}

	public void setFood_image(String food_image) {
		this.food_image = food_image;
	}

	public String getFood_unit() {
		return food_unit;
	}

	public void setFood_unit(String food_unit) {
		this.food_unit = food_unit;
	}

	public String getFood_category_id() {
		return food_category_id;
	}

	public void setFood_category_id(String food_category_id) {
		this.food_category_id = food_category_id;
	}

	public String getFood_price() {
		return food_price;
	}

	public void setFood_price(String food_price) {
		this.food_price = food_price;
	}

	public String getFood_num() {
		return food_num;
	}

	public void setFood_num(String food_num) {
		this.food_num = food_num;
	}

	public String getFood_num_unit() {
		return food_num_unit;
	}

	public void setFood_num_unit(String food_num_unit) {
		this.food_num_unit = food_num_unit;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getFridge_cabin_name() {
		return fridge_cabin_name;
	}

	public void setFridge_cabin_name(String fridge_cabin_name) {
		this.fridge_cabin_name = fridge_cabin_name;
	}

	public String getFridge_cabin_another() {
		return fridge_cabin_another;
	}

	public void setFridge_cabin_another(String fridge_cabin_another) {
		this.fridge_cabin_another = fridge_cabin_another;
	}

	public String getFood_start_time() {
		return food_start_time;
	}

	public void setFood_start_time(String food_start_time) {
		this.food_start_time = food_start_time;
	}

	public String getFood_end_time() {
		return food_end_time;
	}

	public void setFood_end_time(String food_end_time) {
		this.food_end_time = food_end_time;
	}

	public String getFood_fresh() {
		return food_fresh;
	}

	public void setFood_fresh(String food_fresh) {
		this.food_fresh = food_fresh;
	}

	public String getFood_fresh_rate() {
		return food_fresh_rate;
	}

	public void setFood_fresh_rate(String food_fresh_rate) {
		this.food_fresh_rate = food_fresh_rate;
	}

	public String getFood_overdue_day() {
		return food_overdue_day;
	}

	public void setFood_overdue_day(String food_overdue_day) {
		this.food_overdue_day = food_overdue_day;
	}

	public String getFood_instruction() {
		return food_instruction;
	}

	public void setFood_instruction(String food_instruction) {
		this.food_instruction = food_instruction;
	}

	public String getFood_nutrition() {
		return food_nutrition;
	}

	public void setFood_nutrition(String food_nutrition) {
		this.food_nutrition = food_nutrition;
	}

	public String getFood_choose() {
		return food_choose;
	}

	public void setFood_choose(String food_choose) {
		this.food_choose = food_choose;
	}

	public String getFood_store_way() {
		return food_store_way;
	}

	public void setFood_store_way(String food_store_way) {
		this.food_store_way = food_store_way;
	}

	public String getFood_aliases() {
		return food_aliases;
	}

	public void setFood_aliases(String food_aliases) {
		this.food_aliases = food_aliases;
	}

	public String getFood_taboo() {
		return food_taboo;
	}

	public void setFood_taboo(String food_taboo) {
		this.food_taboo = food_taboo;
	}

	public String getFood_desc() {
		return food_desc;
	}

	public void setFood_desc(String food_desc) {
		this.food_desc = food_desc;
	}

	public String getFood_effect() {
		return food_effect;
	}

	public void setFood_effect(String food_effect) {
		this.food_effect = food_effect;
	}

	public String getRfidType() {
		return rfidType;
	}

	public void setRfidType(String rfidType) {
		this.rfidType = rfidType;
	}

	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getLocation() {
		return location;
	}

	public void setLocation(int location) {
		this.location = location;
	}
}
