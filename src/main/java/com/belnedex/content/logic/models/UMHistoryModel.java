/*
 * Records and pages through play history via UMHistoryDao. An add copies the needed UMHistoryInfo
 * fields into a RequestHistoryInfo and passes it to addItem. A fetch builds a RequestHistroyType
 * of channel and type, installs it as the filter, then fetches count items starting at start.
 * Overloads that take an IUMModelListener set it before the request; the others leave the current
 * listener in place. getHistoryList reads the results.
 */
package com.belnedex.content.logic.models;

import com.belnedex.common.content.beans.RequestHistoryInfo;
import com.belnedex.common.content.beans.RequestHistroyType;
import com.belnedex.common.content.beans.UMHistoryInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.UMHistoryDao;

import java.util.List;

public class UMHistoryModel extends UMModel<UMHistoryInfo>
{
    @Override
    protected IUMBaseDAO initDAO()
    {
        return new UMHistoryDao();
    }

    /**
     * Copies only the info map, channel, play time, type, category name and category id; any other
     * field of the input is not sent.
     */
    public RequestHistoryInfo transBean(UMHistoryInfo umHistoryInfo)
    {
        RequestHistoryInfo info = new RequestHistoryInfo();
        info.setInfoMap(umHistoryInfo.getInfoMap());
        info.setChannel(umHistoryInfo.getChannel());
        info.setPlayTime(umHistoryInfo.getPlayTime());
        info.setType(umHistoryInfo.getType());
        info.setCategoryName(umHistoryInfo.getCategoryName());
        info.setCategoryId(umHistoryInfo.getCategoryId());
        return info;
    }

    public RequestHistroyType getHistoryByType(String channel, String type)
    {
        RequestHistroyType temp = new RequestHistroyType();
        temp.setType(type);
        temp.setChannel(channel);
        return temp;
    }

    public void addHistory(UMHistoryInfo historyInfo, IUMModelListener listener)
    {
        setListener(listener);
        addItem(transBean(historyInfo));
    }

    public void fetchHistoryByType(String type, int start, int count,
                                   IUMModelListener listener)
    {
        setListener(listener);
        // Channel is fixed to "2" here; the overload with a channel argument queries any other
        // channel.
        filter(getHistoryByType("2", type));
        fetch(start, count);
    }

    public void addHistory(UMHistoryInfo historyInfo)
    {
        addItem(transBean(historyInfo));
    }

    public void fetchHistory(String type, int start, int count)
    {
        filter(getHistoryByType("2", type));
        fetch(start, count);
    }
    public void fetchHistoryByType(String channel, String type, int start,
                                   int count,IUMModelListener listener){
        setListener(listener);
        filter(getHistoryByType(channel, type));
        fetch(start, count);
    }
    public List<UMHistoryInfo> getHistoryList()
    {
        return select();
    }
}
