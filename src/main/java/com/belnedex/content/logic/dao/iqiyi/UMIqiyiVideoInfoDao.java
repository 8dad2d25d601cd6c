/*
 * Fetches iQiyi program information either by catalog or by search, and both parse into
 * IqiyiProgramInfo. getOperatorId chooses between the two registered keys from the request
 * parameter's class. It falls back to the inherited operator id when the parameter is null or
 * belongs to neither class.
 */
package com.belnedex.content.logic.dao.iqiyi;

import android.text.TextUtils;

import com.belnedex.common.content.beans.iqiyi.IqiyiProgramInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiProgram;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiProgramSearch;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMIqiyiVideoInfoDao extends UMHttpDao<IqiyiProgramInfo> {

    private static final String OPERATOR_ID_CATALOG = "fetch_by_catalog";
    private static final String OPERATOR_ID_SEARCH = "fetch_by_search";

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<>();
        // This is the same path the program-list key uses in UMIqiyiProgramListDao.
        map.put(OPERATOR_ID_CATALOG, NetUrlConfig.getUrl("/service/iqiyi/getIqiyiProgramList"));
        map.put(OPERATOR_ID_SEARCH, NetUrlConfig.getUrl("/service/iqiyi/search"));
        return map;
    }

    @Override
    protected String getOperatorId(RequestType type, Object param) {
        if (param == null) {
            return super.getOperatorId(type, param);
        }
        // Dispatch ignores the request type. For example, any RequestType paired with a
        // RequestIqiyiProgramSearch yields "fetch_by_search".
        String id = "";
        if (param instanceof RequestIqiyiProgram) {
            id = OPERATOR_ID_CATALOG;
        } else if (param instanceof RequestIqiyiProgramSearch) {
            id = OPERATOR_ID_SEARCH;
        }
        // An empty id means neither class matched. The inherited operator id is used so that an
        // unregistered empty key is never returned.
        if (TextUtils.isEmpty(id)) {
            id = super.getOperatorId(type, param);
        }
        return id;
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(IqiyiProgramInfo.class);
    }

    @Override
    protected UMBaseParam onPreParamByData(RequestType type, IqiyiProgramInfo param) {
        return null;
    }
}
