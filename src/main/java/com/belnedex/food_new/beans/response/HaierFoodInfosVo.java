/*
 * Fridge food list response combining paging info with one page of food entries; getPrimeKey names
 * the id field, which holds a random UUID for each instance.
 */
package com.belnedex.food_new.beans.response;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

/** 冰箱食材列表的返回结果
 */
public class HaierFoodInfosVo extends UMBaseContentData {
	
	private String id= UUID.randomUUID().toString();
	/**
	 * 分页信息
	 */
	private HaierPageInfoVo page_info;
	/**
	 * 冰箱食材列表
	 */
	private List<HaierFoodInfoVo> food_list;

	
	public HaierPageInfoVo getPage_info() {
		return page_info;
	}

	public void setPage_info(HaierPageInfoVo page_info) {
		this.page_info = page_info;
	}

	/**
	 * Stays null until setFood_list is called; no empty list is put in its place.
	 */
	public List<HaierFoodInfoVo> getFood_list() {
		return food_list;
	}

	public void setFood_list(List<HaierFoodInfoVo> food_list) {
		this.food_list = food_list;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}

}
