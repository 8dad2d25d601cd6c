/*
 * Keeps recipe favorites in the SQLite table recipe_favorite, keyed by id, using DBSerializer to
 * map rows to ResponseRecipeFavorite. _add checks catalog and name first so that a favorite
 * already in the table is not inserted again. _remove handles two request types itself, remove by
 * name and clear, and passes every other type to the base DAO. The duplicate check reads the
 * database directly when isLauncher() is true and goes through contentProvider_Fetch otherwise.
 */
package com.belnedex.content.logic.dao.recipe;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnedex.common.content.beans.dougou.ResponseRecipeFavorite;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeFavorite;
import com.belnedex.common.content.beans.param.recipe.RequestRecipeFavoriteRemoveByName;
import com.belnedex.common.content.beans.param.recipe.collect.RequestRecipeClearFavorite;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.DBSerializer;

/**
 * 本地食谱收藏信息
 * 
 */
public class UMRecipeFavoriteLocalDao extends
		UMSQLiteDao<ResponseRecipeFavorite> {
	// 判断是否已经存在
	private boolean isExist(RequestRecipeFavorite param) {
		SQLiteDatabase database = this.getReadDb();
		Cursor mCursor = null;
		// The table name from initDBName is joined into the SQL. Catalog and name are bound as
		// arguments, in that order.
		String sqlString = "select id from "
				+ this.initDBName() + " where catalog=? and name=?";
		if (isLauncher()) {
			// 如果是当前进程是Luanncher 就使用数据库
			mCursor = database
					.rawQuery(sqlString, new String[] {param.getCatalog(),param.getName() });
		} else {
			// 使用ContentProvider中介获取
			mCursor = this.contentProvider_Fetch(null, sqlString,
					new String[] { param.getCatalog(),param.getName()}, null);
		}

		// The cursor is closed on both branches before returning. One matching row is enough to
		// count as existing.
		if (mCursor.moveToNext()) {
			mCursor.close();
			return true;
		}
		mCursor.close();
		return false;
	}

	@Override
	protected ResponseData _add(UMBaseParam param) {
		if (param instanceof RequestRecipeFavorite) {
			// A second favorite with the same catalog and name is skipped. The caller still gets a
			// result carrying the same state string that clearFavorite sets.
			if (!this.isExist((RequestRecipeFavorite) param)) {
				return super._add(param);
			} else {
				ResponseData result = new ResponseData();
				result.setState("000000");
				return result;
			}
		}

		// Parameter types other than RequestRecipeFavorite are inserted without the duplicate
		// check.
		return super._add(param);
	}

	// 清空收藏夹
	private ResponseData clearFavorite() {
		// No where clause or arguments are passed. The return value of _removeByWhere is dropped,
		// so the caller always receives the fixed state.
		_removeByWhere(null, null);
		ResponseData result = new ResponseData();
		result.setState("000000");
		return result;
	}

	@Override
	protected ResponseData _remove(UMBaseParam param) {
		if (param instanceof RequestRecipeFavoriteRemoveByName) {
			RequestRecipeFavoriteRemoveByName favoriteByName = (RequestRecipeFavoriteRemoveByName) param;
			// The argument array gives name first, then catalog, to match the order of the
			// placeholders.
			return _removeByWhere("name=? and catalog=?",
					new String[] { favoriteByName.getName(),
							favoriteByName.getCatalog() });
		} else if (param instanceof RequestRecipeClearFavorite) {
			return this.clearFavorite();
		}
		// Any other parameter type is removed by the base DAO's default handling.
		return super._remove(param);
	}

	@Override
	protected Class<ResponseRecipeFavorite> initClass() {
		return ResponseRecipeFavorite.class;
	}

	@Override
	protected ISerializer initSerializer() {
		return new DBSerializer();
	}

	@Override
	protected String initDBName() {
		return "recipe_favorite";
	}

	@Override
	protected String initDBPrimary() {
		return "id";
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			ResponseRecipeFavorite dataResult) {
		return null;
	}
}
