/*
 * Binds UMWYReconmendCategory as the DAO, and getList returns WangYiMusicCategroyAndTagInfo items
 * from select; the class itself makes no filter or fetch call.
 */
package com.belnedex.content.logic.models.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiMusicCategroyAndTagInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.wangyi.UMWYReconmendCategory;

import java.util.List;

/**
 * 推荐分类下的歌单Model
 */
public class UMWYReconmendCategoryModel extends UMModel<WangYiMusicCategroyAndTagInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMWYReconmendCategory();
    }

    /**
     * 获取推荐歌单数据
     * @return
     */
    public List<WangYiMusicCategroyAndTagInfo> getList() {
        return select();
    }
}
