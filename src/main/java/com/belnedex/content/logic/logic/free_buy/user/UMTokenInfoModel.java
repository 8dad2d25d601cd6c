/*
 * Requests a token through the UMModel base and reads back token rows. fetchToken fills a
 * RequestTokenInfo with the given client id and the device MAC address as secret, then hands it to
 * fetchByParam. getTokenInfo returns what select yields, and initDAO pairs the model with
 * UMTokenInfoDao.
 */
package com.belnedex.content.logic.logic.free_buy.user;

import com.belnedex.common.content.beans.free_buy.user.ResponseTokenInfo;
import com.belnedex.common.content.beans.param.free_buy.user.RequestTokenInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.dao.free_buy.user.UMTokenInfoDao;
import com.belnedex.kernel.UmKernel;

import java.util.List;

/** 获取令牌信息
 */
public class UMTokenInfoModel extends UMModel<ResponseTokenInfo> {


    /**
     * 获取令牌信息，client_secret 使用设备MAC地址
     * @param clientId：客户端ID
     */
    public void fetchToken(String clientId) {
        RequestTokenInfo param = new RequestTokenInfo();
        param.setClient_id(clientId);
        // The secret comes from the device through the kernel context, not from the caller, so
        // callers supply only the client id.
        param.setClient_secret(SystemUtils.getMac(UmKernel.getInstance().getContext()));

        fetchByParam(param);
    }


    /**
     * 获取令牌信息
     * @return ResponseTokenInfo
     */
    public List<ResponseTokenInfo> getTokenInfo() {
        // Yields a List, so callers must pick the entry themselves and handle an empty list.
        return select();
    }


    @Override
    protected IUMBaseDAO initDAO() {
        // A new UMTokenInfoDao is returned on each call of this hook.
        return new UMTokenInfoDao();
    }
}
