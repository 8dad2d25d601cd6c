/*
 * Loads channel and program details through the channel-program DAO, using one of two request
 * shapes. One shape carries a channel id only; the other carries a channel id and a program id.
 * Both go through fetchByParam, which takes no page arguments, and getData returns select for
 * either.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.param.qingting.RequestQingtingChannelProgram;
import com.belnedex.common.content.beans.param.qingting.RequestQingtingProgramInChannel;
import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.qingting.UMQingtingChannelProgramDao;

import java.util.List;

/**
 * 说明：主播对应的节目列表，点击频道
 */
public class UMRadioChannelProgramModel extends UMModel<QingTingChannelAndProgramInfo>{

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingtingChannelProgramDao();
    }

    /**
     * Sends only the channel id, unlike fetchProgramAndChannelInfo, whose request also carries a
     * program id.
     */
    public void fetchChannelInfo(String channelId){
        RequestQingtingChannelProgram param = new RequestQingtingChannelProgram();
        param.setChannelId(channelId);

        fetchByParam(param);
    }

    /**
     * 根据频道ID和节目ID获取频道与节目信息。
     * @param channelId channel ID
     * @param programId program ID
     */
    public void fetchProgramAndChannelInfo(String channelId,String programId){
        RequestQingtingProgramInChannel param = new RequestQingtingProgramInChannel();
        param.setChannelId(channelId);
        param.setProgramId(programId);

        fetchByParam(param);
    }

    public List<QingTingChannelAndProgramInfo> getData(){
        return select();
    }

}
