/*
 * Adds, removes and pages through collected channels using the collect DAO. addCollect and
 * deleteCollect both turn the channel into a RequestQingtingCollect through transferBean, so the
 * add and the removal carry the same eight fields.
 */
package com.belnedex.content.logic.models.radio;

import com.belnedex.common.content.beans.param.qingting.collect.RequestQingtingCollect;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoV2;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.qingting.UMQingtingCollectDao;

import java.util.List;

public class UMRadioCollectModel extends UMModel<QingTingChannelInfoV2> {

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMQingtingCollectDao();
    }

    /**
     * Copies id, category id, description, media info, thumbs, title, type and update time one
     * field at a time. A null channel throws NullPointerException at the first getter.
     */
    private RequestQingtingCollect transferBean(QingTingChannelInfoV2 qingTingChannelInfo){
        RequestQingtingCollect bean = new RequestQingtingCollect();
        bean.setId(qingTingChannelInfo.getId());
        bean.setCategory_id(qingTingChannelInfo.getCategory_id());
        bean.setDescription(qingTingChannelInfo.getDescription());
        bean.setMediainfo(qingTingChannelInfo.getMediainfo());
        bean.setThumbs(qingTingChannelInfo.getThumbs());
        bean.setTitle(qingTingChannelInfo.getTitle());
        bean.setType(qingTingChannelInfo.getType());
        bean.setUpdate_time(qingTingChannelInfo.getUpdate_time());

        return bean;
    }

    public void addCollect(QingTingChannelInfoV2 qingTingChannelInfo){
        addItem(transferBean(qingTingChannelInfo));
    }

    /**
     * Removal uses a rebuilt request bean, not the channel object itself.
     */
    public void deleteCollect(QingTingChannelInfoV2 channelInfo){

        removeByParam(transferBean(channelInfo));
    }

    /**
     * No filter is set here, so paging runs without a filter from this method.
     */
    public void fetchCollect(int page,int pageSize){
        fetch(page,pageSize);
    }

    public List<QingTingChannelInfoV2> getCollectList(){
        return select();
    }

}
