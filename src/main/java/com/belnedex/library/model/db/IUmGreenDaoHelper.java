package com.belnedex.library.model.db;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * GreenDao帮助类接口
 */

public interface IUmGreenDaoHelper {

    /**
     * 创建数据库回调
     *
     * @param db 数据库
     */
    void onCreate(Database db);

    /**
     * 升级数据库回调
     *
     * @param db        数据库
     * @param oldVer    原来的版本号
     * @param curVer    当前的版本号
     */
    void onUpgrade(Database db, int oldVer, int curVer);

    /**
     * 降级数据库回调
     *
     * @param db        数据库
     * @param oldVer    原来的版本号
     * @param curVer    当前的版本号
     */
    void onDowngrade(SQLiteDatabase db, int oldVer, int curVer);

}
