/*
 * Gives callers one shared UMModel for user messages, created on the first getInstance call; its
 * initDAO hook returns null instead of a DAO.
 */
package com.belnedex.content.logic.models.usermessage;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;

public class UMUserMessageModel extends UMModel{

	private static UMUserMessageModel _Instance=null;
	public static UMUserMessageModel getInstance(){
		if(null==_Instance){
			// The second null check inside the class lock means two threads that both pass the
			// outer check still create only one instance.
			synchronized (UMUserMessageModel.class) {
				if (null == _Instance) {
					_Instance = new UMUserMessageModel();
				}
			}
		}
		return _Instance;
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return null;
	}
	
	// 保存消息
	public void saveUserMessage() {
		
	}
	
	// 修改消息状态
	public void editUserMessage() {
		
	}
	
	// 获取最近消息
	public void getUserMessage() {
		
	}
	
	// 获取历史所有消息
	public void getHistoryUserMessage() {
		
	}
}
