/*
 * Recognises refrigerator compartment temperature commands with a regular expression. Each match
 * becomes a UMSetting whose key is the compartment and whose value is the signed number text.
 */
package com.belnedex.common.voice.ifly.bean.regular.setting;

import com.belnedex.common.voice.ifly.bean.regular.RegularBaseUnderstanderData;
import com.belnedex.common.voice.ifly.constant.IflyConstant;
import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;
import com.belnedex.common.voice.um.bean.setting.UMSetting;

import java.util.regex.Matcher;

/**
 * 冷藏冷冻温度设置
 */
public class RegularSetting extends RegularBaseUnderstanderData {
	
	/**
	 * Group 1 is 冷藏 or 冷冻, group 2 is an optional negative marker, and group 3 is the number. For
	 * example, "冷冻调到零下18度" gives key 冷冻 and number 18, with sign 零下.
	 */
	private static final String PATTERN_SETTING = "^\\S*(冷藏|冷冻)+[^零下,负,-,\\s]*?(零下|负|-)?(\\d+(.\\d+)?)[^\\d,.]*$";

	@Override
	public UMBaseUnderstanderData match(String originalText) {
		UMSetting umData = null;
		if(originalText != null){
			Matcher matcher = getMatcher(originalText);
			if(matcher.matches()){
				umData = new UMSetting();
				umData.setKey(matcher.group(1));
				// A missing sign becomes an empty prefix. So "冷藏5度" gives value "5" rather than
				// "null5", and "冷冻-18度" gives "-18".
				umData.setValue((matcher.group(2)==null?"":matcher.group(2)) + matcher.group(3));
			}
		}
		return umData;
	}

	@Override
	public String getPattern() {
		return PATTERN_SETTING;
	}

	@Override
	public String getService() {
		return IflyConstant.SERVICE_SETTING;
	}

	@Override
	public String getOperation() {
		return null;
	}

}
