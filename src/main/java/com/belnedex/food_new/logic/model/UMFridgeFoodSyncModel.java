/*
 * Keeps a single synchronizing model, with a private constructor and a synchronized lazy
 * `getInstance`, so every caller shares one instance. `batchFridgeFoods` sends the caller's
 * RequestFridgeFoodSync as it is with `fetchByParam` through UMFridgeFoodSyncDao. `getFoodList`
 * then reads the resulting food list back with `select`.
 */
package com.belnedex.food_new.logic.model;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.food_new.beans.request.RequestFridgeFoodSync;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;
import com.belnedex.food_new.logic.dao.UMFridgeFoodSyncDao;

import java.util.List;

/**
 * <p>com.belnedex.food_new.logic.model</p>
 * <p/>
 * <p>同步食物模型</p>
 *
 */
public class UMFridgeFoodSyncModel extends UMModel<HaierFoodInfoVo> {
    /********************************** Member ***************************************************/
    /** 定义单例 */
    private static UMFridgeFoodSyncModel m_Instance = null;

    /********************************** Constructors *********************************************/

    /**
     * <p>私有构造，禁止直接初始化</p>
     */
    private UMFridgeFoodSyncModel() {
    }

    /**获取实例*/
    public static synchronized UMFridgeFoodSyncModel getInstance(){
        // Because the whole method is synchronized, two threads calling it at once still get the
        // same instance.
        if (null==m_Instance){
            m_Instance = new UMFridgeFoodSyncModel();
        }
        return m_Instance;
    }

    /********************************** Methods **************************************************/

    /**
     *同步食物
     * @param _requestFridgeFoodSync 同步食物
     */
    public void batchFridgeFoods(RequestFridgeFoodSync _requestFridgeFoodSync) {
        // The caller's request object is sent as it is; this method adds or checks nothing.
        this.fetchByParam(_requestFridgeFoodSync);
    }


    /**
     *
     * @return 返回需要同步的食物列表
     */
    public List<HaierFoodInfoVo> getFoodList(){
        // This returns only what the last completed sync fetch stored, so it is read after
        // batchFridgeFoods has delivered its result.
        return this.select();
    }


    /**
     * 初始化DAO
     *
     */
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMFridgeFoodSyncDao();
    }
}
