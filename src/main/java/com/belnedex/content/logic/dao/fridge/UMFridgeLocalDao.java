/*
 * Local SQLite storage for fridge food records in the table "fridge", keyed by column id, with the
 * server id kept in netId. Writes record a sync state in the type column ("add", "update", "eat",
 * "throw"); removing a row that already has a netId only marks it with del=1 and keeps it, while a
 * row without one is deleted outright. Database operations here choose between direct
 * SQLiteDatabase calls and the contentProvider_* methods with the same selection, depending on
 * isLauncher(). Reads turn cursor rows into FridgeFoodInfo through parseObject, and results come
 * back in ResponseData with state "000000" for success and "000001" for failure.
 */
package com.belnedex.content.logic.dao.fridge;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeClear;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeEatFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFoodGetAll;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeGetFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeThrowFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeUpdateFood;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.serializers.DBSerializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 冰箱内记录的本地数据访问类。
 */
public class UMFridgeLocalDao extends UMSQLiteDao<FridgeFoodInfo> {
    //数据库名定义
    private final String DB_NAME = "fridge";

    @Override
    protected Class<FridgeFoodInfo> initClass() {
        return FridgeFoodInfo.class;
    }

    @Override
    protected String initDBName() {
        return DB_NAME;
    }

    @Override
    protected String initDBPrimary() {
        // Primary key column; the update and remove paths in this class select rows with "id=?".
        return "id";
    }

