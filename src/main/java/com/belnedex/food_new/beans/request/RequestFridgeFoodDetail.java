/*
 * Request parameters selecting stock records by food definition id, optionally narrowed to one
 * entry by creation time; both are plain strings, and nothing here enforces that the id is set.
 */
package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestFridgeFoodDetail extends UMBaseParam {
	/**录入时间：用于获取某一条库存记录。*不填写，则表示是获取全部的“同一个”food_definition_id的记录。*/
	private String create_time;
	/**食材定义ID（本地菜谱）：不能为空*/
	private String food_definition_id;
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getFood_definition_id() {
		return food_definition_id;
	}
	public void setFood_definition_id(String food_definition_id) {
		this.food_definition_id = food_definition_id;
	}
	
	
}
