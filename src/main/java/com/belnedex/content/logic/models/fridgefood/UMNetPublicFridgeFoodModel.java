/*
 * Serves a public food list backed by the UMPunlishFoodHotSort DAO as a lazily created single
 * instance. Callers fetch the list, optionally registering a listener first, then read it through
 * select or look up one food by exact name.
 */
package com.belnedex.content.logic.models.fridgefood;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.content.logic.dao.publicfood.UMPunlishFoodHotSort;

import java.util.List;

public class UMNetPublicFridgeFoodModel extends UMModel<LocalPublicFoodInfo> {
    private static UMNetPublicFridgeFoodModel _Instance = null;

    /**
     * The outer null test skips locking once the instance exists. The inner test under the class
     * lock stops two threads that both saw null from each building one.
     */
    public static UMNetPublicFridgeFoodModel getInstance() {
        if (_Instance == null) {
            synchronized (UMNetPublicFridgeFoodModel.class) {
                if (_Instance == null) {
                    _Instance = new UMNetPublicFridgeFoodModel();
                }
            }
        }
        return _Instance;
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPunlishFoodHotSort();
    }

    public List<LocalPublicFoodInfo> getPublicFridgeFood(int id) {
        return select();
    }

    /**
     * Returns the first exact name match; with no match it returns a new entry carrying the
     * searched name and a shelf life of 1.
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

    public void fetchPublicFridgeFood() {
        super.fetch();
    }

    public void fetchPublicFridgeFood(IUMModelListener listener) {
        setListener(listener);
        fetchPublicFridgeFood();
    }
}
