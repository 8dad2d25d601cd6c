/*
 * Binds the playlist-details path to a JSON serializer for YoukuPlaylist, with UMHttpDao handling
 * the request cycle.
 */
package com.belnedex.content.logic.dao.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.YoukuPlaylist;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取播放列表详情
 */
public class UMYKPlayListDetailDao extends UMHttpDao<YoukuPlaylist> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        // NetUrlConfig.getUrl turns the path into the full address, registered as "fetch".
        map.put("fetch", NetUrlConfig.getUrl("/service/youku/playlistsShow"));
        return map;
    }

    /**
     * Replies are decoded into YoukuPlaylist.
     */
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(YoukuPlaylist.class);
    }

    /**
     * Returns null for every request type and data.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, YoukuPlaylist data) {
        return null;
    }

}
