package com.belnedex.food_new.logic.dao;

import com.belnedex.food_new.beans.request.HaierFoodInfoNewVo;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The fridge's own food list of the new food screens, stored in the table "fridge".
 */
@RunWith(RobolectricTestRunner.class)
public class UMFridgeLocalNewDaoTest {

	@Test
	public void storedFoodIsReadBackWithItsCategory() {
		UMFridgeLocalNewDao dao = new UMFridgeLocalNewDao();
		HaierFoodInfoNewVo food = new HaierFoodInfoNewVo();
		food.setFood_name("苹果");
		food.setFood_category_id("12");
		food.setCreate_time(String.valueOf(System.currentTimeMillis()));
		food.setCount(2);
		assertEquals("000000", dao._add(food).getState());

		List<HaierFoodInfoVo> foods = dao._fetchAll(false);
		HaierFoodInfoVo apple = foods.get(foods.size() - 1);
		assertEquals("苹果", apple.getFood_name());
		assertEquals("12", apple.getFood_category_id());
	}
}
