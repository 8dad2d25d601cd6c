/*
 * Keeps a local SQLite table of phone numbers, keyed by id, and does not insert a number that is
 * already stored. _add sends a RequestPhoneHistory through isExist. That method runs the lookup
 * against the readable database or through the content-provider fetch, and only an unseen number
 * reaches the base insert. Other parameter types go straight to the base.
 */
package com.belnedex.content.logic.dao.shopping;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.sale.RequestPhoneHistory;
import com.belnedex.common.content.beans.shop.PhoneHistory;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.DBSerializer;

public class UMPhoneHistoryLocalDao extends UMSQLiteDao<PhoneHistory> {


    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PhoneHistory jsonBean) {
        // Only id and phone are copied from the bean, whatever the request type.
        RequestPhoneHistory params = new RequestPhoneHistory();
        params.setId(jsonBean.getId());
        params.setPhone(jsonBean.getPhone());
        return params;
    }

    /**
     * Matches on phone alone, so the same number under a different id still counts as existing.
     */
    private boolean isExist(RequestPhoneHistory params) {
        SQLiteDatabase db = getReadDb();
        String querySql = "select id from " + initDBName() + " where phone=?";
        Cursor mCursor = null;
        // In the launcher process the readable database is queried directly; otherwise the same
        // SQL and phone argument go through the content-provider fetch.
        if (isLauncher()) {
            mCursor = db.rawQuery(querySql, new String[]{params.getPhone()});
        } else {
            mCursor = contentProvider_Fetch(null, querySql, new String[]{params.getPhone()}, null);
        }
        // One matching row is enough, and the cursor is closed on both return paths.
        if (mCursor.moveToNext()) {
            mCursor.close();
            return true;
        }
        mCursor.close();
        return false;
    }

    @Override
    protected ResponseData _add(UMBaseParam params) {
        if (params instanceof RequestPhoneHistory) {
            // 判断是否已经存在
            if (!isExist((RequestPhoneHistory) params)) {
                return super._add(params);
            } else {
                // A duplicate gets a fresh response with only the state code set, and nothing is
                // inserted.
                ResponseData<PhoneHistory> result = new ResponseData<PhoneHistory>();
                result.setState("000000");
                return result;
            }
        }
        return super._add(params);
    }

    @Override
    protected Class<PhoneHistory> initClass() {
        return PhoneHistory.class;
    }

    @Override
    protected ISerializer initSerializer() {
        return new DBSerializer();
    }

    @Override
    protected String initDBName() {
        return "phone_history";
    }

    @Override
    protected String initDBPrimary() {
        return "id";
    }

}
