/*
 * Fetches and reads the user's amount data through the UMModel base with no request parameters.
 * fetchUserAmount calls fetch, getUserAmount returns the UserPointsAmount list from select, and
 * initDAO supplies UMUserAmountDao.
 */
package com.belnedex.content.logic.logic.free_buy.user;

import com.belnedex.common.content.beans.free_buy.user.UserPointsAmount;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.user.UMUserAmountDao;

import java.util.List;

/**
 * 用户金额信息
 */
public class UMUserAmountModel extends UMModel<UserPointsAmount> {


    /**
     * 获取用户金额信息
     */
    public void fetchUserAmount() {
        fetch();
    }


    public List<UserPointsAmount> getUserAmount() {
        return select();
    }


    @Override
    protected IUMBaseDAO initDAO() {
        return new UMUserAmountDao();
    }
}
