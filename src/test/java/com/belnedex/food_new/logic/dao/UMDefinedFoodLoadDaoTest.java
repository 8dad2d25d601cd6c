package com.belnedex.food_new.logic.dao;

import com.belnedex.food_new.beans.request.HaierFoodInfoNewVo;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The table "defined_food" that UMDefinedFoodLoadDao reads and writes exists in suning.db.
 */
@RunWith(RobolectricTestRunner.class)
public class UMDefinedFoodLoadDaoTest {

	@Test
	public void definedFoodIsStoredAndReadBack() {
		UMDefinedFoodLoadDao dao = new UMDefinedFoodLoadDao();
		HaierFoodInfoNewVo food = new HaierFoodInfoNewVo();
		food.setFood_name("腊肉");
		food.setFood_unit("30");
		dao.add(food);

		List<HaierFoodInfoVo> foods = dao._fetchAll(false);
		assertEquals("腊肉", foods.get(foods.size() - 1).getFood_name());
		assertEquals("30", foods.get(foods.size() - 1).getFood_unit());
	}
}
