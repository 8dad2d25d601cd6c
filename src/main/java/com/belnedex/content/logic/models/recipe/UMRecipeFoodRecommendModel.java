/*
 * Loads recipes recommended from ingredients through a lazily created UMRecipeListNewDao.
 * fetchByFridgeFoods sets a new RequestFoodRecommend as the filter, and fetchByFoodNames sets a
 * RequestRecipeByFoodNames holding the given names; both then run a paged fetch through
 * super.fetch. getRecipeList reads the results with select(). Every call builds a new request
 * object, and the listener overloads set the listener before the filter and the fetch.
 */
package com.belnedex.content.logic.models.recipe;

import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.content.beans.param.recipe.RequestFoodRecommend;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeByFoodNames;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.recipe.UMRecipeListNewDao;

import java.util.List;

/**
 * @ClassName: UMRecipeFoodRecommendModel
 * @Description: 根据食材推荐列表
 */
public class UMRecipeFoodRecommendModel extends UMModel<DouguoRecipeInfo> {


    @Override
    protected IUMBaseDAO initDAO() {
        return getUmRecipeByCatalogDao();
    }

    private UMRecipeListNewDao m_UmRecipeByCatalogDao;

    /**
     * Public, so callers can reach the same DAO instance that initDAO returns.
     */
    public UMRecipeListNewDao getUmRecipeByCatalogDao() {
        if (m_UmRecipeByCatalogDao == null) {
            m_UmRecipeByCatalogDao = new UMRecipeListNewDao();
        }
        return m_UmRecipeByCatalogDao;
    }

    /**
     * 根据冰箱食材获取推荐食谱
     *
     * @param pageNumber 页面编号
     * @param pageSize   大小
     */
    public void fetchByFridgeFoods(int pageNumber, int pageSize, IUMModelListener iUMModelListener) {
        setListener(iUMModelListener);
        // A new RequestFoodRecommend with no fields set by this class replaces any earlier filter.
        filter(new RequestFoodRecommend());
        // super.fetch binds to UMModel's fetch even if a subclass overrides fetch.
        super.fetch(pageNumber, pageSize);
    }

    /**
     * 根据冰箱食材获取推荐食谱
     *
     * @param pageNumber 页面编号
     * @param pageSize   大小
     */
    public void fetchByFridgeFoods(int pageNumber, int pageSize) {
        filter(new RequestFoodRecommend());
        super.fetch(pageNumber, pageSize);
    }

    /**
     * 根据食材名称获取推荐食谱
     *
     * @param foodNames  食材名称列表
     * @param pageNumber 页面编号
     * @param pageSize   大小
     */
    public void fetchByFoodNames(List<String> foodNames, int pageNumber, int pageSize, IUMModelListener iUMModelListener) {
        setListener(iUMModelListener);
        // The names list is passed on without a null or empty check.
        filter(getRequestRecipeByFoodNames(foodNames));
        super.fetch(pageNumber, pageSize);
    }

    /**
     * 根据食材名称获取推荐食谱
     *
     * @param foodNames  食材名称列表
     * @param pageNumber 页面编号
     * @param pageSize   大小
     */
    public void fetchByFoodNames(List<String> foodNames, int pageNumber, int pageSize) {
        filter(getRequestRecipeByFoodNames(foodNames));
        super.fetch(pageNumber, pageSize);
    }


    private RequestRecipeByFoodNames getRequestRecipeByFoodNames(List<String> foodNames) {
        RequestRecipeByFoodNames requestRecipeByFoodNames =
                new RequestRecipeByFoodNames();
        // The list goes to the setter as given, without a null or empty check.
        requestRecipeByFoodNames.setFridgeFoodNames(foodNames);
        return requestRecipeByFoodNames;
    }

    public List<DouguoRecipeInfo> getRecipeList() {
        return select();
    }

}
