/*
 * Keeps the user's radio play history in the local SQLite table "radio_history", whose primary key
 * is the column dbId, separate from the channel's own id. Adding a record first deletes any row
 * with the same channel id, then trims the table to the ten newest rows by createTime, and then
 * inserts the new row, which is what moves a replayed channel to the top. Fetching reads at most
 * the ten newest rows, and parseObject rebuilds each one, turning the JSON text columns back into
 * thumb and media objects. The launcher process queries the database directly, while other
 * processes go through the content provider.
 */
package com.belnedex.content.logic.dao.qingting;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.qingting.history.RequestQingtingHistory;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoMediaInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoThumbs;
import com.belnedex.common.content.beans.qingting.QingtingHistoryInfo;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.DBSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * 云听历史播放数据存储
 *
 */
public class UMQingtingHistoryLocalDao
        extends UMSQLiteDao<QingtingHistoryInfo> {


    @Override
    protected Class<QingtingHistoryInfo> initClass() {
        return QingtingHistoryInfo.class;
    }

    /**
     * Looks up rows by the channel id column, not by the dbId primary key. The query goes straight
     * to the database when isLauncher is true and through contentProvider_Fetch otherwise.
     */
    private boolean isExistId(SQLiteDatabase writeDb, Integer id) {
        boolean isExist = false;
        String sql = "select id from " + initDBName() + " where id=?";
        Cursor cursor = null;
        if(isLauncher())
            cursor = writeDb.rawQuery(sql, new String[] { id + "" });
        else
            cursor = contentProvider_Fetch(null, sql, new String[] { id + "" }, null);
        if(cursor.moveToNext())
            isExist = true;
        cursor.close();
        return isExist;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, QingtingHistoryInfo data) {
        // Copies every history field into a RequestQingtingHistory, because _add accepts only that
        // class and throws for anything else.
        RequestQingtingHistory info = new RequestQingtingHistory();
        info.setDbId(data.getDbId());
        info.setId(data.getId());
        info.setTitle(data.getTitle());
        info.setCategory_id(data.getCategory_id());
        info.setType(data.getType());
        info.setDescription(data.getDescription());
        info.setUpdate_time(data.getUpdate_time());
        info.setThumbs(data.getThumbs());
        info.setMediainfo(data.getMediainfo());
        info.setCreateTime(data.getCreateTime());
        return info;
    }

    @Override
    protected ISerializer initSerializer() {
        return new DBSerializer();
    }

    @Override
    protected String initDBName() {
        return "radio_history";
    }

    @Override
    protected String initDBPrimary() {
        return "dbId";
    }
    
    @Override
    protected ResponseData _add(UMBaseParam data) {
        // Null or any other parameter class is rejected here before the database is opened.
        if (data == null || !(data instanceof RequestQingtingHistory)) {
            throw new IllegalArgumentException("参数必须是RequestQingtingHistory类型");
        }
        boolean isSuccess = false;
        RequestQingtingHistory param = (RequestQingtingHistory) data;
        SQLiteDatabase db = getWriteDb();
        
        // Checking for the channel id first keeps at most one history row per channel, so
        // replaying a channel replaces its old row instead of adding a second one.
        boolean isExist = isExistId(db, param.getId());
        if (isExist) {// 如果存在历史数据，则进行一次删除
            _removeByWhere("id=?", new String[] { param.getId() + "" });
        }
        // Trimming happens before the insert, so the table keeps the ten newest rows and then
        // gains the new one; for example, with 12 rows it drops to 10, then holds 11 after the
        // insert.
        removeMoreRecord(db); 
        
        ContentValues values = new ContentValues();
        values.put("id", param.getId());
        values.put("title", param.getTitle());
        values.put("category_id", param.getCategory_id());
        values.put("type", param.getType());
        values.put("description", param.getDescription());
        values.put("update_time", param.getUpdate_time());
        // A null thumbs object is stored as an empty string, and parseObject turns an empty string
        // back into null; mediainfo below follows the same rule.
        values.put("thumbs", param.getThumbs() == null ? "" : JSON.toJSONString(param.getThumbs()));
        values.put("mediainfo",
                param.getMediainfo() == null ? "" : JSON.toJSONString(param.getMediainfo()));
        // createTime orders every history query, so a missing value is filled with the current
        // time, which makes the new row the newest.
        values.put("createTime", param.getCreateTime() == null ? System.currentTimeMillis() : param.getCreateTime()); 

        // SQLiteDatabase.insert returns -1 on failure and the new row id otherwise, which is what
        // decides isSuccess.
        long num = db.insert(initDBName(), null, values);
        if (num != -1) {
            isSuccess = true;
        }
        ResponseData resp = new ResponseData();
        if (isSuccess) {
            // "000000" marks success and "000001" marks failure, in the same state format that
            // _fetch uses.
            resp.setState("000000");
        } else {
            resp.setState("000001");
            resp.setMsg("添加失败");
        }
        return resp;
    }

    @Override
    protected ResponseData _fetch(UMBaseParam data, int offset, int limit) {
        SQLiteDatabase db = getReadDb();
        getCount("select count('id') counts from " + initDBName() + " order by createTime desc limit 10");
        Cursor cursor = null;
        // Both branches first limit to the ten newest rows. In the paged branch, paging applies
        // inside those ten, so offset 5 with limit 10 returns only rows 6 to 10, and offset 10
        // returns nothing.
        if (isLoadAll(offset, limit)) {// 全部读取
            String sql = "select * from " + initDBName() + " order by createTime desc limit 10";
            if(isLauncher())
                cursor = db.rawQuery(sql, new String[] {});
            else
                cursor = contentProvider_Fetch(null, sql, new String[] {}, null);
        } else {// 分页读取
            String sql = "select * from (select * from " + initDBName() + " order by createTime desc limit 10) order by createTime desc limit ? offset ?";
            if(isLauncher())
                cursor = db.rawQuery(sql, new String[] { limit + "", offset + "" });
            else
                cursor = contentProvider_Fetch(null, sql, new String[] { limit + "", offset + "" }, null);
        }

        List<QingtingHistoryInfo> list = new ArrayList<QingtingHistoryInfo>();
        // A row that throws while parsing is skipped without any report, so the list can be
        // shorter than the cursor.
        while (cursor.moveToNext()) {
            try {
                list.add(parseObject(cursor));
            } catch (Exception e) {
            }
        }
        cursor.close();
 
        ResponseData rd = new ResponseData();
        rd.setState("000000");
        // Offset is always 0 and total is the size of this page, not the number of rows in the
        // table.
        rd.setOffset(0L);
        rd.setTotal(list.size());
        rd.setData(list);
        return rd;
    }
    
    /**
     * 将查询结果转换成QingtingHistoryInfo，并返回
     */
    private QingtingHistoryInfo parseObject(Cursor cursor) {
        QingtingHistoryInfo info = new QingtingHistoryInfo();
        Integer dbId = cursor.getInt(cursor.getColumnIndex("dbId"));
        Integer id = cursor.getInt(cursor.getColumnIndex("id"));
        String title = cursor.getString(cursor.getColumnIndex("title"));
        Integer category_id = cursor.getInt(cursor.getColumnIndex("category_id"));
        String type = cursor.getString(cursor.getColumnIndex("type"));
        String description = cursor.getString(cursor.getColumnIndex("description"));
        String update_time = cursor.getString(cursor.getColumnIndex("update_time"));
        String thumbsStr = cursor.getString(cursor.getColumnIndex("thumbs"));
        String mediainfoStr = cursor.getString(cursor.getColumnIndex("mediainfo"));
        Long createTime = cursor.getLong(cursor.getColumnIndex("createTime"));
        
        info.setDbId(dbId);
        info.setId(id);
        info.setTitle(title);
        info.setCategory_id(category_id);
        info.setType(type);
        info.setDescription(description);
        info.setUpdate_time(update_time);
        // If a JSON column fails to parse, the exception is printed and the row is still returned,
        // with that field and any later one in this block left unset.
        try {
            info.setThumbs(TextUtils.isEmpty(thumbsStr) ? null : JSON.parseObject(thumbsStr,
                    QingTingChannelInfoThumbs.class));
            info.setMediainfo(TextUtils.isEmpty(mediainfoStr) ? null : JSON.parseObject(mediainfoStr,
                    QingTingChannelInfoMediaInfo.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.setCreateTime(createTime);
        return info;
    }
    
    /**
     * 数据插入之前，先保存最新的十条数据，将其它的历史数据删除
     */
    private void removeMoreRecord(SQLiteDatabase db) {
        // Selects the ten newest rows by createTime; their dbIds form the keep-list for the delete
        // below.
        String sql = "select * from " + initDBName() + " order by createTime desc limit 10";
        Cursor cursor = db.rawQuery(sql, new String[] {});
        StringBuilder dbIdsStr = new StringBuilder("(");
        while (cursor.moveToNext()) {
            int dbId = cursor.getInt(cursor.getColumnIndex("dbId"));
            dbIdsStr.append(dbId).append(",");
        }
        cursor.close();
        // The trailing -1 keeps the list syntactically valid when the table is empty or every id
        // has been appended with a comma; for example, newest dbIds 42, 41 and 40 give "dbId not
        // in (42,41,40,-1)".
        dbIdsStr.append("-1").append(")");
        String whereStr = "dbId not in " + dbIdsStr.toString();
        // Deletes every row outside the keep-list, which leaves at most the ten newest rows before
        // _add inserts the new one.
        _removeByWhere(whereStr, new String[] {});
    }
}
