/*
 * Second-level entry of the local food definition list, holding one food's identifiers, quantity,
 * price and descriptive texts. Every value, including quantity and price, is a String, so any
 * arithmetic needs parsing by the caller. Unlike most of the other response types, it has no
 * generated id field.
 */
package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 本地食材定义列表的构成元素第二层数据
 */
public class LocalPublicFoodInfoNew extends UMBaseContentData{
	/**
	 * 食材数量	
	 */
	private String food_num;
	/**
	 * 单位（食材数量单位，用于食材库展示）
	 */
	private String food_num_unit;
	/**
	 * 食材价格
	 */
	private String food_price;
	/**
	 * 食材定义ID	
	 */
	private String food_definition_id; 
	/**
	 * 父分类id	
	 */
	private String parent_id; 
	/**
	 * foodId
	 */
	private String food_id;
	/**
	 * 食材名
	 */
	private String food_name;
	/**
	 * 分类 id
	 */
	private String food_category_id;
	/**
	 * 图片地址
	 */
	private String food_image;
	/**
	 * 创建时间	
	 */
	private String create_time;
	/**
	 * 数量 食材单位	
	 */
	private String food_unit;
	/**
	 * 营养成分	
	 */
	private String food_nutrition;
	/**
	 * 保存方法	
	 */
	private String food_store_way;
	/**
	 * 挑选方法
	 */
	private String food_choose;
	/**
	 * 烹饪技巧
	 */
	private String food_instruction;
	/**
	 * 禁忌
	 */
	private String food_taboo;
	/**
	 * 适宜吃的人群	
	 */
	private String suitable;
	/**
	 * 别名	
	 */
	private String food_aliases;
	/**
	 * 食材描述
	 */
	private String food_desc;
	/**
	 *食材功效	
	 */
	private String food_effect;
	
	
	/**
	 * Numeric-looking value kept as text; an empty or non-numeric string reaches callers
	 * unchanged, so parsing needs a fallback.
	 */
	public String getFood_num() {
		return food_num;
	}
	public void setFood_num(String food_num) {
		this.food_num = food_num;
	}
	/**
	 * food_num_unit labels food_num for display in the food library, while food_unit is a separate
	 * field; the two are set independently, and nothing here keeps them consistent.
	 */
	public String getFood_num_unit() {
		return food_num_unit;
	}
	public void setFood_num_unit(String food_num_unit) {
		this.food_num_unit = food_num_unit;
	}
	/**
	 * Price as text; no currency or scale is fixed here, so formatting is left to whoever reads
	 * it.
	 */
	public String getFood_price() {
		return food_price;
	}
	public void setFood_price(String food_price) {
		this.food_price = food_price;
	}
	/**
	 * The definition id is what tells two definitions apart, yet keying by getPrimeKey ignores it.
	 */
	public String getFood_definition_id() {
		return food_definition_id;
	}
	public void setFood_definition_id(String food_definition_id) {
		this.food_definition_id = food_definition_id;
	}
	/**
	 * parent_id and food_category_id are independent strings; nothing here checks that the parent
	 * matches the category.
	 */
	public String getParent_id() {
		return parent_id;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	public String getFood_id() {
		return food_id;
	}
	public void setFood_id(String food_id) {
		this.food_id = food_id;
	}
	public String getFood_name() {
		return food_name;
	}
	public void setFood_name(String food_name) {
		this.food_name = food_name;
	}
	public String getFood_category_id() {
		return food_category_id;
	}
	public void setFood_category_id(String food_category_id) {
		this.food_category_id = food_category_id;
	}
	public String getFood_image() {
		return food_image;
	}
	public void setFood_image(String food_image) {
		this.food_image = food_image;
	}
	/**
	 * Creation time is a string in whatever format the data arrives in; no parsing or ordering
	 * happens here.
	 */
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getFood_unit() {
		return food_unit;
	}
	public void setFood_unit(String food_unit) {
		this.food_unit = food_unit;
	}
	public String getFood_nutrition() {
		return food_nutrition;
	}
	public void setFood_nutrition(String food_nutrition) {
		this.food_nutrition = food_nutrition;
	}
	public String getFood_store_way() {
		return food_store_way;
	}
	public void setFood_store_way(String food_store_way) {
		this.food_store_way = food_store_way;
	}
	public String getFood_choose() {
		return food_choose;
	}
	public void setFood_choose(String food_choose) {
		this.food_choose = food_choose;
	}
	public String getFood_instruction() {
		return food_instruction;
	}
	public void setFood_instruction(String food_instruction) {
		this.food_instruction = food_instruction;
	}
	public String getFood_taboo() {
		return food_taboo;
	}
	public void setFood_taboo(String food_taboo) {
		this.food_taboo = food_taboo;
	}
	public String getSuitable() {
		return suitable;
	}
	public void setSuitable(String suitable) {
		this.suitable = suitable;
	}
	public String getFood_aliases() {
		return food_aliases;
	}
	public void setFood_aliases(String food_aliases) {
		this.food_aliases = food_aliases;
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
	
	/**
	 * Returns the field name food_name, so the key value comes from each entry's name: two
	 * definitions with the same name but different definition ids share one key value.
	 */
	@Override
	public String getPrimeKey() {
		return "food_name";
	}
}
