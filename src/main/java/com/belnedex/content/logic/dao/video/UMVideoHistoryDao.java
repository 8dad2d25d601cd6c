/*
 * Keeps video watch history as PPTVVideoInfo rows in the local table "video_history". Rows are
 * keyed by dbId, and the content id is kept in a separate id column. An add deletes any older row
 * for the same id, trims the table to the 9 rows with the highest dbId, then inserts. Each id
 * therefore appears once, and the table has at most 10 rows after an add.
 */
package com.belnedex.content.logic.dao.video;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.video.RequestVideoHistoryInfo;
import com.belnedex.common.content.beans.pptv.PPTVVideoInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.DBSerializer;

/**
 * 视频播放历史数据操作类
 */
public class UMVideoHistoryDao extends UMSQLiteDao<PPTVVideoInfo> {

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, PPTVVideoInfo t) {
        return null;
    }

    @Override
    protected Class<PPTVVideoInfo> initClass() {
        return PPTVVideoInfo.class;
    }

    @Override
    protected ISerializer initSerializer() {
        return new DBSerializer();
    }

    @Override
    protected String initDBName() {
        return "video_history";
    }

    @Override
    protected String initDBPrimary() {
        return "dbId";
    }

    private boolean isExistId(SQLiteDatabase db, String id) {
        Cursor cursor = db.rawQuery("select id from " + initDBName() + " where id=?", new String[]{id});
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
        // Anything other than a RequestVideoHistoryInfo, including null, throws
        // IllegalArgumentException before the table is touched.
        if (obj == null || !(obj instanceof RequestVideoHistoryInfo)) {
            throw new IllegalArgumentException("参数必须是RequestVideoHistoryInfo类型");
        }

        RequestVideoHistoryInfo info = (RequestVideoHistoryInfo) obj;
        SQLiteDatabase db = getReadDb();
        boolean isExist = isExistId(db, info.getId());
        if (isExist) {
            // The id is bound as a parameter, so an id already in history is dropped and then
            // added again as a new row.
            this._removeByWhere("id=?", new String[]{"" + info.getId()});
        }

        //大于9条就delete旧的数据
        this.removeMoreRecord();

        return super._add(obj);
    }

    /**
     * Always queries the write database directly, with no content-provider branch. For example,
     * with dbIds 3 to 14 the kept list is "(14,13,12,11,10,9,8,7,6,-1)", so rows 3, 4 and 5 are
     * deleted.
     */
    private void removeMoreRecord() {
        SQLiteDatabase db = getWriteDb();
        String sql = "select * from " + initDBName() + " order by dbId desc limit 9";
        Cursor cursor = db.rawQuery(sql, new String[0]);
        StringBuilder dbIdBuffer = new StringBuilder();
        dbIdBuffer.append("(");
        while (cursor.moveToNext()) {
            int dbId = cursor.getInt(cursor.getColumnIndex("dbId"));
            dbIdBuffer.append(dbId).append(",");
        }
        cursor.close();

        // The -1 closes the list after the trailing comma and keeps it non-empty. On an empty
        // table the clause becomes "dbId not in (-1)".
        dbIdBuffer.append("-1")
                .append(")");

        this._removeByWhere("dbId not in " + dbIdBuffer.toString(), new String[0]);
    }

}
