/*
 * Pages through the programs of one channel using the program DAO. fetchProgram wraps the channel
 * id in a request, sets it as the filter and then fetches the requested page, and getProgramData
 * returns what select yields.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.param.qingting.RequestQingtingProgram;
import com.belnedex.common.content.beans.qingting.ResponseQingTingPrograms;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.qingting.UMQingtingProgramDao;

import java.util.List;

/**
 * 说明：根据频道ID得出节目列表
 */
public class UMRadioProgramModel extends UMModel<ResponseQingTingPrograms> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingtingProgramDao();
    }

    /**
     * Only the channel id is set on the request.
     */
    private RequestQingtingProgram getQingtingProgram(String channelId){
        RequestQingtingProgram program = new RequestQingtingProgram();
        program.setChannelId(channelId);

        return program;
    }

    /**
     * filter comes first, so the page is requested for this channel. startPage and pageSize pass
     * through unchanged: fetchProgram(id, 1, 20) calls fetch(1, 20).
     */
    public void fetchProgram(String channelId,int startPage,int pageSize){

        filter(getQingtingProgram(channelId));
        fetch(startPage,pageSize);
    }

    public List<ResponseQingTingPrograms> getProgramData(){
        return select();
    }
}
