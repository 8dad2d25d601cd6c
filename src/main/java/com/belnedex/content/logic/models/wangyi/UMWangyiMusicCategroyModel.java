/*
 * Fetches the music category and tag list with no request parameters. fetchWangyiCategroy sets the
 * listener and then calls fetch through UMWangyiMusicCategroyDao, and getWangyiCategroyList
 * returns the WangYiMusicCategroyAndTagInfo list from select.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicCategroyAndTagInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.wangyi.UMWangyiMusicCategroyDao;

import java.util.List;

/**
 * 获取网易云分类Model
 */
public class UMWangyiMusicCategroyModel extends UMModel<WangYiMusicCategroyAndTagInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWangyiMusicCategroyDao();
    }

    /**
     * 获取列表
     * @param mListener 回调函数
     */
    public void fetchWangyiCategroy(IUMModelListener mListener){
        // No filter is applied before fetch, unlike the sheet and song models in this package.
        setListener(mListener);
        fetch();
    }

    /**
     * 获取网易云分类列表
     * @return
     */
    public List<WangYiMusicCategroyAndTagInfo> getWangyiCategroyList(){
        return select();
    }
}
