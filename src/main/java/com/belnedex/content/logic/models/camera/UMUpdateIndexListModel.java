/*
 * Sends a batch of photo entries to the server as one update. The list is wrapped in a single
 * request object and passed to updateByParam, which uses the index list update DAO.
 */
package com.belnedex.content.logic.models.camera;

import com.belnedex.common.content.beans.camera.IndexInfo;
import com.belnedex.common.content.beans.param.camera.RequestCameraInfo;
import com.belnedex.common.content.beans.param.camera.RequestUpdateIndexList;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.camera.UMUpdateIndexListDao;

import java.util.List;

public class UMUpdateIndexListModel extends UMModel<IndexInfo> {

	public void updateIndexList(List<RequestCameraInfo> updateInfo){
		RequestUpdateIndexList updateIndexList = new RequestUpdateIndexList();
		// The whole list goes into the image URL field of the wrapper request.
		updateIndexList.setImageUrl(updateInfo);
		updateByParam(updateIndexList);
	}
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMUpdateIndexListDao();
	}

}
