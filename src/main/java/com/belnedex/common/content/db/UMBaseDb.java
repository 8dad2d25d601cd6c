/*
 * Abstract base for table access classes that declare fetch, add, update and remove operations
 * returning ResponseData. Each instance builds its own UMDatabaseHelper in the constructor, then
 * opens the writable and readable databases lazily on first use and caches them in instance
 * fields. finalize closes both and clears the references.
 */
package com.belnedex.common.content.db;

import android.database.sqlite.SQLiteDatabase;

import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.kernel.UmKernel;

import java.util.List;

/**
 * @ClassName: UMBaseDb
 * @Description: 数据库操作
 */
public abstract class UMBaseDb {

	protected String TAG = "UMBaseDb";

	public UMBaseDb() {
		// TAG takes the concrete subclass's simple name rather than the base class name.
		TAG = getClass().getSimpleName();
		m_DbHelper = new UMDatabaseHelper(
				UmKernel.getInstance().getContext());
	}

	/**
	 * The first call opens the database through the helper; later calls return the cached
	 * instance.
	 */
	protected SQLiteDatabase getWriteDb() {
		if (m_WriteDb == null)
			m_WriteDb = m_DbHelper.getWritableDatabase();
		return m_WriteDb;
	}

	protected SQLiteDatabase getReadDb() {
		if (m_ReadDb == null)
			m_ReadDb = m_DbHelper.getReadableDatabase();
		return m_ReadDb;
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		if (m_WriteDb != null) {
			m_WriteDb.close();
			m_WriteDb = null;
		}
		if (m_ReadDb != null) {
			m_ReadDb.close();
			m_ReadDb = null;
		}
	}

	/**
	 * 查询数据
	 * 
	 * @param param
	 * @param offset
	 * @param count
	 * @return
	 */
	public abstract ResponseData fetch(UMBaseParam param, int offset, int count);

	/**
	 * 添加数据
	 * 
	 * @param params
	 * @return
	 */
	public abstract ResponseData add(UMBaseParam params);

	/**
	 * 更新数据
	 * 
	 * @param params
	 * @return
	 */
	public abstract ResponseData update(UMBaseParam params);

	/**
	 * 删除数据
	 * 
	 * @param params
	 * @return
	 */
	public abstract ResponseData remove(UMBaseParam params);

	/**
	 * 删除多条数据
	 * 
	 * @param params
	 * @return
	 */
	public abstract ResponseData remove(List<UMBaseParam> params);

	private SQLiteDatabase m_WriteDb;

	private SQLiteDatabase m_ReadDb;

	private UMDatabaseHelper m_DbHelper;
}