    @Override
    public ResponseData _add(UMBaseParam o) {
        // Any other parameter type throws before the database is opened.
        if (!(o instanceof RequestFridgeFood)) {
            throw new IllegalArgumentException("参数必须是RequestFridgeFood类型");
        }
        RequestFridgeFood param = (RequestFridgeFood) o;

        boolean result = false;
        try {
            SQLiteDatabase db = getWriteDb();
            // Rows are deduplicated by createTime: if any row already has this createTime, nothing
            // is inserted and a failure response is returned at once.
            if (isExistCreateTime(db, param.getCreateTime())) {
                ResponseData res = new ResponseData();
                res.setState("000001");
                res.setMsg("添加失败");
                return res;
            }
            ContentValues values = new ContentValues();
            values.put("name", param.getName());
            values.put("dateOfProduct", param.getDateOfProduct());
            values.put("shelfLife", param.getShelfLife());
            values.put("storeDate", param.getStoreDate());
            values.put("efficacy", param.getEfficacy());
            values.put("desc", param.getDesc());
            values.put("location", param.getLocation());
            values.put("imgUrl", param.getImgUrl());
            values.put("quantity", param.getQuantity());
            values.put("unit", param.getUnit());
            values.put("foodId", param.getFoodId());
            // The parameter's id is the server id, so it is stored in netId; the local id column
            // is not set here.
            values.put("netId", param.getId());
            values.put("createTime", param.getCreateTime());
            values.put("source", param.getSource());
            values.put("remindTime", param.getRemindTime());
            values.put("open", param.getOpen());
            // A record with no server id is marked "add"; one that arrives with a server id gets
            // an empty type, matching the netId checks used later by _update and _remove.
            values.put("type", (TextUtils.isEmpty(param.getId()) ? "add" : ""));
            values.put("rfidType", param.getRfidType());
            values.put("isDelete", param.getIsDelete() ? 1 : 0);
            values.put("count", param.getCount());

            // insert() returns -1 on error, so any other value counts as success.
            if (isLauncher()) {
                result = db.insert(DB_NAME, null, values) != -1;
            } else {
                result = contentProvider_Add(values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ResponseData res = new ResponseData();
        if (result) {
            res.setState("000000");
        } else {
            res.setState("000001");
            res.setMsg("添加失败");
        }
        return res;
    }

    @Override
    public ResponseData _update(UMBaseParam o) {
        // A batch update parameter is routed to the private overload before the type check below.
        if (o instanceof RequestFridgeUpdateFood) {
            return _update((RequestFridgeUpdateFood) o);
        }

        if (!(o instanceof RequestFridgeFood)) {
            throw new IllegalArgumentException("参数必须是RequestFridgeFood类型");
        }
        RequestFridgeFood param = (RequestFridgeFood) o;

        boolean result = false;
        SQLiteDatabase db = getWriteDb();
        try {
            /*1. 先查询原数据是否含有netId*/
            Map<String, String> type_map = getType(db, param.getId(), null);
            // getType returns an empty map when no row has this id, so netId is null and the row
            // keeps type "add"; a row whose netId is, say, "123" becomes "update".
            String netId = type_map.get("netId");
            String type = TextUtils.isEmpty(netId) ? "add" : "update";

            // createTime and netId are not in this set, so an update never changes them.
            ContentValues values = new ContentValues();
            values.put("name", param.getName());
            values.put("dateOfProduct", param.getDateOfProduct());
            values.put("shelfLife", param.getShelfLife());
            values.put("storeDate", param.getStoreDate());
            values.put("efficacy", param.getEfficacy());
            values.put("desc", param.getDesc());
            values.put("location", param.getLocation());
            values.put("imgUrl", param.getImgUrl());
            values.put("quantity", param.getQuantity());
            values.put("unit", param.getUnit());
            values.put("foodId", param.getFoodId());
            values.put("type", type);
            values.put("remindTime", param.getRemindTime());
            values.put("open", param.getOpen());
            values.put("rfidType", param.getRfidType());
            values.put("isDelete", param.getIsDelete() ? 1 : 0);
            values.put("count", param.getCount());

            if (isLauncher()) {
                // update() returns the number of affected rows, so ">= 0" also counts zero matched
                // rows as success.
                result = db.update(DB_NAME, values, "id=?", new String[]{param.getId()}) >= 0;
            } else {
                result = contentProvider_Update(values, "id=?", new String[]{param.getId()});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ResponseData res = new ResponseData();
        if (result) {
            res.setState("000000");
        } else {
            res.setState("000001");
            res.setMsg("更新失败");
        }
        return res;
    }

    /*更新所有*/
    private ResponseData _update(RequestFridgeUpdateFood requestFridgeUpdateFood) {
        // Each item goes through the public _update, which catches its own database errors; the
        // per-item results are discarded and the batch returns "000000" once the loop finishes.
        List<RequestFridgeFood> items = requestFridgeUpdateFood.getUpdateItems();
        for (int i = 0; i < items.size(); i++) {
            _update(items.get(i));
        }

        ResponseData res = new ResponseData();
        res.setState("000000");
        res.setMsg("");
        return res;
    }

    @Override
    public ResponseData _remove(List<UMBaseParam> list) {
        // Starts as a failure so that a null or empty list returns "000001" without touching the
        // database.
        ResponseData res = new ResponseData();
        res.setState("000001");
        res.setMsg("删除失败");

        if (list == null || list.isEmpty()) {
            return res;
        }

        // The single-item result is ignored, so the list response reports success even if some
        // removals report failure.
        for (UMBaseParam value : list) {
            _remove(value);
        }
        res.setState("000000");
        return res;
    }

    @Override
    public ResponseData _remove(UMBaseParam o) {
        boolean result = false;
        SQLiteDatabase db = getWriteDb();
        try {
            // A clear request affects the whole table, since the null selection and arguments
            // match every row; with recovery the rows also get del=1, which hides them from
            // _fetchAll(false) and location fetches.
            if (o instanceof RequestFridgeClear) {
                RequestFridgeClear mo = (RequestFridgeClear) o;
                if ("y".equals(mo.getRecover())) {// 需要恢复则不删除在本地数据库设置 type=throw
                    ContentValues values = new ContentValues();
                    values.put("type", "throw");
                    values.put("del", 1);
                    if (isLauncher()) {
                        result = db.update(DB_NAME, values, null, null) >= 0;
                    } else {
                        result = contentProvider_Update(values, null, null);
                    }
                } else {
                    if (isLauncher()) {
                        result = db.delete(DB_NAME, null, null) >= 0;
                    } else {
                        result = contentProvider_RemoveByWhere(null, null);
                    }
                }

                ResponseData res = new ResponseData();
                if (result) {
                    res.setState("000000");
                } else {
                    res.setState("000001");
                    res.setMsg("更新失败");
                }
                return res;
            }


            String primary, id, name;
            String type;
            // Eat and throw differ only in the type written on a soft delete; both find the row by
            // id, or by name when the id is null.
            if (o instanceof RequestFridgeEatFood) {
                primary = "id";
                id = ((RequestFridgeEatFood) o).getId();
                name = ((RequestFridgeEatFood) o).getName();
                type = "eat";
            } else if (o instanceof RequestFridgeThrowFood) {
                primary = "id";
                id = ((RequestFridgeThrowFood) o).getId();
                name = ((RequestFridgeThrowFood) o).getName();
                type = "throw";
            } else {
                // This throw happens inside the try, so the catch below takes it and the caller
                // gets a failure response instead of the exception.
                throw new IllegalArgumentException("参数必须是RequestFridgeEatFood或RequestFridgeThrowFood类型");
            }
            /*1. 先查询原数据是否含有netId*/
            Map<String, String> type_map = getType(db, id, name);
            // A row with no netId was never given a server id and is deleted; a row with one is
            // kept, tagged with the eat or throw type and del=1.
            String netId = type_map.get("netId");

            // 2.1 不存在netId则删除
            // 2.2 存在netId则update为待更新
            if (TextUtils.isEmpty(netId)) {
                if (id != null) {
                    if (isLauncher()) {
                        result = db.delete(DB_NAME, primary + "=?", new String[]{id}) >= 0;
                    } else {
                        result = contentProvider_RemoveByWhere(primary + "=?", new String[]{id});
                    }
                } else {
                    // With a null id the match falls back to the name column, the same key getType
                    // used for its lookup.
                    if (isLauncher()) {
                        result = db.delete(DB_NAME, "name=?", new String[]{name}) >= 0;
                    } else {
                        result = contentProvider_RemoveByWhere("name=?", new String[]{name});
                    }
                }
            } else {
                ContentValues values = new ContentValues();
                values.put("type", type);
                // del=1 is the flag the fetch queries filter on; the isDelete column is left
                // unchanged here.
                values.put("del", 1);
                if (id != null) {
                    if (isLauncher()) {
                        result = db.update(DB_NAME, values, primary + "=?", new String[]{id}) >= 0;
                    } else {
                        result = contentProvider_Update(values, primary + "=?", new String[]{id});
                    }
                } else {
                    if (isLauncher()) {
                        result = db.update(DB_NAME, values, "name=?", new String[]{name}) >= 0;
                    } else {
                        result = contentProvider_Update(values, "name=?", new String[]{name});
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ResponseData res = new ResponseData();
        if (result) {
            res.setState("000000");
        } else {
            res.setState("000001");
            res.setMsg("更新失败");
        }
        return res;
    }

    /**
     * 取得指定的所有
     */
    public List<FridgeFoodInfo> _fetchAll(boolean includeDelete) {
        // _fetchAll(true) also returns rows marked del=1; false keeps only rows with del=0. No
        // ordering or paging is applied.
        String sql = "select *" +
                " from " + DB_NAME;
        if (!includeDelete) {
            sql = sql + " where del=0";
        }
        List<FridgeFoodInfo> result = new ArrayList<>();
        try {
            SQLiteDatabase db = getReadDb();
            Cursor cursor;
            if (isLauncher()) {
                cursor = db.rawQuery(sql, new String[]{});
            } else {
                cursor = contentProvider_Fetch(null, sql, new String[]{}, null);
            }
            while (cursor.moveToNext()) {
                FridgeFoodInfo def = parseObject(cursor);
                result.add(def);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public ResponseData _fetch(UMBaseParam o, int offset, int limit) {
        // Only these two request classes are accepted; anything else throws
        // IllegalArgumentException, which is not caught in this method.
        if (!(o instanceof RequestFridgeGetFood) && !(o instanceof RequestFridgeFoodGetAll)) {
            throw new IllegalArgumentException("参数必须是RequestFridgeFood或者RequestFridgeFoodGetAll类型");
        }

        ResponseData res = new ResponseData();
        res.setState("000000");
        // A get-all request ignores offset and limit and returns every row, including those with
        // del=1, with offset 0 and total equal to the list size.
        if (o instanceof RequestFridgeFoodGetAll) {
            List<FridgeFoodInfo> list = _fetchAll(true);
            res.setOffset(0L);
            res.setTotal(list.size());
            res.setData(list);
            return res;
        }

        RequestFridgeGetFood param = (RequestFridgeGetFood) o;
        // Location -1 means all locations: only rows with del=0, again with no paging.
        if (param.getLocation() == -1) {
            List<FridgeFoodInfo> list = _fetchAll(false);
            res.setOffset(0L);
            res.setTotal(list.size());
            res.setData(list);
            return res;
        }

        List<FridgeFoodInfo> result = new ArrayList<>();
        SQLiteDatabase db = getReadDb();

        /*取得符合条件的总数*/
        String count_sql = "select count('id') counts from " + DB_NAME + " where location=" + param.getLocation() + " and del=0";
        // The total counts all matching rows with del=0, independent of offset and limit, so
        // callers can page with it; here the location is joined into the SQL text, while the data
        // queries below bind it as an argument.
        int total = getCount(count_sql);

        String data_sql = "select * from " + DB_NAME + " where location=? and del=0";
        String limit_sql = "select * from " + DB_NAME + " where location=?  and del=0 limit ? offset ?";
        try {
            Cursor cursor;
            // isLoadAll decides from offset and limit whether to skip paging. Example: offset 20
            // and limit 10 bind location, "10", "20" to the paged query and return the 21st to
            // 30th matching rows.
            if (isLoadAll(offset, limit)) {
                // 取全部数据
                if (isLauncher()) {
                    cursor = db.rawQuery(data_sql, new String[]{param.getLocation() + ""});
                } else {
                    cursor = contentProvider_Fetch(null, data_sql, new String[]{param.getLocation() + ""}, null);
                }
            } else {
                // 分页取数据
                if (isLauncher()) {
                    cursor = db.rawQuery(limit_sql, new String[]{param.getLocation() + "", limit + "", offset + ""});
                } else {
                    cursor = contentProvider_Fetch(null, limit_sql, new String[]{param.getLocation() + "", limit + "", offset + ""}, null);
                }
            }
            while (cursor.moveToNext()) {
                FridgeFoodInfo def = parseObject(cursor);
                result.add(def);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*回填参数*/
        res.setOffset(StringUtils.parseLong(offset + ""));
        res.setData(result);
        res.setTotal(total);
        return res;
    }

    /**
     * 取得当前记录的类型，新增、更新、删除
     */
    private Map<String, String> getType(SQLiteDatabase db, String id, String name) {
        String selectNetIdsql = "select netId,type from " + DB_NAME + " where id=?";
        // A null id switches the lookup to the name column and binds the name in place of the id.
        if (id == null) {
            id = name;
            selectNetIdsql = "select netId,type from " + DB_NAME + " where name=?";
        }

        Map<String, String> map = new HashMap<>();
        try {
            Cursor cursor;
            if (isLauncher()) {
                cursor = db.rawQuery(selectNetIdsql, new String[]{id});
            } else {
                cursor = contentProvider_Fetch(null, selectNetIdsql, new String[]{id}, null);
            }
            // Only the first matching row is read; with no match the map stays empty, and callers
            // then get a null netId.
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("netId");
                String netId = cursor.getString(index);
                map.put("type", cursor.getString(cursor.getColumnIndex("type")));
                map.put("netId", netId);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 根据创建时间判断是否存在
     */
    private boolean isExistCreateTime(SQLiteDatabase db, Long createTime) {
        String sql = "select id from " + DB_NAME + " where createTime=?";
        boolean result = false;
        try {
            Cursor cursor;
            if (isLauncher()) {
                // createTime is bound as text, so a null createTime becomes the string "null".
                cursor = db.rawQuery(sql, new String[]{createTime + ""});
            } else {
                cursor = contentProvider_Fetch(null, sql, new String[]{createTime + ""}, null);
            }
            // True when at least one row matches; an exception or a null cursor gives false, which
            // lets _add go ahead with the insert.
            if (cursor != null) {
                result = cursor.moveToNext();
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 接去游标内容
     */
    private FridgeFoodInfo parseObject(Cursor cursor) {
        // Columns are looked up by name; netId and del are not copied into the result.
        String id = cursor.getString(cursor.getColumnIndex("id"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        Long dateOfProduct = cursor.getLong(cursor.getColumnIndex("dateOfProduct"));
        int shelfLife = cursor.getInt(cursor.getColumnIndex("shelfLife"));
        long storeDate = cursor.getLong(cursor.getColumnIndex("storeDate"));
        String efficacy = cursor.getString(cursor.getColumnIndex("efficacy"));
        String desc = cursor.getString(cursor.getColumnIndex("desc"));
        int location = cursor.getInt(cursor.getColumnIndex("location"));
        String imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
        String quantity = cursor.getString(cursor.getColumnIndex("quantity"));
        String unit = cursor.getString(cursor.getColumnIndex("unit"));
        String foodId = cursor.getString(cursor.getColumnIndex("foodId"));
        Long createTime = cursor.getLong(cursor.getColumnIndex("createTime"));
        String source = cursor.getString(cursor.getColumnIndex("source"));
        String type = cursor.getString(cursor.getColumnIndex("type"));
        Long remindTime = cursor.getLong(cursor.getColumnIndex("remindTime"));
        // open is read here and set on the result object.
        int open = cursor.getInt(cursor.getColumnIndex("open"));
        String rfidType = cursor.getString(cursor.getColumnIndex("rfidType"));
        // isDelete is stored as 1 or 0, matching how _add and _update write it.
        boolean isDelete = 1 == cursor.getInt(cursor.getColumnIndex("isDelete"));
        int count = cursor.getInt(cursor.getColumnIndex("count"));

        FridgeFoodInfo def = new FridgeFoodInfo();
        def.setId(id);
        def.setName(name);
        def.setDateOfProduct(dateOfProduct == null ? 0L : dateOfProduct);
        def.setShelfLife(shelfLife);
        def.setStoreDate(storeDate);
        def.setEfficacy(efficacy);
        def.setDesc(desc);
        def.setLocation(location);
        def.setImgUrl(imgUrl);
        def.setQuantity(quantity);
        def.setUnit(unit);
        def.setFoodId(foodId);
        def.setCreateTime(createTime);
        def.setSource(source);
        def.setType(type);
        def.setRemindTime(remindTime);
        def.setOpen(open);
        def.setRfidType(rfidType);
        def.setIsDelete(isDelete);
        def.setCount(count);
        return def;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, FridgeFoodInfo info) {
        // A null record gives null instead of a parameter.
        if (info == null) return null;
        switch (type) {
            case Update:
            case Add:
                // Add and Update share one parameter shape; its id is the record's id, which
                // _update matches with "id=?", while _add writes that same field into netId.
                RequestFridgeFood param = new RequestFridgeFood();
                //更新的是时候就是ID
                param.setId(info.getId());

                param.setName(info.getName());
                param.setShelfLife(info.getShelfLife());
                param.setDateOfProduct(info.getDateOfProduct());
                param.setStoreDate(info.getStoreDate());
                param.setEfficacy(info.getEfficacy());
                param.setDesc(info.getDesc());
                param.setLocation(info.getLocation());
                param.setImgUrl(info.getImgUrl());
                param.setQuantity(info.getQuantity());
                param.setUnit(info.getUnit());
                param.setFoodId(info.getFoodId());
                param.setCreateTime(info.getCreateTime());
                param.setSource(info.getSource());
                param.setRemindTime(info.getRemindTime());
                param.setOpen(info.getOpen());

                param.setRfidType(info.getRfidType());
                param.setIsDelete(info.getIsDelete());
                param.setCount(info.getCount());

                return param;
            // A removal built from a record becomes an eat request with only the id, so _remove
            // takes the "eat" branch and looks the row up by id.
            case Remove:
                /*为删除操作创建一个参数类*/
                RequestFridgeEatFood mparam = new RequestFridgeEatFood();
                mparam.setId(info.getId());
                return mparam;
        }
        // Other request types, such as Fetch, yield null.
        return null;
    }

    @Override
    protected ISerializer initSerializer() {
        // The local store uses DBSerializer instead of the JSON serializer used by the remote DAO.
        return new DBSerializer();
    }
}
