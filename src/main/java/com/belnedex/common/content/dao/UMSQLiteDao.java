/*
 * Maps bean objects to rows of one SQLite table by reflection, matching each field name to a
 * column name and storing each value as its string form. Requests reach doRequest as a
 * DBRequestData wrapper built by serializeParam, are dispatched on the id from getOperatorId, and
 * end in triggerSuccess with a ResponseData whose state is "000000" on success or "000001" on
 * failure. Every operation checks isLauncher: when true it uses the shared database from
 * DataBaseManager, otherwise it goes through the ContentResolver at m_Uri. Subclasses supply the
 * table name, primary-key column and bean class, which the constructor reads once.
 */
package com.belnedex.common.content.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.param.DBRequestData;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.contentprovider.UMSqlContentProvider;
import com.belnedex.common.content.db.UMDatabaseHelper;
import com.belnedex.common.utils.ReflectionUtils;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.kernel.UmKernel;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class UMSQLiteDao<T extends UMBaseContentData> extends
		IUMBaseDAO<T> {
	public static UMDatabaseHelper m_DbHelper;

	/**
	 * Bean class instantiated once per row in _fetch through newInstance, so it needs an
	 * accessible no-argument constructor.
	 */
	private Class<T> m_Class;

	/**
	 * Table name, concatenated straight into every SQL string and passed as the table argument to
	 * insert, update and delete.
	 */
	private String m_DBName;

	/**
	 * Primary-key column, used both as the "key=?" match in update and remove and as the sort
	 * column in _fetch.
	 */
	private String m_PrimaryKey;

	public ContentResolver m_ContentResolver;

	/**
	 * Method name passed to ContentResolver.call so the provider runs the SQL sent as the call
	 * argument.
	 */
	public static final String EXECSQL = "EXECSQL";
	public Uri m_Uri;

	/**
	 * These static accessors go through the DataBaseManager singleton, which holds the shared
	 * connection for every DAO instance.
	 */
	public static void closeDataBase() {
		DataBaseManager.getInstance().closeDataBase();
	}

	public static SQLiteDatabase getWriteDb() {
		return DataBaseManager.getInstance().openDataBase();
	}

	public static SQLiteDatabase getReadDb() {
		return DataBaseManager.getInstance()
				.getReadableDatabase();
	}

	protected abstract String initDBName();

	protected abstract String initDBPrimary();

	protected abstract Class<T> initClass();

	/**
	 * The abstract init methods run inside this superclass constructor, before subclass field
	 * initialisers, so their implementations should return values that do not depend on subclass
	 * fields.
	 */
	public UMSQLiteDao() {
		DataBaseManager.initIfNecessary(UmKernel.getInstance().getContext());
		m_DBName = initDBName();
		// The URI is the provider content URI plus "/" plus the table name, e.g. table "user"
		// gives CONTENT_URI + "/user".
		m_Uri = Uri.parse(UMSqlContentProvider.CONTENT_URI + "/"
				+ initDBName());

		m_PrimaryKey = initDBPrimary();
		m_Class = initClass();
		m_ContentResolver = UmKernel.getInstance().getContext()
				.getContentResolver();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.belnedex.common.content.dao.IUMBaseDAO#serializeParam(java.lang.Object
	 * , int, int)
	 */
	@Override
	protected Serializable serializeParam(Object param, int offset, int count) {
		// An offset and count of 0 both make _fetch load the whole table (see isLoadAll).
		DBRequestData requestData = new DBRequestData();

		requestData.setOffset(offset);
		requestData.setCount(count);
		requestData.setData(param);
		return requestData;
	}

	/**
	 * 添加数据
	 * 
	 * @param param
	 * @return
	 */
	protected ResponseData _add(UMBaseParam param) {
		SQLiteDatabase db = getWriteDb();
		ContentValues contentValues = new ContentValues();
		// Only non-null fields are copied, each as toString; serialVersionUID is skipped so it
		// never becomes a column, and null fields are left out so the column takes its default.
		Field[] fields = ReflectionUtils.getFields(param);
		for (int i = 0; i < fields.length; i++) {
			Field f = fields[i];
			final Object obj= ReflectionUtils.getFieldValue(param, f);
			if (obj!=null) {
				if (!f.getName().equals("serialVersionUID"))
					contentValues.put(f.getName(), obj.toString());
			}
		}
		boolean flag = false;
		ResponseData responseData = new ResponseData();
		// Any exception from insert or the provider is swallowed and reported as the failure
		// state.
		try {
			if(isLauncher()){
				// insert returns -1 on failure and the new row id otherwise.
				if (db.insert(m_DBName, null, contentValues)!=-1) {
					flag = true;
				}
			}else {
				flag=contentProvider_Add(contentValues);
			}			
		} catch (Exception e) {
		}
		if (flag) {
			responseData.setState("000000");
		} else {
			responseData.setState("000001");
			responseData.setMsg("添加失败");
		}
		return responseData;
	}

	/**
	 * ContentProvider插入
	 * 
	 * @param value
	 * @return
	 */
	public boolean contentProvider_Add(ContentValues value) {
		try {
			// The Uri returned by the provider is parsed as an integer, so a null Uri or
			// non-numeric text throws and ends as false.
			if (Integer.parseInt(m_ContentResolver.insert(m_Uri, value)
					.toString()) != -1)
				return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 执行原始SQL语句
	 * 
	 * @param sql
	 */
	public void contentProvider_ExecSql(String sql) {
		try {
			// Errors are only printed; the caller gets no outcome.
			m_ContentResolver.call(m_Uri, EXECSQL, sql, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加一系列数据
	 * 
	 * @param params
	 * @return
	 */
	protected ResponseData _add(List<UMBaseParam> params) {
		// Each item goes through the single-item _add, whose result is discarded, so the returned
		// state is success whatever the items did.
		Iterator<UMBaseParam> iterator = params.iterator();
		while (iterator.hasNext()) {
			UMBaseParam baseParam = iterator.next();
			_add(baseParam);
		}
		ResponseData result = new ResponseData();
		result.setState("000000");
		return result;
	}

	/**
	 * 更新数据
	 * 
	 * @param param
	 * @return
	 */
	protected ResponseData _update(UMBaseParam param) {
		ContentValues contentValues = new ContentValues();
		Field[] fields = ReflectionUtils.getFields(param);
		for (int i = 0; i < fields.length; i++) {
			Field f = fields[i];
			final Object obj= ReflectionUtils.getFieldValue(param, f);
			if (obj!=null) {
				if (!f.getName().equals("serialVersionUID"))
					contentValues.put(f.getName(), obj.toString());
			}
		}
		int c = 0;
		String whereClause = m_PrimaryKey + "=?";
		// The key value is read by field name from the param; if it is null no update runs and the
		// result is failure. E.g. key "id" with value 7 gives where "id=?" with argument "7".
		Object id = ReflectionUtils.getFieldValue(param, m_PrimaryKey);
		boolean flag = false;
		ResponseData responseData = new ResponseData();
		if (id != null) {
			if (isLauncher()) {
				SQLiteDatabase db = getWriteDb();
				c = db.update(m_DBName, contentValues, whereClause,
						new String[] { id.toString() });
				// Only a positive affected-row count is success, so an update that matches no row
				// reports failure.
				if (c > 0) {
					flag = true;
				}
			} else {
				flag = contentProvider_Update(contentValues, whereClause,
						new String[] { id.toString() });
			}
		}
		if (flag) {
			responseData.setState("000000");
		} else {
			responseData.setState("000001");
			responseData.setMsg("更新失败");
		}
		return responseData;
	}

	/**
	 * ContentProvider更新
	 * 
	 * @param value
	 * @param whereClause
	 * @param whereArgs
	 * @return
	 */
	public boolean contentProvider_Update(ContentValues value,
			String whereClause, String[] whereArgs) {
		try {
			if (m_ContentResolver.update(m_Uri, value, whereClause, whereArgs) > 0)
				return true;
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	/**
	 * 删除数据
	 * 
	 * @param param
	 * @return
	 */
	protected ResponseData _remove(UMBaseParam param) {
		getWriteDb();
		// The key value is turned into a single-argument "key=?" clause and handed to
		// _removeByWhere.
		Object dbPK = ReflectionUtils.getFieldValue(param, m_PrimaryKey);

		return _removeByWhere(m_PrimaryKey + "=?",
				new String[] { dbPK.toString() });
	}

	/**
	 * 
	 * @param whereClause
	 * @param whereArgs
	 * @return
	 */
	protected ResponseData _removeByWhere(String whereClause,
			String[] whereArgs) {
		ResponseData result = new ResponseData();
		boolean isRemove = false;
		if (isLauncher()) {
			SQLiteDatabase db = getWriteDb();
			// delete returns the number of rows removed; zero is treated as failure.
			int c = db.delete(m_DBName, whereClause, whereArgs);
			if (c > 0) {
				isRemove = true;
			}
		} else {
			isRemove = contentProvider_RemoveByWhere(whereClause, whereArgs);
		}
		if (isRemove) {
			result.setState("000000");
		} else {
			result.setState("000001");
			result.setMsg("更新失败");
		}
		return result;
	}

	/**
	 * ContentProvider删除
	 * 
	 * @param whereClause
	 * @param whereArgs
	 * @return
	 */
	public boolean contentProvider_RemoveByWhere(String whereClause,
			String[] whereArgs) {
		try {
			if (m_ContentResolver.delete(m_Uri, whereClause, whereArgs) > 0)
				return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 删除多条数据
	 * 
	 * @param params
	 * @return
	 */
	protected ResponseData _remove(List<UMBaseParam> params) {
		// The result starts as failure so a null or empty list returns it unchanged; otherwise
		// each item's own result is ignored and the state becomes success.
		ResponseData result = new ResponseData();
		result.setState("000001");
		result.setMsg("删除失败");
		if (params == null || params.isEmpty()) {
			return result;
		}
		Iterator<UMBaseParam> iterator = params.iterator();
		while (iterator.hasNext()) {
			UMBaseParam baseParam = iterator.next();
			_remove(baseParam);
		}
		result.setState("000000");

		return result;
	}

	/**
	 * 清空此表数据
	 */
	protected void _clear() {
		// Removes every row but keeps the table; the provider path sends the statement through the
		// EXECSQL call.
		String sql = "delete from " + m_DBName;
		if (isLauncher()) {
			getWriteDb().execSQL(sql);
		} else {
			contentProvider_ExecSql(sql);
		}
	}

	protected void contentProvider_Clear(String where) {
		try {
			// Deletes rows matching the given where clause with no arguments; exceptions are only
			// printed.
			m_ContentResolver.delete(m_Uri, where, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取条数
	 * 
	 * @param sql
	 * @return
	 */
	protected int getCount(String sql) {
		int count = 0;
		Cursor cursor = null;
		if (isLauncher()) {
			cursor = getReadDb().rawQuery(sql, new String[] {});
		} else {
			cursor = contentProvider_GetCount(sql);
		}
		if (cursor.moveToFirst()) {
			// The count is read from the column aliased "counts", so the SQL passed in must name
			// its count column that way, as _fetch does.
			count = cursor.getInt(cursor.getColumnIndex("counts"));
		}
		cursor.close();
		return count;
	}

	protected Cursor contentProvider_GetCount(String where) {
		try {
			// The whole SQL goes in the selection slot, so the provider has to run it as a
			// complete query; an exception yields null.
			return m_ContentResolver.query(m_Uri, null, where, null, null);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 判断是否全文查询，目前只添加了全查询条件
	 * 
	 * @param offset
	 * @param count
	 * @return
	 */
	protected boolean isLoadAll(int offset, int count) {
		// Only offset 0 together with count 0 means load all; offset 0 with count 20 pages the
		// first 20 rows.
		if (offset == 0 && count == 0) {
			return true;
		}
		return false;
	}

	/**
	 * 查询数据
	 * 
	 * @param param
	 * @param offset
	 * @param count
	 * @return
	 */
	protected ResponseData _fetch(UMBaseParam param, int offset, int count) {

		// The total covers the whole table regardless of paging, so callers can work out how many
		// pages exist.
		int total = getCount("select count('id') counts from " + m_DBName);

		boolean isLoadAll = isLoadAll(offset, count);

		Cursor cursor = null;
		// 全文显示
		if (isLoadAll) {
			String sql = "select * from " + m_DBName + " order by "
					+ m_PrimaryKey + " asc";
			if (isLauncher()) {
				cursor = getReadDb().rawQuery(sql, new String[] {});
			} else {
				try {
					cursor = m_ContentResolver.query(m_Uri, null, sql, null,
							null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} else {
			// The arguments bind in placeholder order, count to limit then offset to offset:
			// offset 40, count 20 returns rows 41 to 60 in ascending key order.
			String sql = "select * from " + m_DBName
					+ " order by " + m_PrimaryKey + " asc limit ? offset ?";
			if (isLauncher()) {
				cursor = getReadDb().rawQuery(sql,
						new String[] { count + "", offset + "" });
			} else {
				// On the provider path the SQL goes in the selection slot and the paging arguments
				// in the selection-argument slot, which the provider binds to the query.
				cursor = contentProvider_Fetch(null, sql, new String[] { count + "",
						offset + "" }, null);
			}
		}
		List<Object> list = new ArrayList<Object>();
		// Each row becomes a new m_Class instance; fields with a matching column receive the
		// string value, SQL NULL becoming the empty string, and fields without a column keep their
		// defaults. A row that fails to map is printed and skipped.
		while (cursor.moveToNext()) {
			try {
				Object t = m_Class.newInstance();
				Field[] fields = ReflectionUtils.getFields(t);
				Field f;
				for (int i = 0; i < fields.length; i++) {
					f = fields[i];
					int cloum = cursor.getColumnIndex(f.getName());
					if (cloum != -1) {
						String value = cursor.getString(cloum);
						if (value == null) {
							value = "";
						}
						ReflectionUtils.setFieldValue(t, f, value);
					}
				}
				list.add(t);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cursor.close();
		ResponseData result = new ResponseData();
		result.setState("000000");
		// The int offset passes through its string form to reach the long that setOffset takes.
		result.setOffset(StringUtils.parseLong(offset + ""));
		result.setData(list);
		result.setTotal(total);
		return result;
	}

	/**
	 * ContentProvider查询
	 * 
	 * @param projection
	 * @param selection
	 * @param selectionArgs
	 * @param sortOrder
	 * @return
	 */
	protected Cursor contentProvider_Fetch(String[] projection,
			String selection, String[] selectionArgs, String sortOrder) {
		try {
			return m_ContentResolver.query(m_Uri, projection, selection,
					selectionArgs, sortOrder);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected String getOperatorId(RequestType type, Object param) {
		// Produces the ids that doRequest compares against; any other type gives the empty string,
		// which matches none of its branches.
		String operationId = "";
		switch (type) {
		case Fetch:
			operationId = "fetch";
			break;
		case Add:
			operationId = "add";
			break;
		case Remove:
			operationId = "remove";
			break;
		case Update:
			operationId = "update";
			break;
		default:
			break;
		}
		return operationId;
	}

	@Override
	protected Object doRequest(RequestType type, String requestId, Object param) {
		// Only the DBRequestData built by serializeParam is accepted.
		if (!(param instanceof DBRequestData)) {
			throw new IllegalArgumentException("参数必须是DBRequestData类型");
		}
		DBRequestData requestData = (DBRequestData) param;

		Object data = requestData.getData();
		ResponseData responseData = null;
		// fetch and update cast the payload straight to UMBaseParam, while add and remove also
		// accept a List; for an unmatched id or add payload, responseData stays null and is still
		// passed on.
		if ("fetch".equals(requestId)) {
			responseData = _fetch((UMBaseParam) data, requestData.getOffset(),
					requestData.getCount());
		} else if ("add".equals(requestId)) {
			if (data instanceof UMBaseParam) {
				responseData = _add((UMBaseParam) data);
			} else if (data instanceof List) {
				responseData = _add((List<UMBaseParam>) data);
			}
		} else if ("update".equals(requestId)) {
			responseData = _update((UMBaseParam) data);
		} else if ("remove".equals(requestId)) {
			if (data instanceof List) {
				responseData = _remove((List<UMBaseParam>) data);
			} else {
				responseData = _remove((UMBaseParam) data);
			}
		}
		// The result goes out through triggerSuccess and the method itself returns null.
		triggerSuccess(type, responseData);
		return null;
	}
	
	/**
	 * 判断是否启动，如果启动则用原始数据库和源文件
	 * @return
	 */
	public boolean isLauncher() {
		// Read from the kernel on every call, so each operation picks its path at the moment it
		// runs.
		return UmKernel.getInstance().isLauncher();
	}
}
