/*
 * Converts a food record between two value-object types, the request-side HaierFoodInfoNewVo and
 * the response-side HaierFoodInfoVo, in either direction. Each method builds a new target object
 * and passes every getter result straight to the matching setter, with no conversion or defaults.
 * The two methods copy the same field list in the same order, so a field added to one type needs a
 * line in both methods to survive a round trip. Passing null throws NullPointerException at the
 * first getter call.
 */
package com.belnedex.food_new.utils;

import com.belnedex.food_new.beans.request.HaierFoodInfoNewVo;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;

/**
 * Holds no state; both methods are static and each call returns a new object.
 */
public class FoodInfoChange {

	/**
	 * HaierFoodInfoVo转HaierFoodInfoNewVo
	 */
public static HaierFoodInfoNewVo getHaierFoodInfoNewVo(HaierFoodInfoVo haierFoodInfoVo){
	// Fields with no copy line below keep whatever value the no-argument constructor gives them.
	HaierFoodInfoNewVo newVo=new HaierFoodInfoNewVo();
	newVo.setId(haierFoodInfoVo.getId());
	newVo.setFood_name(haierFoodInfoVo.getFood_name());
	newVo.setFood_definition_id(haierFoodInfoVo.getFood_definition_id());
	newVo.setFood_image(haierFoodInfoVo.getFood_image());
	newVo.setFood_unit(haierFoodInfoVo.getFood_unit());
	newVo.setFood_category_id(haierFoodInfoVo.getFood_category_id());
	newVo.setFood_price(haierFoodInfoVo.getFood_price());
	newVo.setFood_num(haierFoodInfoVo.getFood_num());
	newVo.setFood_num_unit(haierFoodInfoVo.getFood_num_unit());
	newVo.setCreate_time(haierFoodInfoVo.getCreate_time());
	newVo.setFridge_cabin_name(haierFoodInfoVo.getFridge_cabin_name());
	newVo.setFridge_cabin_another(haierFoodInfoVo.getFridge_cabin_another());
	newVo.setFood_start_time(haierFoodInfoVo.getFood_start_time());
	newVo.setFood_end_time(haierFoodInfoVo.getFood_end_time());
	newVo.setFood_fresh(haierFoodInfoVo.getFood_fresh());
	newVo.setFood_fresh_rate(haierFoodInfoVo.getFood_fresh_rate());
	newVo.setFood_overdue_day(haierFoodInfoVo.getFood_overdue_day());
	newVo.setFood_instruction(haierFoodInfoVo.getFood_instruction());
	newVo.setFood_nutrition(haierFoodInfoVo.getFood_nutrition());
	newVo.setFood_choose(haierFoodInfoVo.getFood_choose());
	newVo.setFood_store_way(haierFoodInfoVo.getFood_store_way());
	newVo.setFood_aliases(haierFoodInfoVo.getFood_aliases());
	newVo.setFood_taboo(haierFoodInfoVo.getFood_taboo());
	newVo.setFood_desc(haierFoodInfoVo.getFood_desc());
	newVo.setFood_effect(haierFoodInfoVo.getFood_effect());
	newVo.setRfidType(haierFoodInfoVo.getRfidType());
	// The flag is read with isDelete() because it is a boolean, not with a get-style accessor.
	newVo.setDelete(haierFoodInfoVo.isDelete());
	newVo.setCount(haierFoodInfoVo.getCount());
	newVo.setLocation(haierFoodInfoVo.getLocation());
	newVo.setFood_definition_id(haierFoodInfoVo.getFood_definition_id());
	return newVo;
}
/**
 * Mirrors getHaierFoodInfoNewVo field for field, so converting old to new and back yields an
 * object with the same values for every copied field.
 */
public static HaierFoodInfoVo getHaierFoodInfoVo(HaierFoodInfoNewVo haierFoodInfoNewVo){
	HaierFoodInfoVo oldVo=new HaierFoodInfoVo();
	oldVo.setId(haierFoodInfoNewVo.getId());
	oldVo.setFood_name(haierFoodInfoNewVo.getFood_name());
	oldVo.setFood_definition_id(haierFoodInfoNewVo.getFood_definition_id());
	oldVo.setFood_image(haierFoodInfoNewVo.getFood_image());
	oldVo.setFood_unit(haierFoodInfoNewVo.getFood_unit());
	oldVo.setFood_category_id(haierFoodInfoNewVo.getFood_category_id());
	oldVo.setFood_price(haierFoodInfoNewVo.getFood_price());
	oldVo.setFood_num(haierFoodInfoNewVo.getFood_num());
	oldVo.setFood_num_unit(haierFoodInfoNewVo.getFood_num_unit());
	oldVo.setCreate_time(haierFoodInfoNewVo.getCreate_time());
	oldVo.setFridge_cabin_name(haierFoodInfoNewVo.getFridge_cabin_name());
	oldVo.setFridge_cabin_another(haierFoodInfoNewVo.getFridge_cabin_another());
	oldVo.setFood_start_time(haierFoodInfoNewVo.getFood_start_time());
	oldVo.setFood_end_time(haierFoodInfoNewVo.getFood_end_time());
	oldVo.setFood_fresh(haierFoodInfoNewVo.getFood_fresh());
	oldVo.setFood_fresh_rate(haierFoodInfoNewVo.getFood_fresh_rate());
	oldVo.setFood_overdue_day(haierFoodInfoNewVo.getFood_overdue_day());
	oldVo.setFood_instruction(haierFoodInfoNewVo.getFood_instruction());
	oldVo.setFood_nutrition(haierFoodInfoNewVo.getFood_nutrition());
	oldVo.setFood_choose(haierFoodInfoNewVo.getFood_choose());
	oldVo.setFood_store_way(haierFoodInfoNewVo.getFood_store_way());
	oldVo.setFood_aliases(haierFoodInfoNewVo.getFood_aliases());
	oldVo.setFood_taboo(haierFoodInfoNewVo.getFood_taboo());
	oldVo.setFood_desc(haierFoodInfoNewVo.getFood_desc());
	oldVo.setFood_effect(haierFoodInfoNewVo.getFood_effect());
	oldVo.setRfidType(haierFoodInfoNewVo.getRfidType());
	// Same boolean accessor pairing as the forward conversion.
	oldVo.setDelete(haierFoodInfoNewVo.isDelete());
	oldVo.setCount(haierFoodInfoNewVo.getCount());
	oldVo.setLocation(haierFoodInfoNewVo.getLocation());
	oldVo.setFood_definition_id(haierFoodInfoNewVo.getFood_definition_id());
	return oldVo;
}
}
