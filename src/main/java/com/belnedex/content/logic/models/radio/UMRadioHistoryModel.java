/*
 * Keeps a play history of channels through the local history DAO. addHistory copies a channel into
 * a RequestQingtingHistory stamped with the current time. deleteHistory removes a
 * QingtingHistoryInfo as it is. deleteHistoryList rebuilds each entry as a request bean, including
 * its dbId, and removes them all with one removeByParam call.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.qingting.history.RequestQingtingHistory;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.beans.qingting.QingtingHistoryInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.qingting.UMQingtingHistoryLocalDao;

import java.util.ArrayList;
import java.util.List;

public class UMRadioHistoryModel extends UMModel<QingtingHistoryInfo> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingtingHistoryLocalDao();
    }


    public void fetchHistory() {
        super.fetch();
    }

    /**
     * A null channel throws NullPointerException at the first getter. No dbId is set here, unlike
     * the beans built in deleteHistoryList.
     */
    public void addHistory(QingTingChannelInfoV2 qingTingChannelInfo) {
        RequestQingtingHistory bean = new RequestQingtingHistory();

        bean.setId(qingTingChannelInfo.getId());
        bean.setCategory_id(qingTingChannelInfo.getCategory_id());
        bean.setDescription(qingTingChannelInfo.getDescription());
        bean.setMediainfo(qingTingChannelInfo.getMediainfo());
        bean.setThumbs(qingTingChannelInfo.getThumbs());
        bean.setTitle(qingTingChannelInfo.getTitle());
        bean.setType(qingTingChannelInfo.getType());
        bean.setUpdate_time(qingTingChannelInfo.getUpdate_time());
        // createTime is the current time in milliseconds since the Unix epoch, taken when the
        // entry is added.
        bean.setCreateTime(System.currentTimeMillis());

        super.addItem(bean);
    }

    /**
     * Passes the info object to remove directly, with no conversion to a request bean.
     */
    public void deleteHistory(QingtingHistoryInfo historyInfo) {
        super.remove(historyInfo);
    }

    /**
     * A null list throws NullPointerException in the loop, and an empty list still reaches
     * removeByParam with no beans. Beans keep the input order, and duplicates are kept.
     */
    public void deleteHistoryList(List<QingtingHistoryInfo> deleteHistory) {
        List<UMBaseParam> params = new ArrayList<>();
        for(QingtingHistoryInfo info:deleteHistory){
            RequestQingtingHistory bean = new RequestQingtingHistory();
            // dbId is copied here but not in addHistory, and createTime is not copied.
            bean.setDbId(info.getDbId());
            bean.setId(info.getId());
            bean.setCategory_id(info.getCategory_id());
            bean.setDescription(info.getDescription());
            bean.setMediainfo(info.getMediainfo());
            bean.setThumbs(info.getThumbs());
            bean.setTitle(info.getTitle());
            bean.setType(info.getType());
            bean.setUpdate_time(info.getUpdate_time());

            params.add(bean);
        }

        // All beans go in a single call instead of one removal per entry.
        super.removeByParam(params);

    }

    public List<QingtingHistoryInfo> getHistoryData() {
        return  select();
    }
}
