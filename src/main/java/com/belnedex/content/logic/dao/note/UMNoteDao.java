/*
 * Keeps notes in the local SQLite table "note", keyed by "id", and ties each note's file to its
 * row. Before every add, the table is trimmed to its four newest rows by createTime, and the files
 * of trimmed rows are deleted. A remove also deletes the note's file when the type is 2 or 3.
 */
package com.belnedex.content.logic.dao.note;

import android.database.Cursor;

import com.belnedex.common.content.beans.note.Note;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.note.RequestNote;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.common.utils.FileUtil;
import com.belnedex.content.logic.serializers.DBSerializer;

import java.io.File;

public class UMNoteDao extends UMSQLiteDao<Note> {

    @Override
    protected String initDBName() {
        return "note";
    }

    @Override
    protected String initDBPrimary() {
        return "id";
    }

    @Override
    protected Class<Note> initClass() {
        return Note.class;
    }

    @Override
    protected ResponseData _add(UMBaseParam param) {

        // Trimming runs before the new row is written, so the new note is not one of the four rows
        // kept.
        removeMoreRecord();
        return super._add(param);
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, Note note) {
        // The type copied here is what _remove later checks to decide whether the content path
        // names a file to delete.
        RequestNote request = new RequestNote();
        request.setId(note.getId());
        request.setName(note.getName());
        request.setContent(note.getContent());
        request.setCreateTime(note.getCreateTime());
        request.setImgUrl(note.getImgUrl());
        request.setIsRead(note.getIsRead());
        request.setLength(note.getLength());
        request.setType(note.getType());

        return request;
    }

    @Override
    protected ResponseData _remove(UMBaseParam param) {
        if (param instanceof RequestNote) {
            RequestNote request = (RequestNote) param;
            if (request.getType() == 2 || request.getType() == 3) {
                //带文件的记录，一并删除文件
                String path = request.getContent();
                File file = new File(path);
                FileUtil.deleteDir(file);
            }
        }
        return super._remove(param);
    }

    @Override
    protected ISerializer initSerializer() {
        return new DBSerializer();
    }

    // 只保留最新的 4 条记录，其余记录及其文件删除
    private void removeMoreRecord() {
        String sql = "select * from " + initDBName()
                + " order by createTime desc";


        Cursor cursor = getWriteDb().rawQuery(sql, new String[]{});

        // From its start before the first row, move(4) lands on the fourth newest row, so the loop
        // reads only the fifth and older. With seven rows it collects the ids of rows five to
        // seven.
        cursor.move(4);
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        while (cursor.moveToNext()) {
            int type = cursor.getInt(cursor.getColumnIndex("type"));
            String path = cursor.getString(cursor.getColumnIndex("content"));
            if (type != 1) { //类型 1 以外则删除文件
                File file = new File(path);
                FileUtil.deleteDir(file);
            }
            sb.append(cursor.getInt(cursor.getColumnIndex("id")));
            sb.append(",");
        }
        cursor.close();
        // The closing -1 keeps the id list well formed when no row was collected, giving "(-1)"
        // instead of "()".
        sb.append("-1");
        sb.append(")");

        _removeByWhere("id in " + sb.toString(), new String[]{});
    }


}
