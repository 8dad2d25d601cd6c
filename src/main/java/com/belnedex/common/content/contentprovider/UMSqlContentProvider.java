/*
 * Forwards provider calls to the SQLite databases obtained from UMSQLiteDao. query runs the
 * selection string as raw SQL. insert, update and delete act on the table named by the URI's last
 * path segment. call with "EXECSQL" executes arg on the writable database.
 */
package com.belnedex.common.content.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import com.belnedex.common.content.dao.UMSQLiteDao;

public class UMSqlContentProvider extends ContentProvider{

    public static final String AUTHORITY = UMSqlContentProvider.class.getName();
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Fetched from UMSQLiteDao on every call instead of being held in a field.
     */
    private SQLiteDatabase getM_WriteDb() {
        return UMSQLiteDao.getWriteDb();
    }

    private SQLiteDatabase getM_ReadDb() {
        return UMSQLiteDao.getReadDb();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        // uri, projection and sortOrder are ignored. selection must be a complete SQL statement,
        // with selectionArgs binding its placeholders.
        return getM_ReadDb().rawQuery(selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String tableName = getTableName(uri);
        long rowid = getM_WriteDb().insert(tableName, null, values);
        // The returned Uri holds only the row id as text. It is "-1" when SQLiteDatabase.insert
        // reports an error.
        return Uri.parse("" + rowid);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return getM_WriteDb().delete(getTableName(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        
        return getM_WriteDb().update(getTableName(uri), values, 
                selection, selectionArgs);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // method must be non-null for the string switch. Names other than "EXECSQL" do nothing.
        switch (method) {
        case "EXECSQL":
            getM_WriteDb().execSQL(arg);
            break;
        default:
            break;
        }
        // The base ContentProvider.call returns null, so callers get no result Bundle.
        return super.call(method, arg, extras);
    }

    public String getTableName(Uri uri) {
        // For example, path "/foods" splits into ["", "foods"], giving "foods". A trailing slash
        // still gives "foods" because split drops trailing empty strings.
        String[] params = uri.getPath().split("/");
        return params[params.length - 1];
    }

}
