/*
 * Loads recipe lists four ways, by catalog, by ingredient, by name search and by a list of
 * favorite catalogs, all through a lazily created UMRecipeListDao. Each public fetch builds or
 * updates a request object, sets it with filter and calls a paged fetch, and getRecipeList reads
 * the results with select(). The catalog, ingredient and name requests are single instances kept
 * in fields and overwritten on each call, while the favorite request is new each time. Overloads
 * without page arguments pass -1 for both page number and page size. Overloads with a listener set
 * it before delegating to the three-argument form.
 */
package com.belnedex.content.logic.models.recipe;

import com.belnedex.common.content.beans.dougou.DouguoRecipeInfo;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeByCatalog;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeByFavorite;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeByIngr;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeByName;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.recipe.UMRecipeListDao;

import java.util.List;

/**
 * @ClassName: UMRecipeListModel
 * @Description: 获取菜式列表
 */
public class UMRecipeListModel extends UMModel<DouguoRecipeInfo> {
    //菜谱目录
    private RequestRecipeByCatalog m_RequestRecipeByCatalog;
    //食材
    private RequestRecipeByIngr m_RequestRecipeByIngr;
    //搜索
    private RequestRecipeByName m_RequestRecipeByName;

    @Override
    protected IUMBaseDAO initDAO() {
        // Goes through the lazy getter, so every initDAO call returns the same UMRecipeListDao.
        return getUmRecipeByCatalogDao();
    }

    private UMRecipeListDao m_UmRecipeByCatalogDao;

    /**
     * Public, so callers share the instance the model itself uses.
     */
    public UMRecipeListDao getUmRecipeByCatalogDao() {
        if (m_UmRecipeByCatalogDao == null) {
            m_UmRecipeByCatalogDao = new UMRecipeListDao();
        }
        return m_UmRecipeByCatalogDao;
    }

    /**
     * 目录
     *
     * @param recipeCatalog
     * @return
     */
    private RequestRecipeByCatalog getRequestRecipeByCatalog(String recipeCatalog) {
        // A null catalog throws a NullPointerException with a message before the cached request is
        // created or changed.
        if (recipeCatalog == null || "" == recipeCatalog) {
            throw new NullPointerException("目录ID为空");
        }
        // Created on first use and then reused: fetching by catalog "a" and then "b" passes the
        // same object to filter both times, and after the second call it holds "b".
        if (m_RequestRecipeByCatalog == null) {
            m_RequestRecipeByCatalog = new RequestRecipeByCatalog();
        }
        m_RequestRecipeByCatalog.setRecipeCatalog(recipeCatalog);
        return m_RequestRecipeByCatalog;
    }


    private RequestRecipeByIngr getRequestRecipeByIngr(String ingredients) {
        // A null ingredient string throws; an empty string is not checked and is stored.
        if (ingredients == null) {
            throw new NullPointerException("食材名称为空");
        }
        if (m_RequestRecipeByIngr == null) {
            m_RequestRecipeByIngr = new RequestRecipeByIngr();
        }
        m_RequestRecipeByIngr.setIngredients(ingredients);
        return m_RequestRecipeByIngr;
    }

    private RequestRecipeByName getRequestRecipeByName(String recipeName) {
        // A null name throws; an empty search string is not checked and is stored.
        if (recipeName == null) {
            throw new NullPointerException("搜索名称为空");
        }
        if (m_RequestRecipeByName == null) {
            m_RequestRecipeByName = new RequestRecipeByName();
        }
        m_RequestRecipeByName.setRecipeName(recipeName);
        return m_RequestRecipeByName;
    }

    private RequestRecipeByFavorite getRequestRecipeByFavorite(List<String> catalogs) {
        // Unlike the other builders, this one makes a new request each call and passes the
        // catalogs list on without checks.
        RequestRecipeByFavorite requestRecipeByFavorite = new RequestRecipeByFavorite();
        requestRecipeByFavorite.setRecipeCatalogs(catalogs);
        return requestRecipeByFavorite;
    }

    /**
     * 根据目录获取食谱列表，指定页面信息
     *
     * @param recipeCatalog
     * @param pageNumber
     * @param pageSize
     */
    public void fetchRecipeListByCatalog(String recipeCatalog, int pageNumber, int pageSize) {
        // The argument check runs inside the builder, so an invalid catalog throws before the
        // filter is replaced or a fetch starts.
        filter(getRequestRecipeByCatalog(recipeCatalog));
        // super.fetch binds to UMModel's fetch even if a subclass overrides fetch.
        super.fetch(pageNumber, pageSize);
    }

    /**
     * 根据目录获取食谱列表，页面信息使用默认值
     *
     * @param recipeCatalog
     */
    public void fetchRecipeListByCatalog(String recipeCatalog) {
        // No listener is set here, so whatever listener the model already holds stays in place.
        fetchRecipeListByCatalog(recipeCatalog, -1, -1);
    }

