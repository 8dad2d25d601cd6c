/*
 * A shared model with no typed data whose DAO factory returns null. It offers only a single lazily
 * built instance.
 */
package com.belnedex.content.logic.models.collection;

import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;

public class UMCollectionModel extends UMModel{

	private static UMCollectionModel instance;
	
	protected UMCollectionModel() {

	}

	public static UMCollectionModel getInstance() {
		if (instance == null) {
			// Double-checked locking builds the instance once, and the lock is taken only while it
			// is still null.
			synchronized (UMCollectionModel.class) {
				if (instance == null) {
					instance = new UMCollectionModel();
				}
			}
			
		}
		return instance;
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return null;
	}

	
}
