/*
 * Runs the VIP user login as a fetch and reads the login data back: vipUserLogin starts the
 * inherited fetch, its listener overload registers a callback first, and getVipUserLoginData
 * returns the inherited select() result, with UMPPTVVipUserLoginDao as the data access object.
 */
package com.belnedex.content.logic.models.pptv;

import com.belnedex.common.content.beans.pptv.PPTVLoginData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.pptv.UMPPTVVipUserLoginDao;

import java.util.List;

/**
 * Vip用户登录
 */
public class UMPPTVVipUserLoginModel extends UMModel<PPTVLoginData> {
    @Override
    protected IUMBaseDAO initDAO() {
        return new UMPPTVVipUserLoginDao();
    }

    /**
     * Vip用户登录
     */
    public void vipUserLogin(){
        fetch();
    }

    /**
     * Vip用户登录
     * @param listener 回调函数
     */
    public void vipUserLogin(IUMModelListener listener){
        // Set before vipUserLogin so that the listener is registered when the login fetch starts.
        setListener(listener);
        vipUserLogin();
    }

    /**
     * 获取登录数据
     * @return 登录数据
     */
    public List<PPTVLoginData> getVipUserLoginData(){
        return select();
    }
}
