/*
 * Request parameters for listing fridge food, filtered by a single cabin code held as a string, so
 * filtering on several cabins takes separate requests.
 */
package com.belnedex.food_new.beans.request;

import com.belnedex.common.content.beans.param.UMBaseParam;

/**冰箱食材列表的请求参数
 */
public class RequestFridgeFoodList extends UMBaseParam{
	/**冰箱舱室：0不显示,1, 嫩鲜室, 2, 冷藏室, 3, 保鲜盒, 4, 风冷[变温室], 5, 上冷冻, 6, 下冷藏, 7, 冷冻室,  8, 分装盒一, 9, 分装盒二, 10, 上冷藏, 11, 下冷冻，100,鲜蔬彩格，只能传一个值*/
	private String fridge_cabin_another;

	public String getFridge_cabin_another() {
		return fridge_cabin_another;
	}

	public void setFridge_cabin_another(String fridge_cabin_another) {
		this.fridge_cabin_another = fridge_cabin_another;
	}
	
}
