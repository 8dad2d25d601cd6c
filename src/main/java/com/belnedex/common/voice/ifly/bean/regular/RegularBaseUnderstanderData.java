package com.belnedex.common.voice.ifly.bean.regular;

import com.belnedex.common.voice.um.bean.UMBaseUnderstanderData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则表达式意图理解基类
 */
public abstract class RegularBaseUnderstanderData {

	/**
	 * 根据原串进行匹配，并将匹配到的值赋值给映射的意图理解领域模型
	 * @param originalText	需要进行表达式匹配的原串
	 * @return	返回意图理解领域模型，若不匹配则返回null
	 */
	public abstract UMBaseUnderstanderData match(String originalText);
	
	/**
	 * 获取用于正则匹配的表达式字符串
	 */
	public abstract String getPattern();
	
	/**
	 * 获取服务领域标识符
	 * @return	返回服务领域标识符字符串
	 */
	public abstract String getService();
	
	/**
	 * 获取意图类型字符串
	 * @return	返回意图类型字符串
	 */
	public abstract String getOperation();
	
	/**
	 * 根据被匹配型串获取匹配器
	 * @param originalText 被匹配型串
	 * @return 匹配器Matcher
	 */
	public Matcher getMatcher(String originalText){
		// The pattern is compiled again on every call and never cached. getPattern must return a
		// valid expression, or compile throws.
		Pattern pattern = Pattern.compile(getPattern());
		// originalText must not be null, because matcher throws on null input. Callers check for
		// null before calling.
		return pattern.matcher(originalText);
	}
}
