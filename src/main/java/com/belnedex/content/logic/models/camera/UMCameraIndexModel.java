/*
 * Works on the photos of one album channel on the server through the camera index DAO. It lists
 * them by channel number and account, deletes one by id, and uploads one. getData returns the list
 * the model holds after a listing.
 */
package com.belnedex.content.logic.models.camera;

import com.belnedex.common.content.beans.camera.IndexInfo;
import com.belnedex.common.content.beans.param.camera.RequestCameraInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.camera.UMCameraIndexDao;

import java.util.List;

/**
 * 获取云图片素材
 * 
 */
public class UMCameraIndexModel extends UMModel<IndexInfo> {

	/**
	 * 删除该图片
	 * 
	 * @param imageId
	 */
	public void delIndex(int imageId) {
		RequestCameraInfo delIndexInfo = new RequestCameraInfo();
		// Only the id is set, so the delete names the photo by that id alone.
		delIndexInfo.setId(imageId);
		removeByParam(delIndexInfo);
	}

	/**
	 * 请求该相册通道下所有相片信息
	 * 
	 * @param cameraNum
	 */
	public void getIndexList(int cameraNum, int accountId) {
		RequestCameraInfo cameraInfo = new RequestCameraInfo();
		cameraInfo.setCameraNum(cameraNum);
		// The account id goes into the same id field that delIndex uses for a photo id.
		cameraInfo.setId(accountId);
		fetchByParam(cameraInfo);
	}

	/**
	 * 新增该图片到服务器
	 * 
	 * @param uploadIndexInfo
	 *            参数model
	 */
	public void uploadImage(RequestCameraInfo uploadIndexInfo) {
		addItem(uploadIndexInfo);
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMCameraIndexDao();
	}

	public List<IndexInfo> getData() {
		return select();
	}
}
