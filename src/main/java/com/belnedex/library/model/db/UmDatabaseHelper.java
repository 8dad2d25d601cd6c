/*
 * Keeps one process-wide greenDAO open helper and passes its create, upgrade and downgrade
 * callbacks on to a list of registered IUmGreenDaoHelper objects. A static init() builds the
 * instance and stores the helpers, and getInstance() then hands it out. Each lifecycle callback
 * walks the list in registration order.
 */
package com.belnedex.library.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * 数据库辅助类,使用GreenDao处理数据库的创建,升级和降级(将所有需要升级的
 * 配置与实现类放入{@link IUmGreenDaoHelper}子类中,再调用{@link #initHelper(IUmGreenDaoHelper...)}添加)
 */

public class UmDatabaseHelper extends DatabaseOpenHelper {

    /**
     * Shared instance. It stays null until some init method runs, and every later init() call
     * replaces it.
     */
    private static UmDatabaseHelper instance = null;

    public static void init(Context context, String name, int version, IUmGreenDaoHelper... helper) {
        instance = new UmDatabaseHelper(context, name, version);
        instance.initHelper(helper);
    }

    public static void init(Context context, String name, int version, List<IUmGreenDaoHelper> helperList) {
        instance = new UmDatabaseHelper(context, name, version);
        instance.initHelper(helperList);
    }

    /**
     * Does nothing once an instance exists, even if the name, version or helpers differ from the
     * first call.
     */
    public static void initIfNecessary(Context context, String name, int version, List<IUmGreenDaoHelper> helperList) {
        if (instance == null) {
            init(context, name, version, helperList);
        }
    }

    public static void initIfNecessary(Context context, String name, int version, IUmGreenDaoHelper... helper) {
        if (instance == null) {
            init(context, name, version, helper);
        }
    }

    public static UmDatabaseHelper getInstance() {
        if (instance == null) {
            // Calling getInstance() before any init() fails here instead of returning null.
            throw new RuntimeException("please use the method init() before using the method getInstance()");
        }
        return instance;
    }

    /**
     * 数据库Helper助手类构造函数
     *
     * @param context 应用上下文
     * @param name    数据库名
     * @param version 数据库版本号
     */
    protected UmDatabaseHelper(Context context, String name, int version) {
        // Null is passed as the cursor factory, so the default factory is used.
        super(context, name, null, version);
    }

    private List<IUmGreenDaoHelper> mDaoHelperList = new ArrayList<>();

    /**
     * 设置helper,可以设置多个{@link IUmGreenDaoHelper}
     * 当需要创建,升级和降级时,依次回调所有的helper方法
     *
     * @param helper 需要回调的helper
     */
    public void initHelper(IUmGreenDaoHelper... helper) {
        // Unlike the list overload, a null or empty array returns early and keeps the helpers
        // already registered. For example, initHelper() with no arguments leaves two earlier
        // helpers in place, while initHelper(emptyList) removes both.
        if (helper != null && helper.length > 0) {
            initHelper(Arrays.asList(helper));
        }
    }

    public void initHelper(List<IUmGreenDaoHelper> helperList) {
        // Clearing first makes each call a full replacement of the helpers rather than an
        // addition.
        mDaoHelperList.clear();
        if (helperList != null && helperList.size() > 0) {
            mDaoHelperList.addAll(helperList);
        }
    }

    @Override
    public void onCreate(Database db) {
        for (IUmGreenDaoHelper helper : mDaoHelperList) {
            helper.onCreate(db);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVer, int curVer) {
        for (IUmGreenDaoHelper helper : mDaoHelperList) {
            helper.onDowngrade(db, oldVer, curVer);
        }
    }

    @Override
    public void onUpgrade(Database db, int oldVer, int curVer) {
        for (IUmGreenDaoHelper helper : mDaoHelperList) {
            helper.onUpgrade(db, oldVer, curVer);
        }
    }
}
