/*
 * Keeps fridge food records in a local SQLite table named "fridge", keyed on "id", through
 * UMSQLiteDao. Every read and write branches on isLauncher(): when it is true the database is used
 * directly, otherwise the contentProvider_* helpers are called. Adds and updates copy
 * HaierFoodInfoNewVo fields onto columns. Removes either delete rows that have no netId, or keep
 * them with del=1 and an "eat" or "throw" type. Reads rebuild HaierFoodInfoVo objects through
 * parseObject, and onPreParamByData turns a HaierFoodInfoVo into the parameter objects the write
 * paths take. Results come back as ResponseData with state "000000" for success and "000001" for
 * failure.
 */
package com.belnedex.food_new.logic.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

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
import com.belnedex.food_new.beans.request.HaierFoodInfoNewVo;
import com.belnedex.food_new.beans.request.HaierFridgeDelFoodInfosVo;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;
import com.belnedex.food_new.utils.FoodInfoChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMFridgeLocalNewDao extends UMSQLiteDao<HaierFoodInfoVo> {

    /**
     * ####################################################################################
     * 数据库定义所需常量
     * ####################################################################################
     */
    private final String DB_NAME = "fridge";


    @Override
    protected Class<HaierFoodInfoVo> initClass() {
        return HaierFoodInfoVo.class;
    }

    @Override
    protected ISerializer initSerializer() {
        return new DBSerializer();
    }


    @Override
    protected String initDBName() {
        return DB_NAME;
    }

    /**
     * The local key column is "id"; _add and _update write the request's own id into the separate
     * "netId" column, which later decides between hard and soft delete.
     */
    @Override
    protected String initDBPrimary() {
        return "id";
    }

    /**
     * Rejects any parameter that is not a HaierFoodInfoNewVo before the try, so that case throws
     * to the caller. Past that point, any exception, such as a create_time that is not a number,
     * is caught and reported as a 000001 "添加失败" response.
     */
    @Override
    public ResponseData _add(UMBaseParam object) {
        if (!(object instanceof HaierFoodInfoNewVo))
            throw new IllegalArgumentException("参数必须是HaierFoodInfoNewVo类型");

        HaierFoodInfoNewVo requestFridgeFood = (HaierFoodInfoNewVo) object;

        boolean success = false;
        try {
            SQLiteDatabase db = getWriteDb();
            // createTime works as a uniqueness check: if any row already holds the same value,
            // nothing is inserted and failure is returned. For example, adding a second item with
            // create_time "123" while a row with createTime 123 exists gives 000001.
            if (isExistCreateTime(db, Long.parseLong(requestFridgeFood.getCreate_time()))) {
                ResponseData responseData = new ResponseData();
                responseData.setState("000001");
                responseData.setMsg("添加失败");
                return responseData;
            }
            ContentValues values = new ContentValues();

            values.put("name", requestFridgeFood.getFood_name());
            // One create_time value fills dateOfProduct, storeDate and createTime. food_unit is
            // stored as shelfLife and fridge_cabin_another as location; parseObject reads them
            // back under these column names.
            values.put("dateOfProduct", requestFridgeFood.getCreate_time());
            values.put("shelfLife", requestFridgeFood.getFood_unit());
            values.put("storeDate", requestFridgeFood.getCreate_time());
            values.put("efficacy", requestFridgeFood.getFood_effect());
            values.put("desc", requestFridgeFood.getFood_desc());
            values.put("location", requestFridgeFood.getFridge_cabin_another());
            values.put("imgUrl", requestFridgeFood.getFood_image());
            // Both quantity and count take getCount(), so the two columns start equal.
            values.put("quantity", requestFridgeFood.getCount());
            values.put("unit", requestFridgeFood.getFood_num_unit());
            values.put("foodId", requestFridgeFood.getFood_category_id());
            values.put("food_definition_id", requestFridgeFood.getFood_definition_id());
            values.put("netId", requestFridgeFood.getId());
            values.put("createTime", requestFridgeFood.getCreate_time());
            values.put("food_price", requestFridgeFood.getFood_price());
            values.put("food_num", requestFridgeFood.getFood_num());
            values.put("food_choose", requestFridgeFood.getFood_choose());
            values.put("remindTime", requestFridgeFood.getFood_end_time());
            // A record with no id is typed "add"; one that already carries an id gets an empty
            // type.
            values.put("type", TextUtils.isEmpty(requestFridgeFood.getId()) ? "add" : "");
            values.put("rfidType", requestFridgeFood.getRfidType());
            values.put("isDelete", requestFridgeFood.isDelete() ? 1 : 0);
            values.put("count", requestFridgeFood.getCount());
            // The launcher side inserts directly. Elsewhere the same ContentValues go through the
            // content provider helper, whose boolean becomes the result.
            if (isLauncher()) {
                // SQLiteDatabase.insert returns -1 on error and the new row id otherwise, so any
                // non-negative id counts as success.
                long result = db.insert(DB_NAME, null, values);
                if (result != -1)
                    success = true;
            } else {
                success = contentProvider_Add(values);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        ResponseData responseData = new ResponseData();
        if (success) {
            responseData.setState("000000");
        } else {
            responseData.setState("000001");
            responseData.setMsg("添加失败");
        }
        return responseData;
    }

    /**
     * A batch RequestFridgeUpdateFood is sent to the private overload; any other type must be a
     * HaierFoodInfoNewVo.
     */
    @Override
    public ResponseData _update(UMBaseParam object) {

        if (object instanceof RequestFridgeUpdateFood)
            return _update((RequestFridgeUpdateFood) object);

        // Only HaierFoodInfoNewVo is written, as in _add; a plain RequestFridgeFood, as a batch
        // update sends, is reported as a failed update.
        if (!(object instanceof HaierFoodInfoNewVo)) {
            ResponseData responseData = new ResponseData();
            responseData.setState("000001");
            responseData.setMsg("更新失败");
            return responseData;
        }
        HaierFoodInfoNewVo requestFridgeFood = (HaierFoodInfoNewVo) object;
        SQLiteDatabase db = getWriteDb();
        boolean success = false;
        try {
            // getType reads the row with this id. If the row is missing, or its netId is empty, it
            // stays typed "add"; only a row that already has a netId becomes "update".
            Map<String, String> typeMap = getType(db, requestFridgeFood.getId(), null);
            String type = "";
            if (TextUtils.isEmpty(typeMap.get("netId"))) {
                type = "add";
            } else {
                type = "update";
            }
            ContentValues values = new ContentValues();

            values.put("name", requestFridgeFood.getFood_name());
            values.put("dateOfProduct", requestFridgeFood.getCreate_time());
            values.put("shelfLife", requestFridgeFood.getFood_unit());
            values.put("storeDate", requestFridgeFood.getCreate_time());
            values.put("efficacy", requestFridgeFood.getFood_effect());
            values.put("desc", requestFridgeFood.getFood_desc());
            values.put("location", requestFridgeFood.getFridge_cabin_another());
            values.put("imgUrl", requestFridgeFood.getFood_image());
            values.put("quantity", requestFridgeFood.getCount());
            values.put("unit", requestFridgeFood.getFood_num_unit());
            values.put("foodId", requestFridgeFood.getFood_category_id());
            values.put("food_definition_id", requestFridgeFood.getFood_definition_id());
            values.put("netId", requestFridgeFood.getId());
            values.put("createTime", requestFridgeFood.getCreate_time());
            values.put("food_price", requestFridgeFood.getFood_price());
            values.put("food_num", requestFridgeFood.getFood_num());
            values.put("food_choose", requestFridgeFood.getFood_choose());
            values.put("remindTime", requestFridgeFood.getFood_end_time());
            values.put("type", type);
            values.put("rfidType", requestFridgeFood.getRfidType());
            values.put("isDelete", requestFridgeFood.isDelete() ? 1 : 0);
            values.put("count", requestFridgeFood.getCount());

            if (isLauncher()) {
                // The row is matched on the local id using the same value that is also written to
                // netId. update returns the count of changed rows, and the check is >= 0, so
                // matching no row at all still reports success.
                long result = db.update(DB_NAME, values, "id=?", new String[]{requestFridgeFood.getId()});
                if (result >= 0)
                    success = true;
            } else {
                success = contentProvider_Update(values, "id=?", new String[]{requestFridgeFood.getId()});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ResponseData responseData = new ResponseData();
        if (success) {
            responseData.setState("000000");
        } else {
            responseData.setState("000001");
            responseData.setMsg("更新失败");
        }
        return responseData;
    }

    /**
     * Runs the public single-item _update on each item and drops each item's ResponseData. The
     * batch therefore answers 000000 whatever the items return, and also for an empty item list.
     */
    private ResponseData _update(RequestFridgeUpdateFood object) {

        for (RequestFridgeFood requestFridgeFood : object.getUpdateItems()) {
            _update(requestFridgeFood);
        }
        ResponseData responseData = new ResponseData();
        responseData.setState("000000");
        responseData.setMsg("");
        return responseData;
    }

    /**
     * Starts from a 000001 response and returns it unchanged for a null or empty list. Otherwise
     * each item is removed one by one, and the state is set to 000000 without looking at the item
     * results.
     */
    @Override
    public ResponseData _remove(List<UMBaseParam> objects) {

        ResponseData responseData = new ResponseData();
        responseData.setState("000001");
        responseData.setMsg("删除失败");
        if (objects == null || objects.isEmpty()) {
            return responseData;
        }
        for (UMBaseParam object : objects) {
            _remove(object);
        }
        responseData.setState("000000");
        return responseData;
    }

    @Override
    public ResponseData _remove(UMBaseParam object) {
        SQLiteDatabase db = getWriteDb();
        boolean success = false;
        try {
            // A RequestFridgeClear acts on the whole table. With recover "y", every row is kept
            // but marked type "throw" and del=1. With any other value, including null, every row
            // is deleted.
            if (object instanceof RequestFridgeClear) {

                RequestFridgeClear requestFridgeEatFood = (RequestFridgeClear) object;
                if ("y".equals(requestFridgeEatFood.getRecover())) {
                    ContentValues values = new ContentValues();
                    values.put("type", "throw");
                    values.put("del", 1);
                    if (isLauncher()) {
                        // A null where clause makes update touch every row in the table; the same
                        // holds for the delete below.
                        long result = db.update(DB_NAME, values, null, null);
                        if (result >= 0)
                            success = true;
                    } else {
                        success = contentProvider_Update(values, null, null);
                    }
                } else {
                    if (isLauncher()) {
                        long result = db.delete(DB_NAME, null, null);
                        if (result >= 0)
                            success = true;
                    } else {
                        success = contentProvider_RemoveByWhere(null, null);
                    }
                }

                ResponseData responseData = new ResponseData();
                if (success) {
                    responseData.setState("000000");
                } else {
                    responseData.setState("000001");
                    responseData.setMsg("更新失败");
                }
                return responseData;
            }

            // Eat and throw requests differ only in the type they leave on a soft-deleted row. id
            // is used to match when it is non-null, otherwise name.
            String id = null;
            String name = null;
            String type = null;

            if (object instanceof RequestFridgeEatFood) {
                id = ((RequestFridgeEatFood) object).getId();
                name = ((RequestFridgeEatFood) object).getName();
                type = "eat";
            } else if (object instanceof RequestFridgeThrowFood) {
                id = ((RequestFridgeThrowFood) object).getId();
                name = ((RequestFridgeThrowFood) object).getName();
                type = "throw";
            } else {
                // This is thrown inside the try, so the catch below takes it and the caller gets a
                // 000001 response instead of the exception.
                throw new IllegalArgumentException("参数必须是RequestFridgeEatFood或RequestFridgeThrowFood类型");
            }

            // Only the first matching row's netId is read. An empty map, meaning no such row or a
            // failed query, counts the same as an empty netId.
            Map<String, String> typeMap = getType(db, id, name);

            // Rows with no netId are deleted outright. Rows that have one are kept with del=1 and
            // the eat or throw type, which the del=0 filters in _fetchAll(false) and the location
            // queries then leave out.
            if (TextUtils.isEmpty(typeMap.get("netId"))) {
                if (id != null) {
                    if (!isLauncher()) {
                        success = contentProvider_RemoveByWhere("id=?", new String[]{id});
                    } else {
                        long result = db.delete(DB_NAME, "id=?", new String[]{id});
                        if (result >= 0) {
                            success = true;
                        }
                    }
                } else {
                    // Matching by name touches every row with that name, even though getType
                    // judged netId from only the first of them.
                    if (!isLauncher()) {
                        success = contentProvider_RemoveByWhere("name=?", new String[]{name});
                    } else {
                        long result = db.delete(DB_NAME, "name=?", new String[]{name});
                        if (result >= 0) {
                            success = true;
                        }
                    }

                }
            } else {
                ContentValues values = new ContentValues();
                values.put("type", type);
                values.put("del", 1);
                if (id != null) {
                    if (!isLauncher()) {
                        success = contentProvider_Update(values, "id=?", new String[]{id});
                    } else {
                        long result = db.update(DB_NAME, values, "id=?", new String[]{id});
                        if (result >= 0) {
                            success = true;
                        }
                    }
                } else {
                    if (!isLauncher()) {
                        success = contentProvider_Update(values, "name=?", new String[]{name});
                    } else {
                        long result = db.update(DB_NAME, values, "name=?", new String[]{name});
                        if (result >= 0) {
                            success = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ResponseData responseData = new ResponseData();
        if (success) {
            responseData.setState("000000");
        } else {
            responseData.setState("000001");
            responseData.setMsg("更新失败");
        }
        return responseData;
    }

    /**
     * Returns every row, or only rows with del=0 when isFetchDelItem is false, each built by
     * parseObject. If an exception is thrown mid-read, the rows gathered so far are still
     * returned.
     */
    public List<HaierFoodInfoVo> _fetchAll(boolean isFetchDelItem) {
        String sql = "select * from " + DB_NAME;
        if (!isFetchDelItem) {
            sql += (" where " + " del" + "=0");
        }
        List<HaierFoodInfoVo> list = new ArrayList<>();
        try {
            SQLiteDatabase db = getReadDb();
            Cursor cursor;
            if (isLauncher()) {
                cursor = db.rawQuery(sql, new String[]{});
            } else {
                cursor = contentProvider_Fetch(null, sql, new String[]{}, null);
            }
            while (cursor.moveToNext()) {
                HaierFoodInfoVo object = parseObject(cursor);
                list.add(object);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * A RequestFridgeFoodGetAll returns every row, soft-deleted ones included. A
     * RequestFridgeGetFood with location -1 returns all rows with del=0. Any other location
     * returns the undeleted rows in that location, paged unless isLoadAll(offset, limit) says to
     * load all. Other parameter types throw before any query.
     */
    @Override
    public ResponseData _fetch(UMBaseParam object, int offset, int limit) {

        if (!(object instanceof RequestFridgeGetFood) && !(object instanceof RequestFridgeFoodGetAll))
            throw new IllegalArgumentException("参数必须是RequestFridgeFood或者RequestFridgeFoodGetAll类型");

        ResponseData responseData = new ResponseData();
        responseData.setState("000000");
        if (object instanceof RequestFridgeFoodGetAll) {
            List<HaierFoodInfoVo> list = _fetchAll(true);
            responseData.setOffset(0);
            responseData.setTotal(list.size());
            responseData.setData(list);
            return responseData;
        }


        RequestFridgeGetFood requestFridgeFood = (RequestFridgeGetFood) object;
        if (requestFridgeFood.getLocation() == -1) {
            List<HaierFoodInfoVo> list = _fetchAll(false);
            responseData.setOffset(0);
            responseData.setTotal(list.size());
            responseData.setData(list);
            return responseData;
        }

        List<HaierFoodInfoVo> list = new ArrayList<>();
        SQLiteDatabase db = getReadDb();
        // The total counts all undeleted rows in the location, independent of paging. With 25 such
        // rows, limit 10 and offset 20, the page holds 5 items while total is 25.
        int counts = getCount("select count('id') counts from " + DB_NAME + " where location=" + requestFridgeFood.getLocation() + " and del=0");
        Cursor cursor;
        try {
            if (isLoadAll(offset, limit)) {
                if (isLauncher()) {
                    cursor = db.rawQuery("select * from " + DB_NAME + " where location=?" + " and del=0",
                            new String[]{requestFridgeFood.getLocation() + ""});
                } else {
                    cursor = contentProvider_Fetch(null, "select * from " + DB_NAME + " where location=?" + " and del=0",
                            new String[]{requestFridgeFood.getLocation() + ""}, null);
                }
                while (cursor.moveToNext()) {
                    list.add(parseObject(cursor));
                }
                cursor.close();
            } else {
                if (isLauncher()) {
                    // The location, limit and offset are bound as strings. For example, limit 10
                    // offset 20 skips the first 20 matching rows and returns at most 10.
                    cursor = db.rawQuery("select * from " + DB_NAME + " where location=? " + " and del=0" + " limit ? offset ?",
                            new String[]{requestFridgeFood.getLocation() + "", limit + "", offset + ""});
                } else {
                    cursor = contentProvider_Fetch(null, "select * from " + DB_NAME + " where location=? " + " and del=0" + " limit ? offset ?",
                            new String[]{requestFridgeFood.getLocation() + "", limit + "", offset + ""}, null);
                }
                while (cursor.moveToNext()) {
                    list.add(parseObject(cursor));
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The requested offset is echoed back. An exception during the query leaves the list empty
        // or partial, but the state stays 000000.
        responseData.setOffset(StringUtils.parseLong(offset + ""));
        responseData.setData(list);
        responseData.setTotal(counts);
        return responseData;
    }

    /**
     * Reads netId and type from the first row that matches id, or name when id is null. The map
     * stays empty when nothing matches or the query throws, so callers then get null for "netId".
     */
    private Map<String, String> getType(SQLiteDatabase readableDatabase, String id, String name) {
        String sql = "select netId,type from fridge where id=?";
        String value = id;
        if (id == null) {
            sql = "select netId,type from fridge where name=?";
            value = name;
        }
        Map<String, String> typeMap = new HashMap<>();
        Cursor cursor;
        try {
            if (isLauncher()) {
                cursor = readableDatabase.rawQuery(sql, new String[]{value});
            } else {
                cursor = contentProvider_Fetch(null, sql, new String[]{value}, null);
            }
            if (cursor.moveToFirst()) {
                int netIdIndex = cursor.getColumnIndex("netId");
                String netId = cursor.getString(netIdIndex);
                String type = cursor.getString(cursor.getColumnIndex("type"));
                typeMap.put("type", type);
                typeMap.put("netId", netId);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return typeMap;
    }

    /**
     * True when at least one row has this createTime. A null cursor or a failed query yields
     * false, which lets _add go on to insert.
     */
    private boolean isExistCreateTime(SQLiteDatabase readableDatabase, Long createTime) {
        boolean isExist = false;
        Cursor cursor;
        try {

            if (isLauncher()) {
                cursor = readableDatabase.rawQuery("select id from fridge where createTime=?", new String[]{createTime + ""});
            } else {
                cursor = contentProvider_Fetch(null, "select id from fridge where createTime=?", new String[]{createTime + ""}, null);
            }
            if (cursor != null) {
                isExist = cursor.moveToNext();
                cursor.close();
            } else {
                isExist = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isExist;
    }


    /**
     * Rebuilds a HaierFoodInfoVo from the current cursor row using the column names _add and
     * _update write. The numeric shelfLife, location and timestamps are turned back into strings,
     * and create_time comes from createTime.
     */
    private HaierFoodInfoVo parseObject(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndex("id"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        Long dateOfProduct = cursor.getLong(cursor.getColumnIndex("dateOfProduct"));
        int shellLife = cursor.getInt(cursor.getColumnIndex("shelfLife"));
        Long storalDate = cursor.getLong(cursor.getColumnIndex("storeDate"));
        String effect = cursor.getString(cursor.getColumnIndex("efficacy"));
        String desc = cursor.getString(cursor.getColumnIndex("desc"));
        int location = cursor.getInt(cursor.getColumnIndex("location"));
        String url = cursor.getString(cursor.getColumnIndex("imgUrl"));
        String quantity = cursor.getString(cursor.getColumnIndex("quantity"));
        String unit = cursor.getString(cursor.getColumnIndex("unit"));
        String foodId = cursor.getString(cursor.getColumnIndex("foodId"));
        String food_definition_id = cursor.getString(cursor.getColumnIndex("food_definition_id"));
        Long createTime = cursor.getLong(cursor.getColumnIndex("createTime"));
        String source = cursor.getString(cursor.getColumnIndex("source"));
        String type = cursor.getString(cursor.getColumnIndex("type"));
        Long remindTime = cursor.getLong(cursor.getColumnIndex("remindTime"));
        int open = cursor.getInt(cursor.getColumnIndex("open"));
        String food_price = cursor.getString(cursor.getColumnIndex("food_price"));
        String food_num = cursor.getString(cursor.getColumnIndex("food_num"));
        String food_choose = cursor.getString(cursor.getColumnIndex("food_choose"));
        String rfidType = cursor.getString(cursor.getColumnIndex("rfidType"));
        boolean isDelete = cursor.getInt(cursor.getColumnIndex("isDelete")) == 1;
        int count = cursor.getInt(cursor.getColumnIndex("count"));
        HaierFoodInfoVo requestFridgeFood = new HaierFoodInfoVo();
        requestFridgeFood.setId(id);
        requestFridgeFood.setType(type);
        requestFridgeFood.setFood_name(name);
        requestFridgeFood.setCreate_time(String.valueOf(createTime));
        requestFridgeFood.setFood_unit(String.valueOf(shellLife));
        requestFridgeFood.setFood_effect(effect);
        requestFridgeFood.setFood_desc(desc);
        // location is kept both as the string fridge_cabin_another and as the int location; for
        // example, location 3 gives "3" and 3.
        requestFridgeFood.setFridge_cabin_another(String.valueOf(location));
        requestFridgeFood.setLocation(location);
        requestFridgeFood.setFood_image(url);
        // quantity is parsed into count here, but setCount(count) at the end overwrites it, so the
        // "count" column wins. A non-numeric quantity throws out of parseObject.
        if (quantity != null) {
            requestFridgeFood.setCount(Integer.parseInt(quantity));
        }
        requestFridgeFood.setFood_num_unit(unit);
        requestFridgeFood.setFood_definition_id(food_definition_id);
        requestFridgeFood.setFood_category_id(foodId);
        requestFridgeFood.setFood_end_time(String.valueOf(remindTime));
        requestFridgeFood.setFood_price(food_price);
        requestFridgeFood.setFood_num(food_num);
        requestFridgeFood.setFood_choose(food_choose);
        requestFridgeFood.setRfidType(rfidType);
        requestFridgeFood.setDelete(isDelete);
        requestFridgeFood.setCount(count);
        return requestFridgeFood;
    }

    /**
     * Add and Update both become a HaierFoodInfoNewVo, the type _add and _update write. Remove
     * becomes a HaierFridgeDelFoodInfosVo that carries only the id. Null input and any other
     * request type give null.
     */
    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, HaierFoodInfoVo inData) {

        if (inData == null)
            return null;

        switch (requestType) {

            case Add:

                return FoodInfoChange.getHaierFoodInfoNewVo(inData);

            case Update:

                return FoodInfoChange.getHaierFoodInfoNewVo(inData);

            case Remove:
                HaierFridgeDelFoodInfosVo haierFridgeDelFoodInfosVo = new HaierFridgeDelFoodInfosVo();
                haierFridgeDelFoodInfosVo.setId(inData.getId());
                return haierFridgeDelFoodInfosVo;

            default:
                return null;
        }
    }

}
