/*
 * Creates and migrates the app's local SQLite database through Android's SQLiteOpenHelper. On a
 * fresh file, onCreate builds every table at its current shape and seeds the timer table. On an
 * existing file, onUpgrade jumps to the case for the stored version and falls through each later
 * case in order, so every missing step is applied. Upgrade statements go through execSql, which
 * logs and swallows each failure so later steps still run; onCreate calls db.execSQL directly, so
 * an error there propagates out of it.
 */
package com.belnedex.common.content.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class UMDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used only as the log tag in execSql.
     */
    private final String TAG = "UMDatabaseHelper";
    /**
     * File name passed to the base helper; a different name would open a different file and run
     * onCreate on it.
     */
    private static final String DB_NAME = "suning.db";
    /**
     * Raising this number makes onUpgrade run for existing installs. It must equal the last case
     * in onUpgrade plus one. With 21 today, the final step is case 20.
     */
    private static final int version = 21;
    /**
     * The null argument selects the default cursor factory. The database is opened, and onCreate
     * or onUpgrade run, only when getReadableDatabase or getWritableDatabase is first called.
     */
    public UMDatabaseHelper(Context context) {
        super(context, DB_NAME, null, version);
    }

    /**
     * Runs once, when the database file does not yet exist. Its schema must match what upgrading
     * through case 20 produces, so a new column or table needs both an edit here and a new case in
     * onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Already holds every column that upgrade steps add to fridge (createTime, source,
        // remindTime, open, rfidType, isDelete, count, the food_ columns and coordinate), in the
        // same order the ALTER steps append them.
        db.execSQL("CREATE TABLE \"fridge\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, \"netId\" TEXT, \"name\" TEXT, \"dateOfProduct\" TEXT, \"shelfLife\" INTEGER, \"storeDate\" INTEGER, \"efficacy\" TEXT, \"desc\" TEXT, \"location\" INTEGER, \"imgUrl\" TEXT, \"type\" TEXT, \"del\" INTEGER DEFAULT 0, \"quantity\" TEXT, \"unit\" TEXT, \"foodId\" TEXT, \"createTime\" INTEGER, \"source\" TEXT, \"remindTime\" INTEGER, \"open\" INTEGER,\"rfidType\" TEXT,\"isDelete\" INTEGER,\"count\" INTEGER,\"food_definition_id\" TEXT,\"food_price\" TEXT,\"food_num\" TEXT,\"food_choose\" TEXT,\"coordinate\" TEXT)");
        // name is UNIQUE, so inserting an existing name breaks the constraint unless the insert
        // uses a conflict clause.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"search_history\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"name\" TEXT NOT NULL UNIQUE, \"time\" INTEGER NOT NULL)");
        // name is UNIQUE, so a duplicate insert breaks the constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"purchase\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"name\" TEXT NOT NULL UNIQUE)");
        // phone is UNIQUE, so the same number cannot be stored twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"phone_history\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"phone\" TEXT NOT NULL UNIQUE)");
        // Includes content, longitude, latitude and isOneKeyBuyAddr, which upgrades add in cases
        // 2, 16 and 17.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"address\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"name\" TEXT, \"telephone\" TEXT, \"mobilePhone\" TEXT, \"province\" TEXT, \"city\" TEXT, \"county\" TEXT, \"detailAddress\" TEXT, \"defaultAddr\" INTEGER DEFAULT 0, \"postcode\" TEXT, \"areacode\" INTEGER, \"content\" TEXT,\"longitude\" REAL,\"latitude\" REAL,\"isOneKeyBuyAddr\" INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS  \"recipe_favorite\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"catalog\" TEXT NOT NULL, \"name\" TEXT NOT NULL)");
        // dbId is the row key; id is an ordinary column and may repeat.
        db.execSQL("CREATE TABLE \"radio_history\" (\"dbId\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"id\" INTEGER, \"title\" TEXT, \"category_id\" INTEGER, \"type\" TEXT, \"description\" TEXT, \"update_time\" TEXT, \"thumbs\" TEXT, \"mediainfo\" TEXT, \"createTime\" TEXT)");
        db.execSQL("CREATE TABLE \"video_history\" (\"dbId\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"id\" TEXT, \"op\" TEXT, \"title\" TEXT, \"category\" TEXT, \"tag\" TEXT, \"keywords\" TEXT, \"comment\" TEXT, \"word\" TEXT, \"imageLink\" TEXT, \"imageLink2\" TEXT, \"imageLink3\" TEXT, \"playLink\" TEXT, \"playingTime\" TEXT, \"area\" TEXT, \"pubDate\" TEXT, \"playTimes\" TEXT, \"picUrl\" TEXT, \"verticalImage\" TEXT, \"description\" TEXT)");
        db.execSQL("CREATE TABLE \"note\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"type\" INTEGER, \"name\" TEXT, \"imgUrl\" TEXT, \"content\" TEXT, \"isRead\" INTEGER, \"createTime\" INTEGER, \"length\" INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS\"play_history\" (\"dbId\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"id\" TEXT, \"seq\" TEXT)");
        db.execSQL("CREATE TABLE \"fast_buy\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"productId\" TEXT, \"time\" INTEGER, \"sort\" TEXT)");
        // Has no primary key or UNIQUE rule, so identical rows can be stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS\"sensitive_words\" (\"version\" INTEGER, \"word\" TEXT)");
        db.execSQL("CREATE TABLE \"timer\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"name\" TEXT, \"time\" INTEGER, \"createTime\" INTEGER, \"app\" INTEGER)");
        // Adds eight rows, all with app 1, and gives each a createTime one greater than the row
        // before. Case 12 runs the same insert, so fresh and upgraded installs get the same rows.
        db.execSQL("insert into 'timer'('name','time','createTime','app') values('鲜肉馄饨',300,1111111111,1),('爆大虾',360,1111111112,1),('干锅有机菜',600,1111111113,1),('麻婆豆腐',1200,1111111114,1),('煮鸡蛋',300,1111111115,1),('红烧肉',1800,1111111116,1),('煲粥',1200,1111111117,1),('烤热狗面包',3000,1111111118,1)");
        // Seven columns are NOT NULL with no default (netId, shelfLife, overdue, classifyFaceId,
        // storeC, heatHot, isVaild), so an insert that leaves one out fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"UM_PUBLIC_FOOD_INFO\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," +
                "\"netId\" INTEGER NOT NULL ," +
                "\"name\" TEXT," +
                "\"alias\" TEXT," +
                "\"shelfLife\" INTEGER NOT NULL ," +
                "\"overdue\" REAL NOT NULL ," +
                "\"classifyFaceId\" INTEGER NOT NULL ," +
                "\"storeArea\" TEXT," +
                "\"storeC\" INTEGER NOT NULL ," +
                "\"heatHot\" INTEGER NOT NULL ," +
                "\"picUrl\" TEXT," +
                "\"fitUser\" TEXT," +
                "\"avoidUser\" TEXT," +
                "\"isVaild\" INTEGER NOT NULL ," +
                "\"introducte\" TEXT," +
                "\"isCollection\" TEXT," +
                "\"updateDate\" TEXT" +
                ");");
        // 自定义食材(food_new UMDefinedFoodLoadDao)
        db.execSQL("CREATE TABLE IF NOT EXISTS \"defined_food\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"food_name\" TEXT, \"food_image\" TEXT, \"food_unit\" TEXT, \"food_price\" TEXT, \"food_num\" TEXT, \"food_num_unit\" TEXT, \"food_aliases\" TEXT, \"food_category_id\" TEXT, \"food_choose\" TEXT, \"food_effect\" TEXT, \"food_desc\" TEXT, \"create_time\" TEXT, \"fridge_cabin_name\" TEXT, \"fridge_cabin_another\" TEXT, \"food_definition_id\" TEXT, \"food_instruction\" TEXT, \"food_nutrition\" TEXT, \"food_store_way\" TEXT, \"food_taboo\" TEXT, \"food_start_time\" TEXT, \"food_end_time\" TEXT, \"food_fresh\" TEXT, \"food_fresh_rate\" TEXT, \"food_overdue_day\" TEXT, \"parent_id\" TEXT, \"suitable\" TEXT, \"quality_period\" TEXT, \"id_code\" TEXT, \"level\" TEXT, \"sort\" TEXT, \"rfidType\" TEXT, \"isDelete\" INTEGER, \"count\" INTEGER, \"location\" INTEGER, \"del\" INTEGER DEFAULT 0)");
    }

    /**
     * The base onDowngrade throws a SQLiteException. Catching it lets the open go on, and the base
     * helper then stores version 21 while the newer tables stay as they were.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            super.onDowngrade(db, oldVersion, newVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No case but 20 has a break, so control falls through to the end. For example, oldVersion 17
     * runs cases 17, 18, 19 and 20: it adds isOneKeyBuyAddr and coordinate and then creates
     * UM_PUBLIC_FOOD_INFO and defined_food. newVersion is not read. To add version 22, put a case
     * 21 after case 20 and move the break down to it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 1:
                execSql(db, "CREATE TABLE IF NOT EXISTS \"address\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"name\" TEXT, \"telephone\" TEXT, \"mobilePhone\" TEXT, \"province\" TEXT, \"city\" TEXT, \"county\" TEXT, \"detailAddress\" TEXT, \"defaultAddr\" INTEGER DEFAULT 0, \"postcode\" TEXT, \"areacode\" INTEGER, \"content\" TEXT)");
            case 2:
                // Coming from version 1, the address table made in case 1 already has content, so
                // this ALTER raises a duplicate-column error, which execSql logs and skips.
                execSql(db, "ALTER TABLE \"address\" ADD \"content\" TEXT;");
                execSql(db, "ALTER TABLE \"fridge\" ADD \"createTime\" INTEGER;");
            case 3:
                // Plain CREATE TABLE. If the table already exists the error is logged and the
                // upgrade goes on.
                execSql(db, "CREATE TABLE \"recipe_favorite\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"catalog\" TEXT NOT NULL, \"name\" TEXT NOT NULL)");
            case 4:
                execSql(db, "ALTER TABLE \"fridge\" ADD \"source\" TEXT;");

            case 5:
                execSql(db, "CREATE TABLE \"radio_history\" (\"dbId\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"id\" INTEGER, \"title\" TEXT, \"category_id\" INTEGER, \"type\" TEXT, \"description\" TEXT, \"update_time\" TEXT, \"thumbs\" TEXT, \"mediainfo\" TEXT, \"createTime\" TEXT)");
                execSql(db, "CREATE TABLE \"video_history\" (\"dbId\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"id\" TEXT, \"op\" TEXT, \"title\" TEXT, \"category\" TEXT, \"tag\" TEXT, \"keywords\" TEXT, \"comment\" TEXT, \"word\" TEXT, \"imageLink\" TEXT, \"imageLink2\" TEXT, \"imageLink3\" TEXT, \"playLink\" TEXT, \"playingTime\" TEXT, \"area\" TEXT, \"pubDate\" TEXT, \"playTimes\" TEXT, \"picUrl\" TEXT, \"verticalImage\" TEXT, \"description\" TEXT)");
            case 6:
                execSql(db, "CREATE TABLE \"note\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"type\" INTEGER, \"name\" TEXT, \"imgUrl\" TEXT, \"content\" TEXT, \"isRead\" INTEGER, \"createTime\" INTEGER, \"length\" INTEGER)");
            case 7:
                execSql(db, "CREATE TABLE IF NOT EXISTS\"play_history\" (\"dbId\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"id\" TEXT, \"seq\" TEXT)");
            case 8:
                execSql(db, "ALTER TABLE \"fridge\" ADD \"remindTime\" INTEGER;");
            case 9:
                execSql(db, "CREATE TABLE \"fast_buy\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"productId\" TEXT, \"time\" INTEGER, \"sort\" TEXT)");
            case 10:
                execSql(db, "CREATE TABLE IF NOT EXISTS\"sensitive_words\" (\"version\" INTEGER, \"word\" TEXT)");
            case 11:
                // Runs only when coming from 11 or earlier; the seed rows follow in case 12.
                execSql(db, "CREATE TABLE \"timer\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"name\" TEXT, \"time\" INTEGER, \"createTime\" INTEGER, \"app\" INTEGER)");
            case 12:
                // Coming from 12, this insert expects timer to exist. If it does not, the error is
                // logged and the rows are not added.
                execSql(db, "insert into 'timer'('name','time','createTime','app') values('鲜肉馄饨',300,1111111111,1),('爆大虾',360,1111111112,1),('干锅有机菜',600,1111111113,1),('麻婆豆腐',1200,1111111114,1),('煮鸡蛋',300,1111111115,1),('红烧肉',1800,1111111116,1),('煲粥',1200,1111111117,1),('烤热狗面包',3000,1111111118,1)");
            case 13:
                execSql(db,"ALTER TABLE \"fridge\" ADD \"open\" INTEGER;");
            case 14:
                execSql(db,"ALTER TABLE \"fridge\" ADD \"rfidType\" TEXT;");
                execSql(db,"ALTER TABLE \"fridge\" ADD \"isDelete\" INTEGER;");
                execSql(db,"ALTER TABLE \"fridge\" ADD \"count\" INTEGER;");
            case 15:
                execSql(db,"ALTER TABLE \"fridge\" ADD \"food_definition_id\" TEXT;");
                execSql(db,"ALTER TABLE \"fridge\" ADD \"food_price\" TEXT;");
                execSql(db,"ALTER TABLE \"fridge\" ADD \"food_num\" TEXT;");
                execSql(db,"ALTER TABLE \"fridge\" ADD \"food_choose\" TEXT;");
            case 16:
                execSql(db,"ALTER TABLE \"address\" ADD \"longitude\" REAL;");
                execSql(db,"ALTER TABLE \"address\" ADD \"latitude\" REAL;");
            case 17:
                // DEFAULT 0 makes every existing address row read 0 in the new column.
                execSql(db,"ALTER TABLE \"address\" ADD \"isOneKeyBuyAddr\" INTEGER DEFAULT 0");
            case 18:
                execSql(db,"ALTER TABLE \"fridge\" ADD \"coordinate\" TEXT;");
            case 19:

                // IF NOT EXISTS makes this step a no-op if the table is already present.
                execSql(db, "CREATE TABLE IF NOT EXISTS \"UM_PUBLIC_FOOD_INFO\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," +
                        "\"netId\" INTEGER NOT NULL ," +
                        "\"name\" TEXT," +
                        "\"alias\" TEXT," +
                        "\"shelfLife\" INTEGER NOT NULL ," +
                        "\"overdue\" REAL NOT NULL ," +
                        "\"classifyFaceId\" INTEGER NOT NULL ," +
                        "\"storeArea\" TEXT," +
                        "\"storeC\" INTEGER NOT NULL ," +
                        "\"heatHot\" INTEGER NOT NULL ," +
                        "\"picUrl\" TEXT," +
                        "\"fitUser\" TEXT," +
                        "\"avoidUser\" TEXT," +
                        "\"isVaild\" INTEGER NOT NULL ," +
                        "\"introducte\" TEXT," +
                        "\"isCollection\" TEXT," +
                        "\"updateDate\" TEXT" +
                        ");");
            // Case 20 is the last step and ends the fall-through. Starting versions outside 1 to
            // 20 match no case, and nothing is changed.
            case 20:
                // Same statement as in onCreate, so upgraded and fresh databases get an identical
                // defined_food table.
                execSql(db, "CREATE TABLE IF NOT EXISTS \"defined_food\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, \"food_name\" TEXT, \"food_image\" TEXT, \"food_unit\" TEXT, \"food_price\" TEXT, \"food_num\" TEXT, \"food_num_unit\" TEXT, \"food_aliases\" TEXT, \"food_category_id\" TEXT, \"food_choose\" TEXT, \"food_effect\" TEXT, \"food_desc\" TEXT, \"create_time\" TEXT, \"fridge_cabin_name\" TEXT, \"fridge_cabin_another\" TEXT, \"food_definition_id\" TEXT, \"food_instruction\" TEXT, \"food_nutrition\" TEXT, \"food_store_way\" TEXT, \"food_taboo\" TEXT, \"food_start_time\" TEXT, \"food_end_time\" TEXT, \"food_fresh\" TEXT, \"food_fresh_rate\" TEXT, \"food_overdue_day\" TEXT, \"parent_id\" TEXT, \"suitable\" TEXT, \"quality_period\" TEXT, \"id_code\" TEXT, \"level\" TEXT, \"sort\" TEXT, \"rfidType\" TEXT, \"isDelete\" INTEGER, \"count\" INTEGER, \"location\" INTEGER, \"del\" INTEGER DEFAULT 0)");
                // Ends the fall-through; any later case must come before this break.
                break;
        }
    }

    /**
     * Runs one upgrade statement and, on any exception, logs only the SQL text and drops the
     * exception. The base helper still records the new version afterwards, so a failed step is not
     * retried on the next open.
     */
    private void execSql(SQLiteDatabase db, String sql) {
        try {
            // Each call stands alone, so one failure does not stop the statements after it.
            db.execSQL(sql);
        } catch (Exception e) {
            Log.e(TAG, "----->execSql error: sql=" + sql);
        }
    }
}
