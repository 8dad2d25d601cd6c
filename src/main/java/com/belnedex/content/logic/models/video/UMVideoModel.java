/*
 * A UMModel subclass for video whose initDAO returns null instead of a DAO.
 */
package com.belnedex.content.logic.models.video;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;

public class UMVideoModel extends UMModel{

	@Override
	protected IUMBaseDAO initDAO() {
		
		return null;
	}
	
	//剧集
	public void getFristCatalog(IUMModelListener listener){
		
	}        
	
	//影片
	public void getSecondCatalog(int categroyId,IUMModelListener listener){
		
	}
	
	public void playVideo(){
		
	}

}
