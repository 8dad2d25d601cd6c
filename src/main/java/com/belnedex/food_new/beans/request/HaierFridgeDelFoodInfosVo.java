package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 删除的冰箱食材,handle_type:1吃掉 2扔掉
 */
public class HaierFridgeDelFoodInfosVo extends UMBaseParam {
	private String id;
	private String name;
	private String food_definition_id;
	private String create_time;
	private String handle_type;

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

	public String getFood_definition_id() {
		return food_definition_id;
	}

	public void setFood_definition_id(String food_definition_id) {
		this.food_definition_id = food_definition_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getHandle_type() {
		return handle_type;
	}

	public void setHandle_type(String handle_type) {
		this.handle_type = handle_type;
	}
}
