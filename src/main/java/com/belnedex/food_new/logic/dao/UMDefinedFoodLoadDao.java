/*
 * Reads the local SQLite table defined_food into HaierFoodInfoVo beans and turns beans back into
 * request params for writes. _fetch picks one of three queries by param type and location. Both
 * _fetch and _fetchAll send their SQL either straight to the readable database or through
 * contentProvider_Fetch, depending on isLauncher(). Every row passes through parseObject, and rows
 * with a nonzero del column are left out except in the fetch-all case, while the init overrides
 * tell the UMSQLiteDao base its table, primary key, bean class and DBSerializer.
 */
package com.belnedex.food_new.logic.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFoodGetAll;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeGetFood;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.serializers.DBSerializer;
import com.belnedex.food_new.beans.request.HaierFoodInfoNewVo;
import com.belnedex.food_new.beans.request.HaierFridgeDelFoodInfosVo;
import com.belnedex.food_new.beans.response.HaierFoodInfoVo;

import java.util.ArrayList;
import java.util.List;

public class UMDefinedFoodLoadDao extends UMSQLiteDao<HaierFoodInfoVo> {
    /**
     * Table name used in every query here and returned by initDBName, so changing it moves both
     * these reads and the table the base class works on.
     */
    private final String DB_NAME = "defined_food";
    @Override
    protected Class<HaierFoodInfoVo> initClass() {
        return HaierFoodInfoVo.class;
    }

