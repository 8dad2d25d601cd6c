/*
 * Fetches show categories: the listener is set before the parameterless fetch, and getData returns
 * select's list through the DAO from initDAO.
 */
package com.belnedex.content.logic.models.youku;

import com.belnedex.common.content.beans.youku.YoukuVideoCategory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.dao.youku.UMYKShowCategoryDao;

import java.util.List;

public class UMYKCategoryShowModel extends UMModel<YoukuVideoCategory> {

	public void fetchVideoCategory(IUMModelListener listener) {
		setListener(listener);
		fetch();
	}
	
	public List<YoukuVideoCategory> getData() {
		return select();
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		// This DAO type is the only difference from UMYKCategoryVideoModel, which has the same
		// methods and item type.
		return new UMYKShowCategoryDao();
	}
	
}
