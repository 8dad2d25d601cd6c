/*
 * Handles user info, subscription and activation requests through UMModel. fetchUserInfo sends an
 * empty RequestFetchUserInfo through fetchByParam, and getUserInfo reads FetchUserInfo rows
 * through select. One RequestUserSubscribe type serves both to create a subscription through
 * addItem and to change one through update. userActive builds a RequestUserActive from an id
 * number and a name and adds it.
 */
package com.belnedex.content.logic.logic.free_buy.user;

import com.belnedex.common.content.beans.free_buy.user.FetchUserInfo;
import com.belnedex.common.content.beans.param.free_buy.user.RequestFetchUserInfo;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserActive;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserSubscribe;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.user.UMUserInfoDao;

import java.util.List;

/**
 * 用户信息
 */
public class UMUserInfoModel extends UMModel<FetchUserInfo> {

    /**
     * 获取用户信息
     */
    public void fetchUserInfo() {
        // No fields are set on the request, so nothing from the caller shapes this fetch.
        fetchByParam(new RequestFetchUserInfo());
    }

    public List<FetchUserInfo> getUserInfo() {
        return select();
    }

    /**
     * The caller builds the whole parameter, and it is passed on as given.
     */
    public void userSubscribe(RequestUserSubscribe param) {
        addItem(param);
    }

    public void updateUserSubscribe(RequestUserSubscribe param) {
        update(param);
    }

    public void userActive(String idCard,String realName) {
        RequestUserActive param = new RequestUserActive();
        // idCard fills the id number field and realName fills the name field, in that order.
        param.setIdNumber(idCard);
        param.setName(realName);
        addItem(param);
    }




    @Override
    protected IUMBaseDAO initDAO() {
        return new UMUserInfoDao();
    }
}
