/*
 * Keeps the user's addresses in the local SQLite table "address" and adds rules on top of the base
 * add, update and remove: at most 50 rows, one default address and one one-key-buy address. Each
 * bean is copied into a RequestUserData, which _add and _update inspect before passing it to the
 * base class. Direct SQL runs on the database when isLauncher() is true and through the content
 * provider otherwise.
 */
package com.belnedex.content.logic.dao.user;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.user.RequestUserData;
import com.belnedex.common.content.beans.param.user.RequestUserDataClear;
import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.DBSerializer;

/**
 * 地址本地数据操作类
 */
public class UMAddressLocalDao extends UMSQLiteDao<UserData> {

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, UserData t) {
		// Copies every address field, including the id and both flags, because _add and _update
		// decide which other rows to change from these flag values.
		RequestUserData param = new RequestUserData();
		param.setId(t.getId());
		param.setName(t.getName());
		param.setTelephone(t.getTelephone());
		param.setMobilePhone(t.getMobilePhone());
		param.setProvince(t.getProvince());
		param.setCity(t.getCity());
		param.setCounty(t.getCounty());
		param.setDetailAddress(t.getDetailAddress());
		param.setDefaultAddr(t.getDefaultAddr());
		param.setAreacode(t.getAreacode());
		param.setPostcode(t.getPostcode());
		param.setContent(t.getContent());
		param.setLongitude(t.getLongitude());
		param.setLatitude(t.getLatitude());
		param.setIsOneKeyBuyAddr(t.getIsOneKeyBuyAddr());

		return param;
	}

	@Override
	protected Class<UserData> initClass() {
		return UserData.class;
	}

	@Override
	protected ISerializer initSerializer() {
		return new DBSerializer();
	}

	@Override
	protected String initDBName() {
		return "address";
	}

	@Override
	protected String initDBPrimary() {
		return "id";
	}

	@Override
	protected ResponseData _add(UMBaseParam obj) {
		//查询地址数
		int count = getCount("select count(*) counts from " + initDBName());
		if(count>=50){
			ResponseData data = new ResponseData();
			data.setState("000001");
			data.setMsg("地址数不能超过50个");
			return data;
		}

		if (obj instanceof RequestUserData) {
			RequestUserData param = (RequestUserData) obj;
			// A new default clears the flag on all existing rows first. A non-default address is
			// made the default when no row has defaultAddr=1, so the first address added becomes
			// the default either way.
			if (param.getDefaultAddr() == 1) {
				removeOtherDefault(param);
			} else {
				if (!isExistDefault()) {
					param.setDefaultAddr(1);
				}
			}

			// Clears the one-key-buy flag on the other rows. When defaultAddr is also 1,
			// removeOtherDefault has already cleared this flag, so this repeats the update.
			if (param.getIsOneKeyBuyAddr() == 1) {
				removeOtherOneKeyBuyAddr(param);
			}
		}

		return super._add(obj);
	}

	@Override
	protected ResponseData _update(UMBaseParam obj) {
		if (obj instanceof RequestUserData) {
			RequestUserData param = (RequestUserData) obj;
			// Flags are cleared on all rows before the base update, so the update then writes this
			// row's own flags last.
			removeOtherDefault(param);
		}

		return super._update(obj);
	}

	@Override
	protected ResponseData _remove(UMBaseParam obj) {
		// A RequestUserDataClear deletes every row by passing no where clause; any other param
		// goes to the base removal.
		if (obj instanceof RequestUserDataClear) {
			return this._removeByWhere(null, null);
		} else {
			return super._remove(obj);
		}
	}

	/**
	 * Builds one UPDATE with no WHERE clause, so the chosen flags are cleared on every row. For
	 * example, defaultAddr=1 with isOneKeyBuyAddr=0 gives "update address set defaultAddr=0". When
	 * both are 0 the string stays empty and nothing runs.
	 */
	private void removeOtherDefault(RequestUserData param) {
		String sql = "";
		String dbName = initDBName();
		if (param.getDefaultAddr() == 1
				&& param.getIsOneKeyBuyAddr() == 1) {
			sql = "update " + dbName
					+ " set defaultAddr=0,isOneKeyBuyAddr=0";
		} else if (param.getDefaultAddr() == 1) {
			sql = "update " + dbName
					+ " set defaultAddr=0";
		} else if (param.getIsOneKeyBuyAddr() == 1) {
			sql = "update " + dbName + " set isOneKeyBuyAddr=0";
		}

		if (TextUtils.isEmpty(sql)) {
			return;
		}

		if (this.isLauncher()) {
			SQLiteDatabase wDb = getWriteDb();
			wDb.execSQL(sql);
		} else {
			this.contentProvider_ExecSql(sql);
		}
	}

	/**
	 * Returns true if at least one row has defaultAddr=1. Only the first cursor row is checked,
	 * and the cursor is closed on both branches.
	 */
	private boolean isExistDefault() {
		SQLiteDatabase rDb = getReadDb();
		String sql = "select id from " + initDBName() + " where defaultAddr=1";
		Cursor cursor = null;

		if (this.isLauncher()) {
			cursor = rDb.rawQuery(sql, new String[0]);
		} else {
			cursor = this.contentProvider_Fetch(null, sql,
					new String[0], null);
		}

		if (cursor.moveToNext()) {
			cursor.close();
			return true;
		} else {
			cursor.close();
			return false;
		}
	}

	/**
	 * Clears isOneKeyBuyAddr on every row, using the same launcher-or-provider split as
	 * removeOtherDefault.
	 */
	private void removeOtherOneKeyBuyAddr(RequestUserData param) {
		if (param.getIsOneKeyBuyAddr() == 1) {
			String sql = "update " + initDBName()
					+ " set isOneKeyBuyAddr=0";

			if (this.isLauncher()) {
				SQLiteDatabase wDb = getWriteDb();
				wDb.execSQL(sql);
			} else {
				this.contentProvider_ExecSql(sql);
			}
		}
	}

}
