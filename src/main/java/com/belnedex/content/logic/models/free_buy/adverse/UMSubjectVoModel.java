/*
 * Builds a RequestSpecialAd from a province, city, country and id list and passes it to
 * fetchByParam; getData then returns the SubjectVO results through select.
 */
package com.belnedex.content.logic.models.free_buy.adverse;

import com.belnedex.common.content.beans.free_buy.adverse.SubjectVO;
import com.belnedex.common.content.beans.param.free_buy.adverse.RequestSpecialAd;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.free_buy.adverse.UMSubjectVoDao;

import java.util.List;

public class UMSubjectVoModel extends UMModel<SubjectVO> {
	
	public void fetchSubjectData(String province, String city, String country,
			List<Integer> ids){
		// Arguments are passed through unchecked, so null values reach the request as null.
		RequestSpecialAd requestSponsor = new RequestSpecialAd();
		requestSponsor.setProvince(province);
		requestSponsor.setCity(city);
		requestSponsor.setCountry(country);
		requestSponsor.setIds(ids);
		fetchByParam(requestSponsor);
	}
	
	public List<SubjectVO> getData(){
		return select();
	}

	@Override
	protected IUMBaseDAO initDAO() {
		return new UMSubjectVoDao();
	}

}
