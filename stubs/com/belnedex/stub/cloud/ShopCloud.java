/*
 * Stand-in for the vendor cloud's shop, a part of CloudStandIn (see there): the shop answers that
 * are worked out rather than kept as records. The shop's access token (/service/app/v1/account/
 * access), goods search and detail over the goods catalog, the v2 shopping cart and the v1 orders
 * (check, submit, one-key buy, list, cancel). Written from the app's callers; README.md, "Stand-ins".
 */
package com.belnedex.stub.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnedex.stub.net.LoopbackHttpServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop part of the cloud stand-in. It works on the records CloudStandIn loaded:
 * <ul>
 * <li>Token: when the data holds {@value #ACCESS} (a record with access_token), every request
 * whose query carries access_token, but for the account calls ({@value #ACCOUNT}: sign-in and the
 * token itself), must carry one of those tokens, else it is answered with the failure state.</li>
 * <li>Goods: the catalog is the array of {@value #GOODS}. With it, {@value #SEARCH} answers the
 * goods whose productName holds the request's searchWords (paged), and {@value #DETAIL} the one
 * whose productId the request gives.</li>
 * <li>Cart ({@value #CART}list, add, sync, delete; the request's productList of {productId, qty}):
 * add puts catalog goods in (or adds to their qty), sync sets qty, delete takes them out; each
 * answers the whole cart, kept as the array of {@value #CART}list.</li>
 * <li>Orders ({@value #ORDER}..., kept as the array of {@value #ORDERS}): checkOrder prices the
 * tradeItemList from the catalog (cashpay: the goods whose payType holds 1, cash on delivery;
 * onlinepay: the others) into one trade of one package;
 * submitOrder (tradeList[].tradeItems) and makeQuickPurchase (tradeItemList) make an unpaid order
 * (orderState 0) and answer its pay info; getOrderList answers {all, unpaid, orderList} with the
 * orders of the request's orderType (3: all); cancel makes an unpaid order cancelled
 * (orderState -1); getOrderCount counts the orders by their orderState (the orderType values of
 * RequestOrderList) into the counters of OrderStatistics.</li>
 * </ul>
 * Goods not in the catalog, orders not there and a cancel of an order that is not unpaid are
 * answered with the failure state.
 */
class ShopCloud {

	static final String ACCOUNT = "/service/app/v1/account/";
	static final String ACCESS = ACCOUNT + "access";
	static final String GOODS = "/service/v2/goods/getList";
	static final String SEARCH = "/service/v2/goods/search";
	static final String DETAIL = "/service/v2/goods/getDetail";
	static final String CART = "/service/v2/shoppingcart/";
	static final String ORDER = "/service/app/v1/order/";
	static final String ORDERS = ORDER + "getOrderList";

	private static final String OK = "000000";
	private static final String FAILED = "000001";
	private static final long UNPAID = 0;
	private static final long CANCELLED = -1;
	private static final int ALL_ORDERS = 3;
	private static final int CASH_ON_DELIVERY = 1;

	private final Map<String, Object> m_records;

	ShopCloud(Map<String, Object> records) {
		m_records = records;
	}

	/** A request the shop refuses, answered with the failure state and this message. */
	static class Refused extends Exception {
		Refused(String msg) {
			super(msg);
		}
	}

	/**
	 * The answer (the envelope) to a request the shop works out or refuses, or null when the shop
	 * leaves it to the kept records.
	 */
	String answer(String path, String query, Object data, int offset, int pageSize) {
		try {
			checkToken(path, query);
			JSONArray goods = m_records.get(GOODS) instanceof JSONArray ? (JSONArray) m_records.get(GOODS) : null;
			JSONObject request = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
			if (goods == null) {
				return null;
			} else if (path.equals(SEARCH)) {
				JSONArray found = search(goods, request.getString("searchWords"));
				return CloudStandIn.envelope(OK, "", page(found, offset, pageSize), (long) found.size(), (long) offset);
			} else if (path.equals(DETAIL)) {
				return CloudStandIn.envelope(OK, "", product(goods, request.getString("productId")), 1L, 0L);
			} else if (path.startsWith(CART)) {
				JSONArray cart = cart(path.substring(CART.length()), goods, request);
				return CloudStandIn.envelope(OK, "", cart, (long) cart.size(), 0L);
			} else if (path.startsWith(ORDER) && ORDER_OPS.contains(path.substring(ORDER.length()))) {
				return CloudStandIn.envelope(OK, "", order(path.substring(ORDER.length()), goods, request, offset, pageSize), null, 0L);
			}
			return null;
		} catch (Refused e) {
			return CloudStandIn.envelope(FAILED, e.getMessage(), null, null, null);
		}
	}

	private static final List<String> ORDER_OPS = List.of("checkOrder", "submitOrder", "makeQuickPurchase", "getOrderList", "cancel", "getOrderCount");

	/** The counters each orderState counts in: unpaid, to receive, finished, to ship, to pick up, to comment. */
	private static final Map<Long, List<String>> COUNTERS = Map.of(UNPAID, List.of("unpaid"),
			1L, List.of("waitReceipt", "inprogress"), 2L, List.of("finishd"), 4L, List.of("waitShipped", "inprogress"),
			5L, List.of("inprogress"), 6L, List.of("waitComment"));

	private void checkToken(String path, String query) throws Refused {
		Object issued = m_records.get(ACCESS);
		String token = LoopbackHttpServer.parseForm(query).get("access_token");
		if (issued == null || token == null || path.startsWith(ACCOUNT)) {
			return;
		}
		for (Object record : issued instanceof JSONArray ? (JSONArray) issued : new JSONArray(List.of(issued))) {
			if (record instanceof JSONObject && token.equals(((JSONObject) record).getString("access_token"))) {
				return;
			}
		}
		throw new Refused("invalid access_token " + token);
	}

	private static JSONArray search(JSONArray goods, String words) {
		JSONArray found = new JSONArray();
		for (Object one : goods) {
			String name = ((JSONObject) one).getString("productName");
			if (words == null || (name != null && name.contains(words))) {
				found.add(one);
			}
		}
		return found;
	}

	static JSONArray page(JSONArray records, int offset, int pageSize) {
		int from = Math.min(offset, records.size());
		int to = pageSize > 0 ? Math.min(from + pageSize, records.size()) : records.size();
		return new JSONArray(new ArrayList<>(records.subList(from, to)));
	}

	private static JSONObject product(JSONArray goods, String productId) throws Refused {
		for (Object one : goods) {
			if (String.valueOf(productId).equals(((JSONObject) one).getString("productId"))) {
				return (JSONObject) one;
			}
		}
		throw new Refused("no such goods " + productId);
	}

	/** The array kept under a path, made empty there if none is. */
	private JSONArray kept(String path) {
		if (!(m_records.get(path) instanceof JSONArray)) {
			m_records.put(path, new JSONArray());
		}
		return (JSONArray) m_records.get(path);
	}

	private JSONArray cart(String op, JSONArray goods, JSONObject request) throws Refused {
		JSONArray cart = kept(CART + "list");
		JSONArray items = request.getJSONArray("productList");
		for (Object one : items == null ? new JSONArray() : items) {
			JSONObject item = (JSONObject) one;
			String productId = item.getString("productId");
			JSONObject held = null;
			for (Object inCart : cart) {
				if (productId.equals(((JSONObject) inCart).getString("productId"))) {
					held = (JSONObject) inCart;
				}
			}
			if (op.equals("add")) {
				if (held == null) {
					held = new JSONObject(new LinkedHashMap<String, Object>(product(goods, productId)));
					held.put("qty", 0L);
					cart.add(held);
				}
				held.put("qty", held.getLongValue("qty") + item.getLongValue("qty"));
			} else if (held == null && (op.equals("sync") || op.equals("delete"))) {
				throw new Refused("not in the cart: " + productId);
			} else if (op.equals("sync")) {
				held.put("qty", item.getLongValue("qty"));
			} else if (op.equals("delete")) {
				cart.remove(held);
			}
		}
		return cart;
	}

	private Object order(String op, JSONArray goods, JSONObject request, int offset, int pageSize) throws Refused {
		switch (op) {
		case "checkOrder": {
			JSONArray priced = new JSONArray();
			BigDecimal sum = price(goods, request.getJSONArray("tradeItemList"), priced);
			BigDecimal cash = BigDecimal.ZERO;
			for (Object one : priced) {
				JSONArray payType = ((JSONObject) one).getJSONArray("payType");
				if (payType != null && payType.contains(CASH_ON_DELIVERY)) {
					cash = cash.add(((JSONObject) one).getBigDecimal("price").multiply(((JSONObject) one).getBigDecimal("qty")));
				}
			}
			JSONObject check = new JSONObject(true);
			check.put("sum", sum);
			check.put("cashpay", cash);
			check.put("onlinepay", sum.subtract(cash));
			check.put("orderTrackCode", "T" + (kept(ORDERS).size() + 1));
			JSONObject pack = new JSONObject(true);
			pack.put("packageId", "1");
			pack.put("tradeItemList", priced);
			JSONObject trade = new JSONObject(true);
			trade.put("packageList", new JSONArray(List.of(pack)));
			trade.put("productAmount", sum);
			trade.put("paymentAmount", sum);
			check.put("tradelist", new JSONArray(List.of(trade)));
			return check;
		}
		case "submitOrder": {
			JSONArray items = new JSONArray();
			JSONArray trades = request.getJSONArray("tradeList");
			for (Object trade : trades == null ? new JSONArray() : trades) {
				JSONArray tradeItems = ((JSONObject) trade).getJSONArray("tradeItems");
				if (tradeItems != null) {
					items.addAll(tradeItems);
				}
			}
			return payInfo(newOrder(goods, items, request));
		}
		case "makeQuickPurchase":
			return new JSONArray(List.of(payInfo(newOrder(goods, request.getJSONArray("tradeItemList"), request))));
		case "getOrderList": {
			int type = request.getIntValue("orderType");
			JSONArray chosen = new JSONArray();
			int unpaid = 0;
			JSONArray orders = kept(ORDERS);
			for (Object held : orders) {
				JSONObject one = (JSONObject) held;
				if (one.getLongValue("orderState") == UNPAID) {
					unpaid++;
				}
				if (type == ALL_ORDERS || one.getLongValue("orderState") == type) {
					chosen.add(one);
				}
			}
			JSONObject list = new JSONObject(true);
			list.put("all", orders.size());
			list.put("unpaid", unpaid);
			list.put("orderList", page(chosen, offset, pageSize));
			return list;
		}
		case "cancel": {
			JSONObject one = find(request.getString("belnedexOrderCode"));
			if (one.getLongValue("orderState") != UNPAID) {
				throw new Refused("order " + one.getString("belnedexOrderCode") + " cannot be cancelled");
			}
			one.put("orderState", CANCELLED);
			one.put("stateDesc", "已取消");
			return null;
		}
		case "getOrderCount": {
			JSONObject counts = new JSONObject(true);
			for (String counter : List.of("unpaid", "inprogress", "finishd", "waitShipped", "waitReceipt", "waitComment")) {
				counts.put(counter, 0);
			}
			for (Object held : kept(ORDERS)) {
				for (String counter : COUNTERS.getOrDefault(((JSONObject) held).getLongValue("orderState"), List.of())) {
					counts.put(counter, counts.getIntValue(counter) + 1);
				}
			}
			return counts;
		}
		default:
			throw new Refused("no such order call " + op);
		}
	}

	/** The sum of the items' catalog prices times their qty; the priced goods go into into. */
	private static BigDecimal price(JSONArray goods, JSONArray items, JSONArray into) throws Refused {
		if (items == null || items.isEmpty()) {
			throw new Refused("no goods in the order");
		}
		BigDecimal sum = BigDecimal.ZERO;
		for (Object one : items) {
			JSONObject item = (JSONObject) one;
			JSONObject product = product(goods, item.getString("productId"));
			long qty = item.getLongValue("qty");
			sum = sum.add(product.getBigDecimal("price").multiply(BigDecimal.valueOf(qty)));
			if (into != null) {
				JSONObject bought = new JSONObject(new LinkedHashMap<String, Object>(product));
				bought.put("qty", qty);
				into.add(bought);
			}
		}
		return sum;
	}

	private JSONObject newOrder(JSONArray goods, JSONArray items, JSONObject request) throws Refused {
		JSONArray bought = new JSONArray();
		BigDecimal sum = price(goods, items, bought);
		JSONArray orders = kept(ORDERS);
		int n = orders.size() + 1;
		JSONObject one = new JSONObject(true);
		one.put("id", String.valueOf(n));
		one.put("belnedexOrderCode", "BO" + n);
		one.put("orderGroupId", "G" + n);
		one.put("orderState", UNPAID);
		one.put("stateDesc", "待付款");
		one.put("productAmount", sum);
		one.put("paymentAmount", sum);
		one.put("productList", bought);
		one.put("receiver", request.get("receiver"));
		one.put("orderCreateTime", System.currentTimeMillis());
		orders.add(one);
		return one;
	}

	private static JSONObject payInfo(JSONObject order) {
		JSONObject pay = new JSONObject(true);
		pay.put("orderGroupId", order.get("orderGroupId"));
		pay.put("belnedexOrderCode", order.get("belnedexOrderCode"));
		pay.put("paymentAmount", order.get("paymentAmount"));
		pay.put("receiver", order.get("receiver"));
		return pay;
	}

	private JSONObject find(String code) throws Refused {
		for (Object one : kept(ORDERS)) {
			if (((JSONObject) one).getString("belnedexOrderCode").equals(code)) {
				return (JSONObject) one;
			}
		}
		throw new Refused("no such order " + code);
	}
}
