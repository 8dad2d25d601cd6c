/*
 * Keeps recent search terms in a local SQLite table named search_history, keyed by id, on top of
 * UMSQLiteDao. Adding a term first deletes rows with the same name, so each name appears at most
 * once. Fetching reads the five newest rows by time, maps columns onto SearchHistory fields by
 * reflection, then deletes every row not among them, so each fetch also trims the table. A clear
 * request removes rows without any where clause.
 */
package com.belnedex.content.logic.dao.search;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.sale.RequestSearchHistoryAdd;
import com.belnedex.common.content.beans.param.sale.RequestSearchHistoryClear;
import com.belnedex.common.content.beans.search.SearchHistory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.common.utils.ReflectionUtils;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.serializers.DBSerializer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class UMSearchHistoryLocalDao extends UMSQLiteDao<SearchHistory> {

	@Override
	protected Class<SearchHistory> initClass() {
		return SearchHistory.class;
	}

	@Override
	protected String initDBName() {
		return "search_history";
	}

	@Override
	protected String initDBPrimary() {
		return "id";
	}

	@Override
	protected ISerializer initSerializer() {
		return new DBSerializer();
	}

	private void removeHistory(RequestSearchHistoryAdd param) {

		// The name is bound as a query argument, so every existing row whose name column equals
		// the new term is deleted.
		_removeByWhere("name=?", new String[] { param.getName() });

	}

	@Override
	protected ResponseData _add(UMBaseParam param) {

		// 根据名称排重，先删除同名记录
		if (param instanceof RequestSearchHistoryAdd) {
			// Example: if the table already holds "tofu" and "tofu" is added again, the old row is
			// deleted first and the new one inserted, leaving one "tofu" row with the new time.
			removeHistory((RequestSearchHistoryAdd) param);
		}

		// Any other parameter type goes to the base insert without the name check.
		return super._add(param);
	}

	@Override
	protected ResponseData _fetch(UMBaseParam param, int offset, int pageSize) {

		String tableName = initDBName();

		SQLiteDatabase db = getReadDb();

		// The count covers the whole table because the limit applies to its single result row. So
		// total can exceed the five rows returned, and it includes rows this same call trims
		// afterwards.
		String selectForTotal = "select count('id') counts from " + tableName
				+ " order by time desc limit 5";

		int total = getCount(selectForTotal);

		String select = "select * from " + tableName
				+ " order by time desc limit 5";

		Cursor c = null;
		// When isLauncher() is true, the query runs directly on the readable database; otherwise
		// the same SQL goes through contentProvider_Fetch.
		if (isLauncher()) {
			c = db.rawQuery(select, new String[0]);
		} else {
			c = contentProvider_Fetch(null, select, new String[0], null);
		}

		List<SearchHistory> list = new ArrayList<SearchHistory>();

		// Each row becomes a new SearchHistory. Its fields are filled by matching field names to
		// column names, every value is read as a string, and a null becomes an empty string.
		while (c.moveToNext()) {
			try {
				SearchHistory t = new SearchHistory();

				Field[] fields = ReflectionUtils.getFields(t);

				for (int i = 0; i < fields.length; i++) {
					Field f = fields[i];

					int columnIndex = c.getColumnIndex(f.getName());

					if (columnIndex == -1) {
						continue;// 不存在的列名称总下一个字段开始
					}

					String value = c.getString(columnIndex);

					if (value == null) {
						value = "";
					}

					ReflectionUtils.setFieldValue(t, f, value);
				}

				list.add(t);

			} catch (Exception e) {
				// A row whose mapping throws is only logged and left out of the list, so the trim
				// below deletes it as well.
				e.printStackTrace();
			}
		}

		c.close();

		// Runs after the list is built, because exactly the ids just read decide which rows
		// survive.
		removeSearchHistory(list);

		ResponseData res = new ResponseData();

		res.setState("000000");
		// The offset argument is echoed back, turned into a string and parsed to a long. The state
		// is a fixed code.
		res.setOffset(StringUtils.parseLong(offset + ""));
		res.setData(list);
		res.setTotal(total);

		return res;
	}

	/**
	 * 将获取到的有效数据之外数据删除
	 */
	private void removeSearchHistory(List<SearchHistory> list) {

		String tableName = initDBName();

		StringBuilder builder = new StringBuilder();

		// Joins the kept ids into a parenthesized list. Example: ids 7, 9 and 12 give (7,9,12),
		// and the statement becomes delete from search_history where id not in (7,9,12).
		builder.append("(");
		int size = list.size();
		for (int i = 0; i < size; i++) {
			builder.append(list.get(i).getId());
			if (i < size - 1) {
				builder.append(",");
			}
		}
		builder.append(")");

		String delete = "delete from " + tableName + " where id not in "
				+ builder.toString();
		// The same split as in the fetch: direct SQL when isLauncher() is true, otherwise
		// contentProvider_ExecSql.
		if (isLauncher()) {
			SQLiteDatabase db = getReadDb();
			db.execSQL(delete);
		} else {
			contentProvider_ExecSql(delete);
		}
	}

	@Override
	protected ResponseData _remove(UMBaseParam param) {

		if (param instanceof RequestSearchHistoryClear) {
			// A clear request passes no where clause and no arguments, so the delete is not
			// narrowed to any row. Any other parameter falls back to the base removal.
			return _removeByWhere(null, null);
		} else {
			return super._remove(param);
		}
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type,
			SearchHistory data) {

		// Builds the add parameter from name and time for every request type. _add checks for this
		// class to trigger the same-name delete.
		RequestSearchHistoryAdd param = new RequestSearchHistoryAdd();

		param.setName(data.getName());
		param.setTime(data.getTime());

		return param;
	}

}
