/*
 * Converts a cookbook semantic result into a UMCookbook that carries a single slot value, picked
 * by priority. Slots is filled from the semantic JSON, and toUMUnderstanderData is the only code
 * here that reads it.
 */
package com.belnedex.common.voice.ifly.bean.ifly.cookbook;

import com.belnedex.common.voice.ifly.interfaces.IIflyUnderstander;
import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;
import com.belnedex.common.voice.um.bean.cookbook.UMCookbook;

/**
* 菜谱意图
*/
public class IflyCookbook implements IIflyUnderstander {

	Slots slots;

	@Override
	public UMBaseUnderstanderData toUMUnderstanderData() {
		UMCookbook umData = new UMCookbook();
		// When slots is null, an empty UMCookbook is returned instead of null, so the caller can
		// still set the operation on it.
		if (slots != null) {
			// The priority is dish name, then ingredient, then keyword. Keyword is passed even
			// when it is null. For example, with only ingredient "鸡蛋" set, the data is "鸡蛋".
			if (slots.getDishName() != null) {
				umData.setData(slots.getDishName());
			} else if (slots.getIngredient() != null) {
				umData.setData(slots.getIngredient());
			} else {
				umData.setData(slots.getKeyword());
			}
		}
		return umData;
	}

	public Slots getSlots() {
		return slots;
	}

	public void setSlots(Slots slots) {
		this.slots = slots;
	}

	public class Slots {

		String keyword;

		String dishName;

		String ingredient;

		public String getDishName() {
			return dishName;
		}

		public void setDishName(String dishName) {
			this.dishName = dishName;
		}

		public String getIngredient() {
			return ingredient;
		}

		public void setIngredient(String ingredient) {
			this.ingredient = ingredient;
		}

		public String getKeyword() {
			return keyword;
		}

		public void setKeyword(String keyword) {
			this.keyword = keyword;
		}

	}

}
