/*
 * Builds the recipe catalog model on top of UMModel: fetchCatalog loads data through a lazily
 * created UMCatalogDao, and the getters pick one level of the catalog out of it by filtering on
 * the parentId key. getFristCatalog filters for parentId equal to "0", and getSecondCatalog
 * filters for the given id, as an int or a string, so callers walk the catalog one level at a
 * time. Each filter call builds a new UMFilterContent and stores it in m_UMFilterContent, so that
 * field holds only the most recently built filter.
 */
package com.belnedex.content.logic.models.recipe;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.dougou.DouguoRecipeCatalog;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.content.logic.dao.recipe.UMCatalogDao;

import java.util.List;

/**
 * @ClassName: UMRecipeCatalogModel
 * @Description: 获取菜式列表
 */
public class UMRecipeCatalogModel extends UMModel<DouguoRecipeCatalog> {

    private UMFilterContent m_UMFilterContent;

    /**
     * The key compared by every filter this class builds, always with the Equal operator.
     */
    private final String CATALOG_COMPARE_KEY = "parentId";


    @Override
    protected IUMBaseDAO initDAO() {
        // Goes through the lazy getter, so repeated initDAO calls return the same UMCatalogDao
        // instance.
        return getUMCatalogDao();
    }

    private UMCatalogDao m_UMCatalogDao;

    private UMCatalogDao getUMCatalogDao(){
        if(m_UMCatalogDao == null){
            m_UMCatalogDao = new UMCatalogDao();
        }
        return m_UMCatalogDao;
    }

    /**
     * Delegates to UMModel's fetch with no filter and no paging arguments.
     */
    public void fetchCatalog(){
        super.fetch();
    }

    public void fetchCatalog(IUMModelListener listener) {
        // The listener is set before the fetch starts, as in every listener overload in these
        // models.
        setListener(listener);
        fetchCatalog();
    }

    /**
     * The int 0 becomes the string "0" through String.valueOf, so top-level entries are those
     * whose parentId equals "0".
     */
    public List<DouguoRecipeCatalog> getFristCatalog() {
        return filter(getUMFilterContent(0)).select();
    }

    public List<DouguoRecipeCatalog> getSecondCatalog(int catalogId) {
        return filter(getUMFilterContent(catalogId)).select();
    }

    public List<DouguoRecipeCatalog> getSecondCatalog(String catalogId) {
        return filter(getUMFilterContent(catalogId)).select();
    }

   public UMFilterContent getUMFilterContent(int catalogId) {
        // String.valueOf turns, for example, 12 into "12", so the int and String overloads build
        // the same filter for the same id.
        m_UMFilterContent = new UMFilterContent(CATALOG_COMPARE_KEY, String.valueOf(catalogId), BeanUtils.UMFilterCompareOperator.Equal);
        return m_UMFilterContent;
    }

    public UMFilterContent getUMFilterContent(String catalogId) {
        m_UMFilterContent = new UMFilterContent(CATALOG_COMPARE_KEY, catalogId, BeanUtils.UMFilterCompareOperator.Equal);
        return m_UMFilterContent;
    }
}
