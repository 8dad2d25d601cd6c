/*
 * Links the playlists-by-category service path to a JSON serializer for
 * ResponsePlaylistsByCategory. Sending and callbacks are inherited from UMHttpDao.
 */
package com.belnedex.content.logic.dao.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.youku.ResponsePlaylistsByCategory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMHttpDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.serializers.JsonSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * 通过分类获取播放列表列表
 */
public class UMYKPlayListByCategoryDao extends UMHttpDao<ResponsePlaylistsByCategory> {

    @Override
    protected Map<String, String> initUrls() {
        Map<String, String> map = new HashMap<String, String>();
        // NetUrlConfig.getUrl expands this path into the full address under the "fetch" key.
        map.put("fetch", NetUrlConfig.getUrl("/service/youku/getPlaylistsByCategory"));
        return map;
    }

    /**
     * Decodes each reply into ResponsePlaylistsByCategory.
     */
    @Override
    protected ISerializer initSerializer() {
        return new JsonSerializer(ResponsePlaylistsByCategory.class);
    }

    /**
     * Always null for any request type or data.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, ResponsePlaylistsByCategory data) {
        return null;
    }

}
