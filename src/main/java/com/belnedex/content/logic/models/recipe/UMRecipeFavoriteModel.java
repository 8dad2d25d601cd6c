/*
 * Manages a list of favorite catalog entries through UMRecipeFavoriteLocalDao. Adds use
 * RequestRecipeFavorite with catalog and name, with a null id for a single add and each entry's
 * own id in a batch add. Removals go by id, with catalog and name left null, or by catalog and
 * name through RequestRecipeFavoriteRemoveByName, and clearing sends a RequestRecipeClearFavorite
 * through remove. Batch forms turn each ResponseRecipeFavorite into a request and pass the whole
 * list in one addAll or removeByParam call, and none of the methods here take a listener.
 */
package com.belnedex.content.logic.models.recipe;

import com.belnedex.common.content.beans.dougou.ResponseRecipeFavorite;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeFavorite;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeFavoriteRemoveByName;
import com.belnedex.common.content.beans.param.recipe.collect.RequestRecipeClearFavorite;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.recipe.UMRecipeFavoriteLocalDao;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 	定制食谱列表实体操作类。方法操作的分类其实是分别对应到对应的Dao实体上的方法
 */
public class UMRecipeFavoriteModel extends UMModel<ResponseRecipeFavorite> {

    /**
     * Builds a new request on every call; unused fields are passed as null, for example ("7",
     * null, null) when removing by id.
     */
    private RequestRecipeFavorite getRequestRecipeFavorite(String id, String catalog, String name) {
        RequestRecipeFavorite m_RequestRecipeFavorite = new RequestRecipeFavorite();
        m_RequestRecipeFavorite.setId(id);
        m_RequestRecipeFavorite.setCatalog(catalog);
        m_RequestRecipeFavorite.setName(name);
        return m_RequestRecipeFavorite;
    }

    private RequestRecipeFavoriteRemoveByName getRequestRecipeFavoriteRemoveByName(String catalog, String name) {
        RequestRecipeFavoriteRemoveByName m_RequestRecipeFavoriteRemoveByName = new RequestRecipeFavoriteRemoveByName();
        m_RequestRecipeFavoriteRemoveByName.setCatalog(catalog);
        m_RequestRecipeFavoriteRemoveByName.setName(name);
        return m_RequestRecipeFavoriteRemoveByName;
    }

    /**
     * 添加定制目录
     */
    public void addFavoriteCatalog(String catalog, String name) {
        // The id is left null for a single add; only catalog and name are filled.
        addItem(getRequestRecipeFavorite(null, catalog, name));
    }

    /**
     * 添加定制食谱列表：使用List说明可以进行批量新增
     *
     * @param list
     */
    public void addFavoriteCatalog(List<ResponseRecipeFavorite> list) {
        // For three input entries, three requests are built in the same order and sent in one
        // addAll call; an empty list sends an empty request list, and a null list throws
        // NullPointerException at the loop.
        List<UMBaseParam> listRequest = new ArrayList<UMBaseParam>();
        for (ResponseRecipeFavorite one : list) {
            listRequest.add(getRequestRecipeFavorite(one.getId(), one.getCatalog(), one.getName()));
        }
        addAll(listRequest);
    }

    /**
     * 根据ID删除食谱收藏
     */
    public void removeFavoriteCatalogById(String id) {
        // Only the id is set; catalog and name stay null.
        removeByParam(getRequestRecipeFavorite(id, null, null));
    }

    /**
     * 根据名称删除食谱收藏
     */
    public void removeFavoriteCatalogByName(String catalog, String name) {
        removeByParam(getRequestRecipeFavoriteRemoveByName(catalog, name));
    }

    /**
     * 批量根据名称删除食谱收藏
     */
    public void removeFavoriteCatalogByName(List<ResponseRecipeFavorite> list) {
        // Only catalog and name are copied from each entry, and its id is ignored.
        List<UMBaseParam> listRequest = new ArrayList<UMBaseParam>();
        for (ResponseRecipeFavorite one : list) {
            listRequest.add(getRequestRecipeFavoriteRemoveByName(one.getCatalog(), one.getName()));
        }
        removeByParam(listRequest);
    }


    /**
     * 获取定制目录列表
     */
    public void fetchFavoriteCatalog() {
        // Calls fetch with no filter set by this method.
        fetch();
    }

    /**
     * 查询全部的定制食谱，提供同步的查询
     */
    public List<ResponseRecipeFavorite> getFavoriteCatalog() {
        // Synchronous read through select(); it does not start a fetch.
        return select();
    }

    /**
     * 清空数据
     */
    public void clearFavoriteCatalog() {
        // Uses remove rather than removeByParam, passing a new RequestRecipeClearFavorite.
        remove(new RequestRecipeClearFavorite());
    }

    @Override
    protected IUMBaseDAO initDAO() {
        // Creates a new UMRecipeFavoriteLocalDao on each initDAO call.
        return new UMRecipeFavoriteLocalDao();
    }
}
