/*
 * One fridge cabin entry with its cabin code, display name and the sub-cabin code under it;
 * getPrimeKey names the id field as its key.
 */
package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

public class HaierCabinsVo extends UMBaseContentData {
	
	/**
	 * A new UUID per instance, so the same cabin parsed twice yields two different id values.
	 */
	private String id= UUID.randomUUID().toString();
	/**
	 * 冰箱舱室：该处可选值包括的舱室名称参考uistorage.js中的cabins;
	 * (1)：冷藏室/混合存储（当：mode=="temperatureUniform"，即定温模式下，fridge_cabin＝2的对应记录被合并）；
	 * (2)：变温室/智能控温室；	(3)：冷冻室；	(4) 嫩鲜室；
	 * (5) : 常温保鲜室
	 */
	private String fridge_cabin;
	/**冰箱舱室名称	*/
	private String fidge_cabin_name;
	/**冰箱舱室：“其它冰箱舱室”代表对应前一个“冰箱舱室”的细分室的名称，比如：	fridge_cabin=1即代表冷藏，则：fridge_cabin_another可细分为：嫩鲜室、保鲜盒*/
	private String fridge_cabin_another;
	
	
	public String getFridge_cabin() {
		return fridge_cabin;
	}
	public void setFridge_cabin(String fridge_cabin) {
		this.fridge_cabin = fridge_cabin;
	}
	/**
	 * The accessor names follow the field's spelling, fidge_cabin_name, and under JavaBean naming
	 * the property name comes from them; renaming either changes that property name.
	 */
	public String getFidge_cabin_name() {
		return fidge_cabin_name;
	}
	public void setFidge_cabin_name(String fidge_cabin_name) {
		this.fidge_cabin_name = fidge_cabin_name;
	}
	public String getFridge_cabin_another() {
		return fridge_cabin_another;
	}
	public void setFridge_cabin_another(String fridge_cabin_another) {
		this.fridge_cabin_another = fridge_cabin_another;
	}
	@Override
	public String getPrimeKey() {
		return "id";
	}
}
