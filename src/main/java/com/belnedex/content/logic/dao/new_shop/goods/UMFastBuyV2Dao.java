/*
 * Local SQLite store for the fast-buy list, using no server. FastBuyInfoV2 rows live in the
 * fast_buy table, keyed by id. _add caps the table at MAX rows and refuses a product that is
 * already stored. _fetch answers an existence query by itself. Both use isExist, and every other
 * fetch or add goes to the base class.
 */
package com.belnedex.content.logic.dao.new_shop.goods;

import android.database.Cursor;

import com.belnedex.common.content.beans.new_shop.goods.FastBuyExistInfoV2;
import com.belnedex.common.content.beans.new_shop.goods.FastBuyInfoV2;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestFastBuy;
import com.belnedex.common.content.beans.param.new_shop.goods.RequestFastBuyExist;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.content.logic.serializers.DBSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷购买
 */
public class UMFastBuyV2Dao extends UMSQLiteDao<FastBuyInfoV2> {

	/**
	 * Upper bound on stored rows: _add refuses as soon as the row count is already at or above
	 * this value.
	 */
	private final int MAX = 8 ;
	
	/**
	 * Also used directly as the table name in the SQL built by this class.
	 */
	private final String DB_NAME = "fast_buy";

	private final String PRIMARY_KEY = "id";

	@Override
	protected Class<FastBuyInfoV2> initClass() {
		return FastBuyInfoV2.class;
	}

	@Override
	protected String initDBName() {
		return DB_NAME;
	}

	@Override
	protected String initDBPrimary() {
		return PRIMARY_KEY;
	}
	
	/**
	 * Returns true when at least one row has the parameter's productId. The cursor is closed on
	 * both branches before returning.
	 */
	private boolean isExist(RequestFastBuy param){
		
		String sql = "select id from " + initDBName() + " where productId=?"; 
		Cursor cursor = getReadDb().rawQuery(sql, new String[]{param.getProductId()});
		if(cursor.moveToNext()){

			cursor.close();
			return true;
		}else{

			cursor.close();
			return false;
		}
	}

	@Override
	protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType,
			FastBuyInfoV2 data) {
		return null;
	}
	
	@Override
	protected ResponseData _fetch(UMBaseParam param, int pageNo, int pageSize) {

		// An existence query is answered locally rather than by the base class. For example, a
		// stored product gives a one-item list with alreadyCollect set to true and state "000000".
		if (param instanceof RequestFastBuyExist) {

			RequestFastBuyExist existParam = (RequestFastBuyExist) param;
			List<FastBuyExistInfoV2> results = new ArrayList<FastBuyExistInfoV2>();
			FastBuyExistInfoV2 existInfo = new FastBuyExistInfoV2();
			// Passing a RequestFastBuyExist to isExist compiles only because it is a subtype of
			// RequestFastBuy.
			existInfo.setAlreadyCollect(isExist(existParam));
			results.add(existInfo);

			ResponseData response = new ResponseData<FastBuyExistInfoV2>();
			response.setData(results);
			response.setState("000000");
			response.setMsg("");
			return response;
		} else {
			return super._fetch(param, pageNo, pageSize);
		}
	}

	@Override
	protected ResponseData _add(UMBaseParam param) {

		// count('id') counts every row, because the quoted id is a constant and not the column.
		long rows = getCount("select count('id') counts from "+initDBName());

		// With 8 rows stored, the add is refused with state "000001" and a message that contains
		// MAX; with 7 rows it goes on to the duplicate check. The cap is checked first, so a
		// duplicate added at the cap gets the cap message.
		if (rows >= MAX) {
			ResponseData<FastBuyInfoV2> responseData = new ResponseData<FastBuyInfoV2>();
			responseData.setState("000001");
			responseData.setMsg("买了又买最多只能添加" + MAX + "个商品");
			return responseData;
		} else {

			// Only RequestFastBuy parameters are checked for duplicates; other parameter types go
			// straight to the base insert.
			if(param instanceof RequestFastBuy){
				if(isExist((RequestFastBuy)param)){
					ResponseData<FastBuyInfoV2> responseData = new ResponseData<FastBuyInfoV2>();
					responseData.setState("000001");
					responseData.setMsg("该商品已经添加过买了又买");
					return responseData;
				}
			}
			return super._add(param);
		}
	}

	@Override
	protected ISerializer<FastBuyInfoV2> initSerializer() {
		return new DBSerializer<FastBuyInfoV2>();
	}
}
