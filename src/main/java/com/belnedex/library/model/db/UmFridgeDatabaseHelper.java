/*
 * Fixes the database name and version for the shared helper and forwards each call to the matching
 * static method of UmDatabaseHelper. The instance is still stored in UmDatabaseHelper and read
 * through UmDatabaseHelper.getInstance().
 */
package com.belnedex.library.model.db;

import android.content.Context;

import java.util.List;

/**
 * 数据库Helper助手类,使用前必须设置Helper{@link #initHelper(IUmGreenDaoHelper...)},
 * 否则不进行辅助的操作
 */

public class UmFridgeDatabaseHelper extends UmDatabaseHelper {

    private static final String DB_NAME = "suning.db";

    /**
     * Changing this value makes the registered onUpgrade or onDowngrade callbacks run the next
     * time an existing database is opened.
     */
    private static final int DB_VERSION = 19;

    public static void init(Context context, IUmGreenDaoHelper... helper) {
        init(context, DB_NAME, DB_VERSION, helper);
    }

    public static void init(Context context, List<IUmGreenDaoHelper> helperList) {
        init(context, DB_NAME, DB_VERSION, helperList);
    }

    public static void initIfNecessary(Context context, IUmGreenDaoHelper... helper) {
        initIfNecessary(context, DB_NAME, DB_VERSION, helper);
    }

    public static void initIfNecessary(Context context, List<IUmGreenDaoHelper> helperList) {
        initIfNecessary(context, DB_NAME, DB_VERSION, helperList);
    }

    /**
     * 数据库Helper助手类构造函数
     *
     * @param context 应用上下文
     * @param name    数据库名
     * @param version 数据库版本号
     */
    private UmFridgeDatabaseHelper(Context context, String name, int version) {
        super(context, name, version);
    }
}
