package com.belnedex.library.media.models.qingting;

import android.content.Context;

import com.belnedex.common.content.beans.qingting.QingTingChannelAndProgramInfo;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.kernel.UmKernel;
import com.belnedex.library.model.data.UmRequestParam;
import com.belnedex.library.model.self.UmSelfHttpModel;

/**
 * 取蜻蜓FM频道信息及其节目单(自有服务器,结果经setListener设置的UmDataCallback回调)
 */
public class MediaQingTingChannelModel extends UmSelfHttpModel<MediaQingTingChannelModel.ChannelParam, QingTingChannelAndProgramInfo> {

    public void fetchChannelInfo(String channelId) {
        ChannelParam param = new ChannelParam();
        param.setChannelId(channelId);
        request(param);
    }

    @Override
    protected String getRequestTag() {
        return getRequestUrl();
    }

    @Override
    protected String getRequestUrl() {
        return NetUrlConfig.getUrl("/service/qingting/getChannelInfo");
    }

    @Override
    protected String getMacAddress() {
        Context context = UmKernel.getInstance().getContext();
        return context != null ? SystemUtils.getMac(context) : "";
    }

    @Override
    protected String getVersion() {
        Context context = UmKernel.getInstance().getContext();
        return context != null ? SystemUtils.getVersionName(context) : "";
    }

    @Override
    protected String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    /**
     * 请求参数:频道id
     */
    public static class ChannelParam extends UmRequestParam {
        private String channelId;

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }
    }
}
