/*
 * Stores play history as PPTVPlayInfo rows in the local table "play_history". Rows are keyed by
 * the dbId column, and the content id is kept in a separate id column. An add first deletes any
 * row with the same id, then trims the table to the 9 rows with the highest dbId, then inserts.
 * After each add, each id appears once and the table holds at most 10 rows.
 */
package com.belnedex.content.logic.dao.video;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.video.RequestPPTVPlayInfo;
import com.belnedex.common.content.beans.pptv.PPTVPlayInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.DBSerializer;

public class UMPlayHistoryDao extends UMSQLiteDao<PPTVPlayInfo> {

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PPTVPlayInfo t) {
        return null;
    }

    @Override
    protected Class<PPTVPlayInfo> initClass() {
        return PPTVPlayInfo.class;
    }

    @Override
    protected ISerializer initSerializer() {
        return new DBSerializer();
    }

    @Override
    protected String initDBName() {
        return "play_history";
    }

    @Override
    protected String initDBPrimary() {
        return "dbId";
    }

    /**
     * Queries the given database handle directly, without the content-provider branch that
     * removeMoreRecord uses.
     */
    private boolean isExistId(SQLiteDatabase db, String id) {
        Cursor cursor = db.rawQuery("select id from " + initDBName()
                + " where id=?", new String[]{id});
        if (cursor.moveToNext()) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    @Override
    protected ResponseData _add(UMBaseParam obj) {
        // Only a RequestPPTVPlayInfo is accepted. Null or any other type throws before anything is
        // changed.
        if (obj == null || !(obj instanceof RequestPPTVPlayInfo)) {
            throw new IllegalArgumentException("参数必须是RequestVideoHistoryInfo类型");
        }

        RequestPPTVPlayInfo info = (RequestPPTVPlayInfo) obj;
        SQLiteDatabase db = getReadDb();
        boolean isExist = isExistId(db, info.getId());
        if (isExist) {
            // Deleting the old row means a replayed item gets a new row instead of a duplicate.
            this._removeByWhere("id=?", new String[]{"" + info.getId()});
        }

        // 大于9条就delete旧的数据
        this.removeMoreRecord();

        return super._add(obj);
    }

    /**
     * Keeps the 9 rows with the highest dbId and deletes the rest. For example, dbIds 1 to 12 give
     * "(12,11,10,9,8,7,6,5,4,-1)", which deletes 1, 2 and 3. The trailing -1 keeps the list valid
     * when the table is empty, where the list is "(-1)".
     */
    private void removeMoreRecord() {
        SQLiteDatabase db = getWriteDb();
        String sql = "select * from " + initDBName() + " order by dbId desc limit 9";
        Cursor cursor = null;
        if (this.isLauncher()) {
            cursor = db.rawQuery(sql, new String[0]);
        } else {
            cursor = this.contentProvider_Fetch(null, sql, new String[0], null);
        }

        StringBuilder dbIdBuffer = new StringBuilder();
        dbIdBuffer.append("(");
        while (cursor.moveToNext()) {
            int dbId = cursor.getInt(cursor.getColumnIndex("dbId"));
            dbIdBuffer.append(dbId);
            dbIdBuffer.append(",");
        }
        cursor.close();
        dbIdBuffer.append("-1");
        dbIdBuffer.append(")");

        this._removeByWhere("dbId not in " + dbIdBuffer.toString(),
                new String[0]);
    }

}
