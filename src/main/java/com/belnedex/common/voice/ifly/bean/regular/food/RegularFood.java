package com.belnedex.common.voice.ifly.bean.regular.food;

import com.belnedex.common.voice.ifly.bean.regular.RegularBaseUnderstanderData;
import com.belnedex.common.voice.ifly.constant.IflyConstant;
import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;
import com.belnedex.common.voice.um.bean.food.UMFoodMng;

import java.util.regex.Matcher;

/**
 * 食物存放（冷藏/冷冻）
 */
public class RegularFood extends RegularBaseUnderstanderData {
	
	/**
	 * Group 1 is the food, group 2 an optional "放..." phrase, and group 3 either 冷藏 or 冷冻.
	 * Example: "把牛奶放冷藏" gives food 牛奶 and location 冷藏. A number after the compartment makes
	 * it a set-point ("设置冷藏5度", RegularSetting), not food.
	 */
	private static final String PATTERN_FOOD = "^把*([^放,把,\\s]+)(放[^冷藏室,\\s]*)*(冷藏|冷冻)[^\\d\\s]*$";
	
	@Override
	public UMBaseUnderstanderData match(String originalText) {
		UMFoodMng umData = null;
		if(originalText != null){
			Matcher matcher = getMatcher(originalText);
			// matches() requires the entire text to fit the pattern, not just part of it.
			if(matcher.matches()){
				umData = new UMFoodMng();
				umData.setFood(matcher.group(1));
				umData.setLocation(matcher.group(3));
			}
		}
		return umData;
	}

	@Override
	public String getPattern() {
		return PATTERN_FOOD;
	}

	@Override
	public String getService() {
		return IflyConstant.SERVICE_FOOD;
	}

	@Override
	public String getOperation() {
		// Regex-based intents carry no operation, so null is returned.
		return null;
	}

}
