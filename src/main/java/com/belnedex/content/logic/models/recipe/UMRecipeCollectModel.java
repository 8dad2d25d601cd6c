/*
 * Wraps recipe collecting: add requests carry a recipe id, a source and a catalog id filled from
 * SystemUtils.getMac on the kernel context, and remove requests carry the source plus either one
 * recipe id or a list of them. Listing sets a new RequestRecipeCollectList as the filter and then
 * runs a paged fetch, and getRecipeList reads the data with select(). The shorter overloads pass a
 * fixed default source string. Overloads that take a listener set it on the model before the
 * request goes out, and the others leave the listener untouched.
 */
package com.belnedex.content.logic.models.recipe;

import com.belnedex.common.content.beans.dougou.RecipeCollectInfo;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeCollectAdd;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeCollectList;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeCollectRemove;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.dao.recipe.collect.recipe.UMCollectRecipeDao;
import com.belnedex.kernel.UmKernel;

import java.util.List;

/**
 * 收藏
 */
public class UMRecipeCollectModel extends UMModel<RecipeCollectInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        // Creates a new UMCollectRecipeDao on each initDAO call instead of caching one in a field.
        return new UMCollectRecipeDao();
    }

    /**
     * 添加收藏菜谱
     *
     * @param reipeId 菜谱id
     */
    public void addCollect(String reipeId) {
        // Supplies the fixed default source string and delegates to the two-argument form.
        addCollect("douguo", reipeId);
    }

    /**
     * 添加收藏菜谱
     *
     * @param source   来源
     * @param recipeId 菜谱id
     */

    public void addCollect(String source, String recipeId) {

        RequestRecipeCollectAdd param = new RequestRecipeCollectAdd();
        // The catalog id is not a caller value: it comes from SystemUtils.getMac on the UmKernel
        // context, so every add from the same device carries the same catalog id.
        param.setCatalogId(SystemUtils.getMac(UmKernel.getInstance().getContext()));
        param.setRecipeId(recipeId);
        param.setSource(source);

        addItem(param);
    }


    /**
     * 添加收藏菜谱
     *
     * @param source   来源
     * @param recipeId 菜谱id
     * @param listener
     */
    public void addCollect(String source, String recipeId, IUMModelListener listener) {
        // This overload repeats the two-argument body instead of calling it, so a change to how
        // add requests are built has to be made in both places.
        setListener(listener);
        RequestRecipeCollectAdd param = new RequestRecipeCollectAdd();
        param.setCatalogId(SystemUtils.getMac(UmKernel.getInstance().getContext()));
        param.setRecipeId(recipeId);
        param.setSource(source);

        addItem(param);

    }

    /**
     * 移除
     *
     * @param recipeId
     */
    public void removeCollect(String recipeId) {
        removeCollect("douguo", recipeId);
    }

    /**
     * 移除某个元素
     *
     * @param recipeId 菜谱id
     */
    public void removeCollect(String source, String recipeId) {

        // Removal requests set no catalog id, unlike the add requests above.
        RequestRecipeCollectRemove param = new RequestRecipeCollectRemove();
        param.setRecipeId(recipeId);
        param.setSource(source);

        removeByParam(param);
    }

    /**
     * 移除收藏
     *
     * @param source   来源
     * @param recipeId 菜谱ID
     * @param listener 接口
     */
    public void removeCollect(String source, String recipeId, IUMModelListener listener) {
        setListener(listener);
        RequestRecipeCollectRemove param = new RequestRecipeCollectRemove();
        param.setRecipeId(recipeId);
        param.setSource(source);

        removeByParam(param);
    }

    /**
     * 移除收藏
     *
     * @param source
     * @param listOfRecipeId
     * @param listener
     */
    public void removeCollect(String source, List<String> listOfRecipeId, IUMModelListener listener) {
        // The list variant sets only recipeIdList and leaves the single recipe id unset.
        setListener(listener);
        RequestRecipeCollectRemove param = new RequestRecipeCollectRemove();
        param.setSource(source);
        param.setRecipeIdList(listOfRecipeId);

        removeByParam(param);
    }


    /**
     * 获取列表
     *
     * @param pageNumber   页码
     * @param pageSize     大小
     * @param iUMModelListener
     */
    public void fetchCollect(int pageNumber, int pageSize, IUMModelListener iUMModelListener) {
        setListener(iUMModelListener);
        // A fresh RequestRecipeCollectList replaces any earlier filter on every call, before the
        // paged fetch.
        filter(new RequestRecipeCollectList());
        fetch(pageNumber, pageSize);
    }

    /**
     * 获取列表
     *
     * @param pageNumber 页码
     * @param pageSize   大小
     */
    public void fetchCollect(int pageNumber, int pageSize) {
        filter(new RequestRecipeCollectList());
        fetch(pageNumber, pageSize);
    }

    /**
     * 获取食谱列表
     */
    public List<RecipeCollectInfo> getRecipeList() {
        // Returns whatever select() yields at call time and does not start a fetch.
        return select();
    }


}
