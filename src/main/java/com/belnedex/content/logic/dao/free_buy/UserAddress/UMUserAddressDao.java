/*
 * Manages the user's shipping addresses through six URL templates keyed by operator id: batch,
 * add, remove, update, fetch and default. getOperatorId chooses among batch, update and default by
 * the runtime class of Update data, and otherwise uses the base class's id. The chosen id selects
 * the template that doRequest fills with the access token.
 */
package com.belnedex.content.logic.dao.free_buy.UserAddress;

import com.belnedex.common.content.beans.free_buy.address.UserAddress;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.free_buy.address.BatchUserAddresses;
import com.belnedex.common.content.beans.param.free_buy.address.DefaultUserAddress;
import com.belnedex.common.content.beans.param.free_buy.address.RequestUserAddress;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.dao.free_buy.UMFreeBuyHttpDao;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMUserAddressDao extends UMFreeBuyHttpDao<UserAddress> {

	@Override
	protected Map<String, String> initUrls() {
		// "add", "remove" and "fetch" are never picked by getOperatorId here, so they are used
		// only when the base class's id equals them.
		Map<String, String> map = new HashMap<String, String>();
		// 批量更新
		map.put("batch", NetUrlConfig.getUrl("/service/app/v1/account/userAddresses?access_token=%s"));
		// 添加
		map.put("add", NetUrlConfig.getUrl("/service/app/v1/account/newAddresses?access_token=%s"));
		// 删除
		map.put("remove",
				NetUrlConfig.getUrl("/service/app/v1/account/deletedAddresses?access_token=%s"));
		// 更新
		map.put("update", NetUrlConfig.getUrl("/service/app/v1/account/savedAddresses?access_token=%s"));
		// 获取
		map.put("fetch", NetUrlConfig.getUrl("/service/app/v1/account/address?access_token=%s"));
		// 修改默认地址
		map.put("default",
				NetUrlConfig.getUrl("/service/app/v1/account/defaultAddress?access_token=%s"));
		return map;
	}

	@Override
	protected String getOperatorId(IUMBaseDAO.RequestType type, Object data) {
		String opid = "";
		switch (type) {
			case Update:
				// The checks run in this order, so data matching several classes takes the first.
				// For example, Update with a DefaultUserAddress yields "default", the
				// defaultAddress URL.
				if (data instanceof BatchUserAddresses) {
					opid = "batch";
				} else if (data instanceof RequestUserAddress) {
					opid = "update";
				} else if (data instanceof DefaultUserAddress) {
					opid = "default";
				}
				break;
			default:
				break;
		}
		// Empty means nothing matched: any non-Update type, or Update data of another class. Null
		// also lands here, because instanceof is false for null.
		if (StringUtils.isEmpty(opid)) {
			opid = super.getOperatorId(type, data);
		}
		return opid;
	}

	@Override
	protected ISerializer initSerializer() {
		return new JsonSerializer(UserAddress.class);
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			UserAddress uiData) {
		return null;
	}
}
