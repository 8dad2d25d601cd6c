/*
 * Uploads camera pictures through UMHaierUploadDao by wrapping them in one request and passing it
 * to addItem. The single-picture overload builds a one-element list and delegates to the list
 * overload, which stamps the request with this device's MAC address.
 */
package com.belnedex.content.logic.models.haier;

import com.belnedex.common.content.beans.haier.HaierUpload;
import com.belnedex.common.content.beans.param.haier.HaierUploadItem;
import com.belnedex.common.content.beans.param.haier.RequestHaierUpload;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.utils.SystemUtils;
import com.belnedex.content.logic.dao.haier.UMHaierUploadDao;
import com.belnedex.kernel.UmKernel;

import java.util.ArrayList;
import java.util.List;

public class UMHaierUploadModel extends UMModel<HaierUpload> {

    /**
     * deviceId becomes the picture's camera id, not the request's device id; the request's device
     * id is always the MAC read in the list overload.
     */
    public void upload(int deviceId, String pictureName, String base64picData)
    {
        HaierUploadItem picInfo = new HaierUploadItem();
        picInfo.setCameraId(deviceId);
        picInfo.setPictureName(pictureName);
        picInfo.setPictureData(base64picData);

        List<HaierUploadItem> picInfos = new ArrayList<HaierUploadItem>();
        picInfos.add(picInfo);

        upload(picInfos);
    }

    public void upload(List<HaierUploadItem> pictures) {
        RequestHaierUpload param = new RequestHaierUpload();
        param.setDeviceId(SystemUtils.getMac(UmKernel.getInstance().getContext()));
        param.setPictures(pictures);
        addItem(param);
    }

    @Override
    protected IUMBaseDAO initDAO() {
        return new UMHaierUploadDao();
    }
}
