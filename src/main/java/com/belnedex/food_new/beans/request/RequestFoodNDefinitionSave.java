package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**
 * 保存自定义食材
 */
public class RequestFoodNDefinitionSave extends UMBaseParam {
	private String food_name;
	private String food_image;
	private String food_unit;
	private String food_price;
	private String food_num;
	private String food_num_unit;

	public String getFood_name() {
		return food_name;
	}

	public void setFood_name(String food_name) {
		this.food_name = food_name;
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
}
