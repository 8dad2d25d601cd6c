/*
 * Fetches one recipe's detail: fetchRecipeDetail puts the id into a RequestRecipeDetail, sets it
 * as the filter and calls fetch through a lazily created UMRecipeInfoDao, and getRecipeDetail
 * reads the result with select(). The request object is created once and reused, so each call
 * overwrites its recipe id.
 */
package com.belnedex.content.logic.models.recipe;

import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeDetail;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.recipe.UMRecipeInfoDao;

import java.util.List;

/**
 * @ClassName: UMRecipeDetailModel
 * @Description: 获取食谱详情
 */
public class UMRecipeDetailModel extends UMModel<DouguoRecipeInfo> {
    private RequestRecipeDetail m_RequestRecipeDetail;

    @Override
    protected IUMBaseDAO initDAO() {
        return getUMRecipeInfoDao();
    }

    private UMRecipeInfoDao m_UMRecipeInfoDao;

    private UMRecipeInfoDao getUMRecipeInfoDao() {
        if (m_UMRecipeInfoDao == null) {
            m_UMRecipeInfoDao = new UMRecipeInfoDao();
        }
        return m_UMRecipeInfoDao;
    }

    public RequestRecipeDetail getRequestRecipeDetail(String recipeId) {
        if (recipeId == null) {
            // A null id throws here, before the request object is created or changed; an empty
            // string is not checked and passes through.
            throw new NullPointerException("食谱ID为空");
        }
        if (m_RequestRecipeDetail == null) {
            m_RequestRecipeDetail = new RequestRecipeDetail();
        }
        // The same request object goes to filter on every call, with only its recipe id changed.
        m_RequestRecipeDetail.setRecipeId(recipeId);
        return m_RequestRecipeDetail;
    }


    public void fetchRecipeDetail(String recipeId) {

        filter(getRequestRecipeDetail(recipeId));
        fetch();
    }

    public void fetchRecipeDetail(String recipeId, IUMModelListener iUMModelListener) {
        setListener(iUMModelListener);
        // Sets the listener, then delegates, so the id check can still throw after the listener
        // has been replaced.
        fetchRecipeDetail(recipeId);
    }

    /**
     * 获取食谱
     */
    public List<DouguoRecipeInfo> getRecipeDetail() {
        return select();
    }

}
