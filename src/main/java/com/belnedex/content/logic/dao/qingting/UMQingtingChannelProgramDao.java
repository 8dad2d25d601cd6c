/*
 * Fetches channel details and the programs within a channel over HTTP, parsing both replies as
 * QingTingChannelAndProgramInfo. Two fetch endpoints are registered, and getOperatorId picks
 * between them by the runtime class of the request parameter. Any case it does not recognise is
 * passed to the superclass, so both parameter classes share the single Fetch request type.
 */
package com.belnedex.content.logic.dao.qingting;

import android.text.TextUtils;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.qingting.RequestQingtingChannelProgram;
import com.belnedex.common.content.beans.param.qingting.RequestQingtingProgramInChannel;
import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

public class UMQingtingChannelProgramDao extends UMHttpDao<QingTingChannelAndProgramInfo> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> urls = new HashMap<String, String>();
        urls.put("fetch", NetUrlConfig.getUrl("/service/qingting/getChannelInfo"));
        // This second Fetch endpoint is reachable only through the getOperatorId override below,
        // because both endpoints answer the same request type.
        urls.put("fetch_program", NetUrlConfig.getUrl("/service/qingting/getChannelProgramInfo"));
        return urls;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
            QingTingChannelAndProgramInfo data) {
        return null;
    }

    @Override
    protected String getOperatorId(IUMBaseDAO.RequestType type, Object params) {
        // The empty string marks "not decided here" and is tested with TextUtils.isEmpty after the
        // checks.
        String operateId = "";
        if(type == IUMBaseDAO.RequestType.Fetch) {
            // With a RequestQingtingChannelProgram the result is "fetch", and with a
            // RequestQingtingProgramInChannel it is "fetch_program". Any other class, a null
            // parameter, or a non-Fetch type leaves operateId empty.
            if(params instanceof RequestQingtingChannelProgram)
                operateId = "fetch";
            else if(params instanceof RequestQingtingProgramInChannel)
                operateId = "fetch_program";
        }
        // An empty operateId falls back to the superclass, so unrecognised requests keep the
        // default key choice instead of getting an empty key.
        if(!TextUtils.isEmpty(operateId))
            return operateId;
        else
            return super.getOperatorId(type, params);
    }

    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(QingTingChannelAndProgramInfo.class);
    }

}
