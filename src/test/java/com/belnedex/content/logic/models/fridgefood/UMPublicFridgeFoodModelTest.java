package com.belnedex.content.logic.models.fridgefood;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.content.networks.ModelOutcome;
import com.belnedex.common.utils.BeanUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The public food list from the asset foods.json (a Chinese-language fridge), as UMFridgeLogic and
 * FoodPicContentProvider read it: by catalog and by name, with the picture paths made asset paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class UMPublicFridgeFoodModelTest {

	@Test
	public void publicFoodListIsReadFromTheAsset() throws Exception {
		UMPublicFridgeFoodModel model = UMPublicFridgeFoodModel.getInstance();
		ModelOutcome outcome = new ModelOutcome();
		model.fetchPublicFridgeFood(outcome);
		assertEquals(IUMModelListener.ResultType.Success, outcome.await(IUMModelListener.OperateType.Fetch));

		assertEquals(12, model.getPublicFridgeFood(-1).size());
		List<String> fruit = new ArrayList<>();
		for (LocalPublicFoodInfo food : model.getPublicFridgeFood(2)) {
			fruit.add(food.getName());
		}
		assertEquals(Arrays.asList("苹果", "香蕉", "葡萄"), fruit);

		LocalPublicFoodInfo milk = model.searchPublicFridgeFood("牛奶");
		assertEquals(7, milk.getShelfLife());
		assertEquals("assets://picture/niunai.png", milk.getPicUrl_m());

		// Shelf lives are ordered as numbers: apples (30 days) do not keep 7 days or less.
		model.filter(new UMFilterContent("shelfLife", 7, BeanUtils.UMFilterCompareOperator.Lt));
		for (LocalPublicFoodInfo food : model.select()) {
			assertTrue(food.getName(), food.getShelfLife() <= 7);
		}
	}
}
