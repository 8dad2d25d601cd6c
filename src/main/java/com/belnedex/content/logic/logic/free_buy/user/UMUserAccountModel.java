/*
 * Sends user account requests through the UMModel base. Each method fills a request bean and picks
 * the base operation. Login and fridge activation go through fetchByParam, registration goes
 * through addItem, and both password changes go through update. getUserInfo returns the
 * LoginUserInfo list from select, and initDAO ties the model to UMUserAccountDao. This class
 * checks none of the values for null or empty.
 */
package com.belnedex.content.logic.logic.free_buy.user;

import com.belnedex.common.content.beans.free_buy.user.LoginUserInfo;
import com.belnedex.common.content.beans.param.free_buy.user.RequestFridgeActive;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserForgetPwd;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserLogin;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserRegister;
import com.belnedex.common.content.beans.param.free_buy.user.RequestUserUpdatePwd;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.user.UMUserAccountDao;

import java.util.List;

public class UMUserAccountModel extends UMModel<LoginUserInfo> {
    /**
     * 用户登录
     *
     * @param userName
     * @param password
     */
    public void login(String userName, String password) {
        RequestUserLogin param = new RequestUserLogin();
        // The user name is sent as the cellphone field, so login expects a phone number as the
        // name.
        param.setCellphone(userName);
        param.setPassword(password);
        fetchByParam(param);
    }

    /**
     * 用户注册
     *
     * @param userName
     * @param password
     * @param code
     */
    public void register(String userName, String password, String code) {
        RequestUserRegister param = new RequestUserRegister();
        param.setCellphone(userName);
        param.setPassword(password);
        param.setCode(code);
        // Registration is a create, so it goes through addItem, not fetchByParam like login.
        addItem(param);
    }

    /**
     * 修改密码
     * @param mobile
     * @param password
     * @param code
     */
    public void updatePwdByForget(String mobile, String password, String code) {
        RequestUserForgetPwd parm = new RequestUserForgetPwd();
        parm.setPassword(password);
        parm.setCellphone(mobile);
        // Here the code argument fills securityCode, whereas register sets it through setCode.
        parm.setSecurityCode(code);
        update(parm);
    }

    public void fridgeActive(String cellphone, String securityCode) {
        RequestFridgeActive parm = new RequestFridgeActive();
        parm.setCellphone(cellphone);
        parm.setSecurityCode(securityCode);
        // Activation is sent as a fetch, the same base call as login.
        fetchByParam(parm);
    }

    /**
     * Unlike updatePwdByForget, it takes no phone number or code: the request carries only the old
     * and new password.
     */
    public void updatePwd(String password, String newPassword) {
        RequestUserUpdatePwd param = new RequestUserUpdatePwd();
        param.setPassword(password);
        param.setNewpassword(newPassword);
        update(param);
    }

    /**
     * 获取用户登录信息
     *
     * @return LoginUserInfo
     */
    public List<LoginUserInfo> getUserInfo() {
        // Returns a list of LoginUserInfo from select, not a single user object.
        return select();
    }


    @Override
    protected IUMBaseDAO initDAO() {
        return new UMUserAccountDao();
    }
}
