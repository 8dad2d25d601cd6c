/*
 * Lazily creates a single shared model for the public fridge food list, and on every `getInstance`
 * call sets its access token from UMShopFreeTokenLogic. A fetch sends an empty UMBaseParam through
 * UMCommFoodListDao; the results are then read with `select`, either all of them or filtered by an
 * exact food name. A name lookup never returns null, because a placeholder is built when nothing
 * matches.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.BeanUtils;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;
import com.belnedex.food_new.logic.dao.UMCommFoodListDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>获取共有冰箱食物列表 模型</p>
 *
 */
public class UMCommFoodListModel extends UMModel<HaierFoodInfoVo> {
    /********************************** Member ***************************************************/
    private static UMCommFoodListModel _Instance = null;

    /********************************** Constructors *********************************************/
    /**
     * 获得实例
     *
     * @return
     */
    public static UMCommFoodListModel getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (null == _Instance) {
            synchronized (UMCommFoodListModel.class) {
                if (null == _Instance) {
                    _Instance = new UMCommFoodListModel();
                }
            }
        }
        /** 设置 Token */
        _Instance.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        // The token has just been refreshed with getAccessToken(false), so a caller always
        // receives the instance carrying the current token.
        return _Instance;
    }


    /********************************** Methods **************************************************/
    /**
     * <p>获取共有冰箱的食物数据</p>
     */
    public void fetchPublicFridgeFood() {
        UMBaseParam param = new UMBaseParam();
        // An empty param asks for the list with no criteria.
        this.fetchByParam(param);
    }


    /**
     * <p>获取共有冰箱的食物数据</p>
     */
    public void fetchPublicFridgeFood(IUMModelListener _listener) {
        /** 设置回调 */
        this.setListener(_listener);
        // The listener is set before the fetch starts, so the callback for this request reaches
        // it.
        this.fetchPublicFridgeFood();
    }


    /**
     * <p>获取当前所有共有冰箱的食物</p>
     *
     * @return
     */
    public List<HaierFoodInfoVo> getPublicFridgeFood() {
        return this.select();
    }


    /**
     * <p>查找单个食物的信息</p>
     *
     * @param _foodName
     * @return
     */
    public HaierFoodInfoVo searchPublicFridgeFood(String _foodName) {
        // The filter matches the name exactly; select() clears it, so later calls see the whole
        // list again.
        this.filter(new UMFilterContent("food_name", _foodName, BeanUtils.UMFilterCompareOperator.Equal));
        List<HaierFoodInfoVo> foodDetails = this.select();
        /** 设置默认数据 */
        HaierFoodInfoVo responseData = new HaierFoodInfoVo();
        // With no match the caller still gets an object: searching "milk" yields a new item named
        // "milk" with unit "1".
        if (foodDetails == null || foodDetails.isEmpty()) {
            responseData.setFood_name(_foodName);
            responseData.setFood_unit("1");
        } else {
            // When several items share the name, the first one selected is returned.
            responseData = foodDetails.get(0);
        }
        return responseData;

    }

    /********************************** 函数声明 *************************************************/

    /**
     * 初始化DAO
     *
     * @return
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMCommFoodListDao();
    }

}
