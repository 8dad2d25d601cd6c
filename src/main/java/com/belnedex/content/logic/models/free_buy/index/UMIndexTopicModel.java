/*
 * Fetches topic pictures for a location in the same two steps as the other location models.
 * fetchTopicPicture sends a CommAdress through fetchByParam, and getTopicPicture reads the results
 * through select().
 */
package com.belnedex.content.logic.models.free_buy.index;

import com.belnedex.common.content.beans.free_buy.index.TopicPicture;
import com.belnedex.common.content.beans.param.free_buy.common.CommAdress;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.index.UMIndexTopicDao;

import java.util.List;

public class UMIndexTopicModel extends UMModel<TopicPicture> {

	@SuppressWarnings("rawtypes")
	@Override
	protected IUMBaseDAO initDAO() {
		// initDAO is the only place that ties this model to UMIndexTopicDao.
		return new UMIndexTopicDao();
	}
	
	public void fetchTopicPicture(String province, String city, String country) {
		CommAdress commParam = new CommAdress();
		commParam.setProvince(province);
		commParam.setCity(city);
		commParam.setCountry(country);
		this.fetchByParam(commParam);
	}
	
	public List<TopicPicture> getTopicPicture() {
		return this.select();
	}
}
