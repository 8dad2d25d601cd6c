/*
 * Requests cloud data of one type through its DAO with fetchByParam. getData gives back the list
 * the model holds. Each call builds a new request that carries only the type.
 */
package com.belnedex.content.logic.models.camera;

import com.belnedex.common.content.beans.camera.CloudData;
import com.belnedex.common.content.beans.param.camera.RequestGetCloudData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.camera.UMGetCloudDataDao;

import java.util.List;

public class UMGetCloudDataModel extends UMModel<CloudData> {

	public void getCloudData(String cloudType){
		RequestGetCloudData cloudData = new RequestGetCloudData();
		cloudData.setCloudType(cloudType);
		fetchByParam(cloudData);
	}
	
	public List<CloudData> getData(){
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMGetCloudDataDao();
	}

}
