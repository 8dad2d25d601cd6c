/*
 * Model for the per-group message counts. It sends an empty base parameter through
 * FetchGroupMessageNumberDao and exposes the stored results through getData. MessageCenterLogic
 * reads getData after a successful Fetch.
 */
package com.belnedex.model.message.logic.model;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.model.message.beans.response.ResponseGroupMessageNumber;
import com.belnedex.model.message.logic.dao.FetchGroupMessageNumberDao;

import java.util.List;

public class FetchGroupMessageNumberModel extends UMModel<ResponseGroupMessageNumber> {

    public void fetchGroupMessageNumber() {
        // A bare UMBaseParam is sent, since this request takes no filter fields.
        fetchByParam(new UMBaseParam());
    }

    /**
     * 获取各个分组的消息个数
     *
     */
    public List<ResponseGroupMessageNumber> getData() {
        // Returns the model's stored rows via select, as a list of ResponseGroupMessageNumber.
        return select();
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new FetchGroupMessageNumberDao();
    }
}
