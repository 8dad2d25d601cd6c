package com.belnedex.library.model.db;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

/**
 * GreenDao帮助类,回调默认不做任何处理
 */

public abstract class UmGreenDaoHelper implements IUmGreenDaoHelper {

    /**
     * 创建数据库回调
     *
     * @param db 数据库
     */
    @Override
    public void onCreate(Database db) {
        //do nothing;
    }

    /**
     * 升级数据库回调
     *
     * @param db     数据库
     * @param oldVer 原来的版本号
     * @param curVer 当前的版本号
     */
    @Override
    public void onUpgrade(Database db, int oldVer, int curVer) {
        //do nothing;
    }

    /**
     * 降级数据库回调
     *
     * @param db     数据库
     * @param oldVer 原来的版本号
     * @param curVer 当前的版本号
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVer, int curVer) {
        //do nothing;
    }

    /**
     * 执行SQL语句,自带异常处理
     *
     * @param db  数据库
     * @param sql sql执行语句
     */
    protected void execSql(Database db, String sql) {
        // Failures are logged and swallowed, so the next statement in an upgrade still runs. A
        // statement like adding a column that already exists does not abort the upgrade.
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            Log.e("UMDatabaseHelper", "execSql error: sql=" + sql + " " + e.toString());
        }
    }

    /**
     * 执行SQL语句,自带异常处理
     *
     * @param db  数据库
     * @param sql sql执行语句
     */
    protected void execSql(SQLiteDatabase db, String sql) {
        // Same swallow-and-log behaviour for the SQLiteDatabase passed to onDowngrade.
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            Log.e("UMDatabaseHelper", "execSql error: sql=" + sql + " " + e.toString());
        }
    }
}