    /**
     * Returns every row when home is true and only rows with del=0 when false, with no paging and
     * no location filter; for example, three rows with del values 0, 1, 0 give three beans for
     * true and two for false.
     */
    public List<HaierFoodInfoVo> _fetchAll(boolean home){
        String sql = "select * from " + DB_NAME;
        if(!home){
            sql += " where del=0";
        }

        List<HaierFoodInfoVo> list = new ArrayList<>();
        SQLiteDatabase db = getReadDb();
        Cursor cursor;
        // Both branches run the same SQL with no bind arguments and differ only in route, so a
        // query change is made once in sql.
        if (isLauncher()) {
            cursor = db.rawQuery(sql, new String[]{});
        } else {
            cursor = contentProvider_Fetch(null, sql, new String[]{}, null);
        }
        // A row whose parsing throws is logged and skipped, so the list can hold fewer beans than
        // the cursor had rows, and the catch keeps one bad row from ending the loop before the
        // close below.
        while (cursor.moveToNext()) {
            try {
                list.add(parseObject(cursor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return list;
    }
    @Override
    public ResponseData _fetch(UMBaseParam b, int offset, int limit) {
        // Any other param type, and also a null param since instanceof is false for null, ends in
        // IllegalArgumentException before any query runs.
        if(!(b instanceof RequestFridgeGetFood) && !(b instanceof RequestFridgeFoodGetAll)){
            throw  new IllegalArgumentException("参数必须是RequestFridgeFood或者RequestFridgeFoodGetAll类型");
        }


        ResponseData responseData = new ResponseData();
        // The state code is set before branching, so all three successful returns carry it.
        responseData.setState("000000");

        // The get-all param ignores location and paging and calls _fetchAll(true), so deleted rows
        // are included; offset is reported as 0 and total as the list size.
        if(b instanceof RequestFridgeFoodGetAll){
            List<HaierFoodInfoVo>  list = _fetchAll(true);
            responseData.setOffset(0L);
            responseData.setTotal(list.size());
            responseData.setData(list);

            return responseData;
        }

        RequestFridgeGetFood param = (RequestFridgeGetFood) b;
        // A location of -1 returns the non-deleted rows of every location, also unpaged, with
        // offset 0 and total equal to the list size.
        if(param.getLocation() == -1){
            List<HaierFoodInfoVo> list = _fetchAll(false);
            responseData.setOffset(0L);
            responseData.setTotal(list.size());
            responseData.setData(list);

            return responseData;
        }

        List<HaierFoodInfoVo> list = new ArrayList<>();

        SQLiteDatabase db = getReadDb();
        // Total counts every non-deleted row in the location regardless of offset and limit; e.g.
        // 25 matching rows with offset 10 and limit 10 give 10 beans (the 11th to 20th in the
        // order SQLite returns them), total 25 and offset 10.
        int count = getCount("select count('id') counts from " + DB_NAME + " where location=" + param.getLocation() + " and del=0");
        Cursor cursor;
        // When isLoadAll(offset, limit) holds, the query has no limit clause and reads all
        // matching rows; otherwise limit and offset are bound in that order to match the
        // placeholders.
        if(isLoadAll(offset,limit)){
            if (isLauncher()) {
                cursor = db.rawQuery("select * from " + DB_NAME + " where location=? and del=0", new String[]{param.getLocation() + ""});
            } else {
                cursor = contentProvider_Fetch(null, "select * from " + DB_NAME + " where location=? and del=0", new String[]{param.getLocation() + ""}, null);
            }
        }else{
            if (isLauncher()) {
                cursor = db.rawQuery("select * from " + DB_NAME + " where location=?  and del=0 limit ? offset ?", new String[]{param.getLocation() + "",limit+"",offset+""});
            } else {
                cursor = contentProvider_Fetch(null, "select * from " + DB_NAME + " where location=?  and del=0 limit ? offset ?", new String[]{param.getLocation() + "",limit+"",offset+""}, null);
            }
        }
        // Same skip-on-failure parsing as _fetchAll, so data can be shorter than the page while
        // total still counts the skipped rows.
        while (cursor.moveToNext()) {
            try {
                list.add(parseObject(cursor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();

        // The int offset is turned into its decimal text and parsed back as a long for the
        // response.
        responseData.setOffset(StringUtils.parseLong(offset + ""));
        responseData.setData(list);
        responseData.setTotal(count);

        return responseData;
    }

    /**
     * Builds one bean from the cursor's current row by column name; any exception thrown here is
     * caught by the calling loop, which drops that row.
     */
    private HaierFoodInfoVo parseObject(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex("id"));
        String foodName = cursor.getString(cursor.getColumnIndex("food_name"));
        String foodImage = cursor.getString(cursor.getColumnIndex("food_image"));
        String foodUnit = cursor.getString(cursor.getColumnIndex("food_unit"));
        String foodPrice = cursor.getString(cursor.getColumnIndex("food_price"));
        String foodNum = cursor.getString(cursor.getColumnIndex("food_num"));
        String foodNumUnit = cursor.getString(cursor.getColumnIndex("food_num_unit"));
        String foodAliases = cursor.getString(cursor.getColumnIndex("food_aliases"));
        String foodCategoryId = cursor.getString(cursor.getColumnIndex("food_category_id"));
        String foodChoose = cursor.getString(cursor.getColumnIndex("food_choose"));
        String foodEffect = cursor.getString(cursor.getColumnIndex("food_effect"));
        String foodDesc = cursor.getString(cursor.getColumnIndex("food_desc"));
        String createTime = cursor.getString(cursor.getColumnIndex("create_time"));
        String fridgeCabinAnother = cursor.getString(cursor.getColumnIndex("fridge_cabin_another"));
        String foodDefinitionId = cursor.getString(cursor.getColumnIndex("food_definition_id"));
        String foodInstruction = cursor.getString(cursor.getColumnIndex("food_instruction"));
        String foodNutrition = cursor.getString(cursor.getColumnIndex("food_nutrition"));
        String foodStoreWay = cursor.getString(cursor.getColumnIndex("food_store_way"));
        String foodTaboo = cursor.getString(cursor.getColumnIndex("food_taboo"));
        // read but not mapped onto the bean
        cursor.getString(cursor.getColumnIndex("parent_id"));
        cursor.getString(cursor.getColumnIndex("suitable"));
        cursor.getString(cursor.getColumnIndex("quality_period"));
        cursor.getString(cursor.getColumnIndex("id_code"));
        cursor.getString(cursor.getColumnIndex("level"));
        cursor.getString(cursor.getColumnIndex("sort"));

        // Bean fields with no column read above, such as location, count, rfidType or the fresh
        // and overdue fields, are not set and keep whatever a new bean holds.
        HaierFoodInfoVo object = new HaierFoodInfoVo();
        // The integer id becomes its decimal text, so 42 is stored as "42".
        object.setId(id+"");
        object.setCreate_time(createTime);
        object.setFood_name(foodName);
        object.setFood_image(foodImage);
        object.setFood_price(foodPrice);
        object.setFood_num(foodNum);
        object.setFood_unit(foodUnit);
        object.setFood_choose(foodChoose);
        object.setFood_num_unit(foodNumUnit);
        object.setFood_effect(foodEffect);
        object.setFood_desc(foodDesc);
        object.setFood_aliases(foodAliases);
        object.setFood_category_id(foodCategoryId);
        object.setFridge_cabin_another(fridgeCabinAnother);
        object.setFood_definition_id(foodDefinitionId);
        object.setFood_instruction(foodInstruction);
        object.setFood_nutrition(foodNutrition);
        object.setFood_store_way(foodStoreWay);
        object.setFood_taboo(foodTaboo);

        return object;
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, HaierFoodInfoVo haierFoodInfoVo) {
        if(haierFoodInfoVo == null) return null;
        switch (requestType) {
            case Remove:
                HaierFridgeDelFoodInfosVo haierFridgeDelFoodInfosVo = new HaierFridgeDelFoodInfosVo();
                haierFridgeDelFoodInfosVo.setId(haierFoodInfoVo.getId());
                return haierFridgeDelFoodInfosVo;
            case Add:
            case Update:
                HaierFoodInfoNewVo haierFoodInfoNewVo = new HaierFoodInfoNewVo();
                haierFoodInfoNewVo.setId(haierFoodInfoVo.getId());
                haierFoodInfoNewVo.setFood_name(haierFoodInfoVo.getFood_name());
                haierFoodInfoNewVo.setFood_definition_id(haierFoodInfoVo.getFood_definition_id());
                haierFoodInfoNewVo.setFood_image(haierFoodInfoVo.getFood_image());
                haierFoodInfoNewVo.setFood_unit(haierFoodInfoVo.getFood_unit());
                haierFoodInfoNewVo.setFood_category_id(haierFoodInfoVo.getFood_category_id());
                haierFoodInfoNewVo.setFood_price(haierFoodInfoVo.getFood_price());
                haierFoodInfoNewVo.setFood_num(haierFoodInfoVo.getFood_num());
                haierFoodInfoNewVo.setFood_num_unit(haierFoodInfoVo.getFood_num_unit());
                haierFoodInfoNewVo.setCreate_time(haierFoodInfoVo.getCreate_time());
                haierFoodInfoNewVo.setFridge_cabin_name(haierFoodInfoVo.getFridge_cabin_name());
                haierFoodInfoNewVo.setFood_start_time(haierFoodInfoVo.getFood_start_time());
                haierFoodInfoNewVo.setFood_end_time(haierFoodInfoVo.getFood_end_time());
                haierFoodInfoNewVo.setFood_fresh(haierFoodInfoVo.getFood_fresh());
                haierFoodInfoNewVo.setFood_fresh_rate(haierFoodInfoVo.getFood_fresh_rate());
                haierFoodInfoNewVo.setFood_overdue_day(haierFoodInfoVo.getFood_overdue_day());
                haierFoodInfoNewVo.setFood_instruction(haierFoodInfoVo.getFood_instruction());
                haierFoodInfoNewVo.setFood_nutrition(haierFoodInfoVo.getFood_nutrition());
                haierFoodInfoNewVo.setFood_choose(haierFoodInfoVo.getFood_choose());
                haierFoodInfoNewVo.setFood_store_way(haierFoodInfoVo.getFood_store_way());
                haierFoodInfoNewVo.setFood_aliases(haierFoodInfoVo.getFood_aliases());
                haierFoodInfoNewVo.setFood_taboo(haierFoodInfoVo.getFood_taboo());
                haierFoodInfoNewVo.setFood_desc(haierFoodInfoVo.getFood_desc());
                haierFoodInfoNewVo.setFood_effect(haierFoodInfoVo.getFood_effect());
                haierFoodInfoNewVo.setRfidType(haierFoodInfoVo.getRfidType());
                haierFoodInfoNewVo.setDelete(haierFoodInfoVo.isDelete());
                haierFoodInfoNewVo.setCount(haierFoodInfoVo.getCount());
                haierFoodInfoNewVo.setLocation(haierFoodInfoVo.getLocation());
                haierFoodInfoNewVo.setFood_definition_id(haierFoodInfoVo.getFood_definition_id());

                return haierFoodInfoNewVo;
        }
        // Reached by every request type other than Remove, Add and Update, which therefore get no
        // param.
        return null;
    }

    @Override
    protected ISerializer initSerializer() {
        // Rows go through DBSerializer, unlike the JsonSerializer used by the HTTP DAOs.
        return new DBSerializer();
    }

    @Override
    protected String initDBName() {
        return DB_NAME;
    }

    @Override
    protected String initDBPrimary() {
        // Column the base class takes as primary key; it is the same id that parseObject reads and
        // the Remove branch copies.
        return "id";
    }
}
