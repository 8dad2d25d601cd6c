/*
 * Manages CountTimer records through UMTimerDao: fetch, select sorted on createTime, add, update
 * and remove by id. Updates and removals build fresh RequestTimer parameters from the given timers
 * rather than passing the timers themselves.
 */
package com.belnedex.content.logic.models.timer;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.timer.RequestTimer;
import com.belnedex.common.content.beans.timer.CountTimer;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.models.UMModel;
import com.belnedex.content.logic.dao.timer.UMTimerDao;

import java.util.ArrayList;
import java.util.List;

public class UMTimerModel extends UMModel<CountTimer>{

	public void fetchTimer() {
		super.fetch();
	}
	
	public List<CountTimer> getTimerData() {
		// The sort is set before select, so the returned list follows the createTime ordering.
		super.sort("createTime", false);
		return super.select();
	}
	
	public void updateTimer(CountTimer timer) {
		RequestTimer t = new RequestTimer();
		t.setId(timer.getId());
		// createTime is set to the current time in milliseconds rather than copied, so every
		// update restamps the timer.
		t.setCreateTime(System.currentTimeMillis());
		t.setName(timer.getName());
		t.setTime(timer.getTime());
		super.update(t);
	}
	
	public void addTimer(RequestTimer p) {
		addItem(p);
	}
	
	/**
	 * Wraps one timer in a list so that single and bulk removal share one path.
	 */
	public void removeTimer(CountTimer timer) {
		List<CountTimer> list = new ArrayList<CountTimer>();
		list.add(timer);
		removeTimer(list);
	}
	
	/**
	 * Only the id is copied into each parameter, and all parameters go to a single removeByParam
	 * call. An empty list sends an empty parameter list.
	 */
	public void removeTimer(List<CountTimer> list) {
		List<UMBaseParam> params = new ArrayList<UMBaseParam>();
		for(CountTimer timer : list) {
			RequestTimer p = new RequestTimer();
			p.setId(timer.getId());
			params.add(p);
		}
		removeByParam(params);
	}
	
	@Override
	protected IUMBaseDAO initDAO() {
		return new UMTimerDao();
	}

}
