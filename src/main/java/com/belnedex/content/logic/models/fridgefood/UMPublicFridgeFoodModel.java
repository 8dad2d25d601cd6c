package com.belnedex.content.logic.models.fridgefood;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.content.logic.dao.publicfood.UMLocalPublicFoodDao;

import java.util.List;

/**
 * Singleton for the local public food catalog, using double-checked locking.
 */
public class UMPublicFridgeFoodModel extends UMModel<LocalPublicFoodInfo> {

    private static UMPublicFridgeFoodModel _Instance = null;

    public static UMPublicFridgeFoodModel getInstance() {
        if (_Instance == null) {
            synchronized (UMPublicFridgeFoodModel.class) {
                if (_Instance == null) {
                    _Instance = new UMPublicFridgeFoodModel();
                }
            }
        }
        return _Instance;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMLocalPublicFoodDao();
    }

    /**
     * The catalog filter is set only when id is not -1; select() clears every filter after use, so
     * a call with -1 returns the whole catalog.
     */
    public List<LocalPublicFoodInfo> getPublicFridgeFood(int id) {
        // -1 means no catalog filter
        if (id != -1) {
            filter(new UMFilterContent("catalogId", id, BeanUtils.UMFilterCompareOperator.Equal));
        }
        return select();
    }

    /**
     * Same lookup as the network model: the first exact name match wins, and on a miss a
     * placeholder with shelf life 1 is returned.
     */
    public LocalPublicFoodInfo searchPublicFridgeFood(String name) {
        filter(new UMFilterContent("name", name, BeanUtils.UMFilterCompareOperator.Equal));
        List<LocalPublicFoodInfo> ls = select();
        LocalPublicFoodInfo info = new LocalPublicFoodInfo();
        if (ls == null || ls.isEmpty()) {
            info.setName(name);
            info.setShelfLife(1);
        } else
            info = ls.get(0);
        return info;
    }

    /**
     * Synchronized on the instance, so only one fetch starts at a time through this entry point.
     */
    public synchronized void fetchPublicFridgeFood() {
        super.fetch();
    }

    public void fetchPublicFridgeFood(IUMModelListener listener) {
        setListener(listener);
        fetchPublicFridgeFood();
    }
}