    /**
     * 根据目录获取食谱列表，页面信息使用默认值
     *
     * @param recipeCatalog 食谱目录
     * @param iUMModelListener         请求回调接口
     */
    public void fetchRecipeListByCatalog(String recipeCatalog, IUMModelListener iUMModelListener) {
        // Sets the listener, then fetches with -1 for both page number and page size.
        setListener(iUMModelListener);
        fetchRecipeListByCatalog(recipeCatalog, -1, -1);
    }

    /**
     * 根据目录获取食谱列表，指定页面信息
     *
     * @param recipeCatalog 食谱类别
     * @param pageNumber    第几页
     * @param pageSize      一页的大小
     * @param listener      回调接口
     */
    public void fetchRecipeListByCatalog(String recipeCatalog, int pageNumber, int pageSize, IUMModelListener listener) {
        // Sets the listener, then delegates; a null catalog still throws after the listener has
        // been replaced.
        setListener(listener);
        fetchRecipeListByCatalog(recipeCatalog, pageNumber, pageSize);
    }

    /**
     * 根据食材获取食谱，指定页面信息
     *
     * @param ingredients
     * @param pageNumber
     * @param pageSize
     */
    public void fetchRecipeListByIngr(String ingredients, int pageNumber, int pageSize) {
        // A null ingredient string throws before the filter changes.
        filter(getRequestRecipeByIngr(ingredients));
        super.fetch(pageNumber, pageSize);

    }

    /**
     * 根据食材获取食谱，页面信息使用默认值
     *
     * @param ingredients
     */
    public void fetchRecipeListByIngr(String ingredients) {
        // Uses -1 for both page number and page size and leaves the listener as it is.
        fetchRecipeListByIngr(ingredients, -1, -1);
    }

    /**
     * 根据食材获取食谱，页面信息使用默认值
     *
     * @param ingredients  食材名称
     * @param iUMModelListener 请求回调接口
     */
    public void fetchRecipeListByIngr(String ingredients, IUMModelListener iUMModelListener) {
        // Sets the listener, then fetches by ingredient with -1 paging.
        setListener(iUMModelListener);
        fetchRecipeListByIngr(ingredients, -1, -1);
    }

    /**
     * 根据食材获取食谱，指定页面信息
     *
     * @param ingredients 食材名称
     * @param pageNumber  第几页
     * @param pageSize    一页的大小
     * @param listener    回调接口
     */
    public void fetchRecipeListByIngr(String ingredients, int pageNumber, int pageSize, IUMModelListener listener) {
        // Sets the listener, then delegates to the three-argument ingredient fetch.
        setListener(listener);
        fetchRecipeListByIngr(ingredients, pageNumber, pageSize);
    }

    /**
     * 搜索，指定页面信息
     *
     * @param recipeName
     * @param pageNumber
     * @param pageSize
     */
    public void fetchRecipeListByName(String recipeName, int pageNumber, int pageSize) {
        // A null search name throws before the filter changes.
        filter(getRequestRecipeByName(recipeName));
        super.fetch(pageNumber, pageSize);

    }

    /**
     * 搜索，页面信息使用默认值
     *
     * @param recipeName
     */
    public void fetchRecipeListByName(String recipeName) {
        // Uses -1 for both page number and page size and leaves the listener as it is.
        fetchRecipeListByName(recipeName, -1, -1);
    }

    /**
     * 搜索，页面信息使用默认值
     *
     * @param recipeName   关键字
     * @param iUMModelListener 请求回调接口
     */
    public void fetchRecipeListByName(String recipeName, IUMModelListener iUMModelListener) {
        // Sets the listener, then searches with -1 paging.
        setListener(iUMModelListener);
        fetchRecipeListByName(recipeName, -1, -1);
    }

    /**
     * 搜索，指定页面信息
     *
     * @param recipeName 搜索关键字
     * @param pageNumber 第几页
     * @param pageSize   一页的大小
     * @param listener   回调接口
     */
    public void fetchRecipeListByName(String recipeName, int pageNumber, int pageSize, IUMModelListener listener) {
        // Sets the listener, then delegates to the three-argument search.
        setListener(listener);
        fetchRecipeListByName(recipeName, pageNumber, pageSize);
    }


    /**
     * Calls fetch rather than super.fetch; the two differ only if a subclass overrides fetch.
     */
    public void fetchRecipeListByFavorite(List<String> catalogs, int pageNumber, int pageSize) {
        filter(getRequestRecipeByFavorite(catalogs));
        fetch(pageNumber, pageSize);
    }

    public void fetchRecipeListByFavorite(List<String> catalogs, int pageNumber, int pageSize, IUMModelListener listener) {
        // Sets the listener, then delegates; there is no overload for favorites without page
        // arguments.
        setListener(listener);
        fetchRecipeListByFavorite(catalogs, pageNumber, pageSize);
    }

    /**
     * 获取食谱列表
     */
    public List<DouguoRecipeInfo> getRecipeList() {
        // Returns select() at call time and does not start a fetch.
        return select();
    }

}
