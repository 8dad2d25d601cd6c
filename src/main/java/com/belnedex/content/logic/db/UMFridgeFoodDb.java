/*
 * Keeps fridge food records in a local SQLite table called "fridge" and tracks, for each row, what
 * still has to be synchronized. Every row has a netId, which stays empty until the row is
 * synchronized, and a type holding the pending operation: add, update, eat or throw. add inserts
 * rows marked add. update keeps add on unsynced rows and writes update on the rest. remove deletes
 * unsynced rows outright but only flags synced ones with del=1 and an eat or throw type. The fetch
 * methods read only rows with del=0, and the private getType lookup decides which branch update
 * and remove take.
 */
package com.belnedex.content.logic.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeEatFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeGetFood;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeThrowFood;
import com.belnedex.common.content.db.UMBaseDb;
import com.belnedex.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMFridgeFoodDb extends UMBaseDb{
    /**
     * Table name used by every statement in this class.
     */
    private final String DB_NAME = "fridge";


    @Override
    public ResponseData add(UMBaseParam params) {
        // Any other parameter type throws IllegalArgumentException before the database is opened.
        if (!(params instanceof RequestFridgeFood)){
            throw new IllegalArgumentException("参数必须是RequestFridgeFood类型");
        }
        RequestFridgeFood addParam = (RequestFridgeFood)params;
        boolean bool;
        SQLiteDatabase db = getWriteDb();

        ContentValues values = new ContentValues();
        values.put("name", addParam.getName());
        values.put("dateOfProduct", addParam.getDateOfProduct());
        values.put("shelfLife", addParam.getShelfLife());
        values.put("storeDate", addParam.getStoreDate());
        values.put("efficacy", addParam.getEfficacy());
        values.put("desc", addParam.getDesc());
        values.put("location", addParam.getLocation());
        values.put("imgUrl", addParam.getImgUrl());
        values.put("quantity", addParam.getQuantity());
        values.put("unit", addParam.getUnit());
        values.put("foodId", addParam.getFoodId());
        // A new row starts with an empty netId and type add, which update and remove later read as
        // "never synchronized".
        values.put("netId", "");
        values.put("type", "add");
        // SQLiteDatabase.insert returns -1 on failure, so any other value counts as success. The
        // state is then 000000; on failure it is 000001 with a message.
        bool = db.insert(DB_NAME, null, values) != -1;

        ResponseData resp = new ResponseData();
        if (bool){
            resp.setState("000000");
        }else {
            resp.setState("000001");
            resp.setMsg("添加失败");
        }
        return resp;
    }

    @Override
    public ResponseData update(UMBaseParam params) {
        if (!(params instanceof RequestFridgeFood)){
            throw new IllegalArgumentException("参数必须是RequestFridgeFood类型");
        }
        RequestFridgeFood updateParam = (RequestFridgeFood)params;
        SQLiteDatabase db = getWriteDb();
        boolean bool;

        // If no row has this id, getType returns an empty map, so map.get("netId") is null. The
        // row is then treated as unsynced, the update below matches nothing, and the call reports
        // failure.
        Map<String, String> map = getType(db, updateParam.getId());

        // A row that was never synchronized keeps type add after editing, so it is still treated
        // as new; only rows with a netId become update. Example: netId "" gives add, netId "42"
        // gives update.
        String type = TextUtils.isEmpty(map.get("netId"))?"add":"update";

        ContentValues values;
        values = new ContentValues();
        values.put("name", updateParam.getName());
        values.put("dateOfProduct", updateParam.getDateOfProduct());
        values.put("shelfLife", updateParam.getShelfLife());
        values.put("storeDate", updateParam.getStoreDate());
        values.put("efficacy", updateParam.getEfficacy());
        values.put("desc", updateParam.getDesc());
        values.put("location", updateParam.getLocation());
        values.put("imgUrl", updateParam.getImgUrl());
        values.put("quantity", updateParam.getQuantity());
        values.put("unit", updateParam.getUnit());
        values.put("foodId", updateParam.getFoodId());
        // netId and del are left out of the values, so the update keeps their stored contents.
        values.put("type", type);

        // Success needs at least one row to match the id.
        bool = db.update(DB_NAME, values, "id=?", new String[]{updateParam.getId()}) > 0;
        ResponseData resp = new ResponseData();
        if (bool){
            resp.setState("000000");
        }else {
            resp.setState("000001");
            resp.setMsg("更新失败");
        }
        return resp;
    }

    @Override
    public ResponseData remove(List<UMBaseParam> params) {
        // The response starts as failure and becomes success for any non-empty list. Each element
        // goes through the single-item remove, whose responses are not inspected, and a wrong
        // element type throws after the earlier elements have already been removed.
        ResponseData resp = new ResponseData();
        resp.setState("000001");
        resp.setMsg("删除失败");
        if (params!=null && !params.isEmpty()) {
            for (UMBaseParam param : params) {
                remove(param);
            }
            resp.setState("000000");
        }
        return resp;
    }

    @Override
    public ResponseData remove(UMBaseParam params) {
        String id;
        String type;
        // The parameter class decides the type written to synchronized rows: eat for
        // RequestFridgeEatFood, throw for RequestFridgeThrowFood. Any other class throws
        // IllegalArgumentException.
        if (params instanceof RequestFridgeEatFood){
            RequestFridgeEatFood param = (RequestFridgeEatFood) params;
            id = param.getId();
            type = "eat";
        }else if (params instanceof RequestFridgeThrowFood){
            RequestFridgeThrowFood param = (RequestFridgeThrowFood)params;
            id = param.getId();
            type = "throw";
        }else {
            throw new IllegalArgumentException("参数必须是RequestFridgeEatFood或RequestFridgeThrowFood类型");
        }

        SQLiteDatabase db = getWriteDb();
        Map<String, String> map = getType(db, id);
        boolean bool;
        // The same lookup as in update: a missing row gives an empty map, takes the delete branch,
        // deletes nothing and reports failure.
        if (TextUtils.isEmpty(map.get("netId"))){
            //未同步过的数据，可以直接删除
            bool = db.delete(DB_NAME, "id=?", new String[]{id})>0;
        }else {
            //已经同步过的数据，需要更改状态
            ContentValues values = new ContentValues();
            values.put("type", type);
            // del=1 hides the row from fetchAll and fetch, which filter on del=0, while the row
            // stays with its eat or throw type.
            values.put("del", 1);
            bool = db.update(DB_NAME, values, "id=?",new String[]{id})>0;
        }
        ResponseData resp = new ResponseData();
        if (bool){
            resp.setState("000000");
        }else {
            resp.setState("000001");
            resp.setMsg("更新失败");
        }
        return resp;
    }

    /**
     * 获得总数
     */
    public int getCount(String sql){
        // The caller's SQL must name its result column counts, as fetch does with count('id')
        // counts. If no row comes back, the result is 0.
        int count = 0;
        SQLiteDatabase db = getReadDb();
        Cursor cursor = db.rawQuery(sql,new String[]{});
        if (cursor.moveToFirst()){
            count = cursor.getInt(cursor.getColumnIndex("counts"));
        }
        cursor.close();
        return count;
    }

    /**
     * Returns every row not flagged as deleted, in SQLite's order. A row that fails to parse is
     * printed and skipped.
     */
    public List<FridgeFoodInfo> fetchAll(){
        List<FridgeFoodInfo> datas = new ArrayList<FridgeFoodInfo>();
        SQLiteDatabase db = getReadDb();
        Cursor cursor = db.rawQuery("select * from "+DB_NAME+" where del=0",new String[]{});
        while (cursor.moveToNext()){
            try {
                datas.add(parseObject(cursor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return datas;
    }

    @Override
    public ResponseData fetch(UMBaseParam params, int offset, int limit) {
        // Only RequestFridgeGetFood is accepted; anything else throws IllegalArgumentException.
        if (!(params instanceof RequestFridgeGetFood)){
            throw new IllegalArgumentException("参数必须是RequestFridgeFood类型");
        }
        ResponseData resp = new ResponseData();
        resp.setState("000000");
        RequestFridgeGetFood parser = (RequestFridgeGetFood) params;
        //-1,表示获取全部
        if (parser.getLocation()==-1) {
            // In this branch offset and limit are ignored: the offset is reported as 0 and total
            // is the number of rows returned.
            List<FridgeFoodInfo> datas = fetchAll();
            resp.setOffset(0L);
            resp.setTotal(datas.size());
            resp.setData(datas);
        }else {
            List<FridgeFoodInfo> datas = new ArrayList<FridgeFoodInfo>();
            SQLiteDatabase db = getReadDb();
            // total comes from a separate count of non-deleted rows at this location, so it is the
            // full count, not the size of the page.
            String countSql = "select count('id') counts from "+DB_NAME+" where location=" + ((RequestFridgeGetFood) params).getLocation()+" and del=0";
            int counts = getCount(countSql);

            String sql;
            Cursor cursor;
            // If either value is -1, paging is off and every row of the location is returned.
            if (offset==-1 || limit==-1){
                sql = "select * from "+DB_NAME+" where location=? and del=0";
                cursor = db.rawQuery(sql, new String[]{parser.getLocation()+""});
            }else {
                // limit ? offset ? skips offset rows and returns at most limit rows. For example,
                // offset 20 and limit 10 return the 21st to 30th matching rows.
                sql = "select * from "+DB_NAME+" where location=?  and del=0 limit ? offset ?";
                cursor = db.rawQuery(sql, new String[]{parser.getLocation()+"",limit+"",offset+""});
            }
            while (cursor.moveToNext()){
                try {
                    // A row that throws while parsing is left out, so data can hold fewer rows
                    // than total says.
                    datas.add(parseObject(cursor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            cursor.close();
            // The offset goes back as the caller gave it, through its string form and
            // StringUtils.parseLong, including -1 when paging was off.
            resp.setOffset(StringUtils.parseLong(offset+""));
            resp.setData(datas);
            resp.setTotal(counts);
        }
        return resp;
    }

    /**
     * Reads netId and type for one id into a map under those keys. The map is empty when no row
     * matches, and a stored null stays null.
     */
    private Map<String, String> getType(SQLiteDatabase db,
                                        String id) {
        Cursor cursor = db.rawQuery("select netId,type from "+DB_NAME+" where id=?", new String[] { id });
        String type;
        String netId;
        Map<String, String> map = new HashMap<String, String>();
        if (cursor.moveToFirst()) {
            netId = cursor.getString(cursor.getColumnIndex("netId"));
            type = cursor.getString(cursor.getColumnIndex("type"));
            map.put("type", type);
            map.put("netId", netId);
        }
        cursor.close();
        return map;
    }

    /**
     * Maps the cursor's current row to a FridgeFoodInfo by column name, so the cursor must already
     * be on a row.
     */
    private FridgeFoodInfo parseObject(Cursor cursor){
        String id = cursor.getString(cursor.getColumnIndex("id"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String dataOfProduct = cursor.getString(cursor.getColumnIndex("dateOfProduct"));
        int shelfLife = cursor.getInt(cursor.getColumnIndex("shelfLife"));
        long storeDate = cursor.getLong(cursor.getColumnIndex("storeDate"));
        String efficacy = cursor.getString(cursor.getColumnIndex("efficacy"));
        String desc = cursor.getString(cursor.getColumnIndex("desc"));
        int location = cursor.getInt(cursor.getColumnIndex("location"));
        String imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
        String quantity = cursor.getString(cursor.getColumnIndex("quantity"));
        String unit = cursor.getString(cursor.getColumnIndex("unit"));
        String foodId = cursor.getString(cursor.getColumnIndex("foodId"));

        FridgeFoodInfo data = new FridgeFoodInfo();
        data.setId(id);
        data.setName(name);
        // dateOfProduct is read as text and converted to a long; a null column becomes 0.
        data.setDateOfProduct(dataOfProduct==null?0L:StringUtils.parseLong(dataOfProduct));
        data.setShelfLife(shelfLife);
        data.setStoreDate(storeDate);
        data.setEfficacy(efficacy);
        data.setDesc(desc);
        data.setLocation(location);
        data.setImgUrl(imgUrl);
        data.setQuantity(quantity);
        data.setUnit(unit);
        data.setFoodId(foodId);
        return data;
    }

}
