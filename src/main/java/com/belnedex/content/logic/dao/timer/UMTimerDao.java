/*
 * Maps CountTimer beans to the local SQLite table "timer", keyed by the "id" column, with
 * DBSerializer converting rows. It does this by supplying the table name, key column, bean class
 * and serializer that the UMSQLiteDao base works with.
 */
package com.belnedex.content.logic.dao.timer;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.timer.CountTimer;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.DBSerializer;

/**
 * 定时器数据操作类
 */
public class UMTimerDao extends UMSQLiteDao<CountTimer> {

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, CountTimer t) {
		// No request param is built from a CountTimer here; null is returned for every request
		// type.
		return null;
	}

	@Override
	protected Class<CountTimer> initClass() {
		return CountTimer.class;
	}

	@Override
	protected ISerializer initSerializer() {
		return new DBSerializer();
	}

	@Override
	protected String initDBName() {
		return "timer";
	}

	@Override
	protected String initDBPrimary() {
		return "id";
	}

}
