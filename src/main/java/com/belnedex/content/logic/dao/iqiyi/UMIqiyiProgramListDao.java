/*
 * Serves four iQiyi program-list endpoints from one DAO, and all responses parse into
 * IqiyiProgramInfo. initUrls registers each path under its own operator key. getOperatorId picks
 * the key from the class of the request parameter, so the caller selects an endpoint by the
 * request class it passes. A null parameter defers to the inherited operator id.
 */
package com.belnedex.content.logic.dao.iqiyi;

import com.belnedex.common.content.beans.iqiyi.IqiyiProgramInfo;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiHomePageRecommend;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiMainFoodList;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiProgram;
import com.belnedex.common.content.beans.param.iqiyi.RequestIqiyiRecommend;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMIqiyiProgramListDao extends UMHttpDao<IqiyiProgramInfo> {

    /**
     * Each key is used both in initUrls and in getOperatorId, so the two places must stay in step
     * when a key is renamed or added.
     */
    private static final String OPERATOR_MAIN_FOOD = "fetch_main_food_list";
    private static final String OPERATOR_PROGRAM_LIST = "fetch_program_list";
    private static final String OPERATOR_PROGRAM_HOME_PAGE_RECOMMEND = "fetch_program_home_page_recommend";
    private static final String OPERATOR_PROGRAM_RECOMMEND = "fetch_program_recommend";

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        map.put(OPERATOR_MAIN_FOOD, NetUrlConfig.getUrl("/service/iqiyi/getIqiyiMainPageFoodList"));
        map.put(OPERATOR_PROGRAM_LIST, NetUrlConfig.getUrl("/service/iqiyi/getIqiyiProgramList"));
        map.put(OPERATOR_PROGRAM_HOME_PAGE_RECOMMEND, NetUrlConfig.getUrl("/service/iqiyi/getHomePagePromotionVideo"));
        map.put(OPERATOR_PROGRAM_RECOMMEND, NetUrlConfig.getUrl("/service/iqiyi/getPromotionVideo"));
        return map;
    }

    @Override
    protected String getOperatorId(RequestType type, Object param) {
        // Without a parameter there is no class to dispatch on, so the inherited operator id is
        // used.
        if (null == param) {
            return super.getOperatorId(type, param);
        }
        String op = "";
        // Only Fetch is dispatched. Any other type, or a Fetch with an unrecognised parameter
        // class, returns the empty string. That string matches none of the four keys, and unlike
        // UMIqiyiVideoInfoDao this method does not fall back to the inherited id.
        switch (type) {
            case Fetch:
                // The first matching instanceof wins. For example, a RequestIqiyiProgram with type
                // Fetch skips the first test and yields "fetch_program_list".
                if (param instanceof RequestIqiyiMainFoodList) {
                    op = OPERATOR_MAIN_FOOD;
                } else if (param instanceof RequestIqiyiProgram) {
                    op = OPERATOR_PROGRAM_LIST;
                } else if (param instanceof RequestIqiyiHomePageRecommend) {
                    op = OPERATOR_PROGRAM_HOME_PAGE_RECOMMEND;
                } else if (param instanceof RequestIqiyiRecommend) {
                    op = OPERATOR_PROGRAM_RECOMMEND;
                }
                break;
            default:
                break;
        }
        return op;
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
