package com.belnedex.content.logic.logic;

import android.content.Context;

import com.belnedex.common.content.beans.free_buy.coupon.CouponListData;
import com.belnedex.common.content.beans.free_buy.order.OneKeyBuyOrderInfo;
import com.belnedex.common.content.beans.free_buy.order.OrderStatistics;
import com.belnedex.common.content.beans.new_shop.goods.ProductInfoV2;
import com.belnedex.common.content.beans.new_shop.order.CheckOrderInfoV2;
import com.belnedex.common.content.beans.new_shop.order.OrderInfoV2;
import com.belnedex.common.content.beans.new_shop.order.OrderListInfoV2;
import com.belnedex.common.content.beans.new_shop.order.TradeV2;
import com.belnedex.common.content.beans.new_shop.pay.PayInfo;
import com.belnedex.common.content.beans.param.free_buy.order.TradeItem;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderList;
import com.belnedex.common.content.beans.param.new_shop.order.RequestOrderReceiver;
import com.belnedex.common.utils.SharedPreferencesCacheUtil;
import com.belnedex.content.logic.logic.free_buy.UMShopBuyCardLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeCouponLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeOrderLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeUserLogic;
import com.belnedex.content.logic.logic.new_shop.UMShopCartV2Logic;
import com.belnedex.content.logic.logic.new_shop.UMShopCollectGoodsV2Logic;
import com.belnedex.content.logic.logic.new_shop.UMShopGoodsV2Logic;
import com.belnedex.content.logic.logic.new_shop.UMShopOrderPayNotifyV2Logic;
import com.belnedex.content.logic.logic.shop.UMShopLogic;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;
import com.belnedex.kernel.UmKernel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The shop's jobs through its logic classes, called as the app's callers call them, against the
 * cloud stand-in (shop-cloud.json: the token, a goods catalog, coupons).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

	private static final String TOKEN = "shop-token-1";

	@Before
	public void setUp() throws Exception {
		UmKernel.getInstance().init(RuntimeEnvironment.getApplication());
		// the stand-in holds this data only: an empty cart, no orders
		TestCloud.use(TestCloud.file(getClass(), "shop-cloud.json"));
	}

	@After
	public void tearDown() throws Exception {
		TestCloud.settle();
	}

	/** The state a signed-in fridge is in: the token got from the cloud is stored. */
	private static void signIn() {
		UMShopFreeTokenLogic.getInstance().setAccessToken(TOKEN, 7200);
	}

	private static RequestOrderReceiver receiver() {
		RequestOrderReceiver receiver = new RequestOrderReceiver();
		receiver.setProvince("上海");
		receiver.setCity("上海市");
		receiver.setCounty("徐汇区");
		receiver.setAddress("漕溪北路1号");
		receiver.setMobile("13800000000");
		receiver.setName("张三");
		return receiver;
	}

	/** Checks an order of two breads (p2) and submits the trades the check gave. */
	private static PayInfo submitTwoBreads(UMShopFreeOrderLogic orders) throws Exception {
		ProductInfoV2 bread = detail("p2");
		bread.setQty(2L);
		LogicAnswer checked = new LogicAnswer();
		orders.checkOrder(receiver(), Collections.singletonList(bread), null, null, 0, checked);
		List<TradeV2> trades = ((CheckOrderInfoV2) checked.await().getData()).getTradelist();
		LogicAnswer submitted = new LogicAnswer();
		orders.submitOrder(receiver(), "个人", "明细", trades, null, 0, null, 0, submitted);
		return (PayInfo) submitted.await().getData();
	}

	private static ProductInfoV2 detail(String productId) throws Exception {
		LogicAnswer result = new LogicAnswer();
		new UMShopGoodsV2Logic().getShopGoodsDetail(productId, result);
		return (ProductInfoV2) result.await().getData();
	}

	@Test
	public void tokenIsFetchedAndCarriedOnTheNextCall() throws Exception {
		SharedPreferencesCacheUtil.saveData("UMShopFreeUserLogic_cellphone", "13800000000");
		UMShopFreeTokenLogic tokenLogic = UMShopFreeTokenLogic.getInstance();

		// without the token the shop refuses the call: the caller's error path
		LogicAnswer refused = new LogicAnswer();
		new UMShopFreeOrderLogic().fetchOrderCounts(refused);
		assertTrue(refused.await().getError().contains("access_token"));

		tokenLogic.getAccessToken(true);
		AppHost.await(() -> TOKEN.equals(tokenLogic.getAccessToken(false)));

		// the counts are those of the orders the cloud holds
		TestCloud.load("{\"/service/app/v1/order/getOrderList\": [{\"orderState\": 0}, {\"orderState\": 0}, {\"orderState\": 4}]}");
		LogicAnswer counts = new LogicAnswer();
		new UMShopFreeOrderLogic().fetchOrderCounts(counts);
		OrderStatistics statistics = (OrderStatistics) ((List<?>) counts.await().getData()).get(0);
		assertEquals(2, statistics.getUnpaid());
		assertEquals(1, statistics.getWaitShipped());
	}

	@Test
	public void searchGoodsThenReadOnesDetail() throws Exception {
		// as DialogDetailFood searches by a food's name, one result
		LogicAnswer found = new LogicAnswer();
		new UMShopGoodsV2Logic().searchShopGoods("牛奶", 0, 1, null, found);
		List<?> goods = (List<?>) found.await().getData();
		assertEquals(1, goods.size());
		ProductInfoV2 first = (ProductInfoV2) goods.get(0);
		assertEquals("p1", first.getProductId());

		ProductInfoV2 detail = detail(first.getProductId());
		assertEquals("有机纯牛奶 1L", detail.getProductName());
		assertEquals(0, new BigDecimal("12.50").compareTo(detail.getPrice()));
		assertEquals(20L, (long) detail.getStock());

		LogicAnswer missing = new LogicAnswer();
		new UMShopGoodsV2Logic().getShopGoodsDetail("p9", missing);
		assertTrue(missing.await().getError().contains("p9"));
	}

	@Test
	public void cartTakesTwoGoodsChangesAQuantityAndDropsOne() throws Exception {
		UMShopCartV2Logic cart = new UMShopCartV2Logic();
		LogicAnswer first = new LogicAnswer();
		cart.addGoodsToShopCart("p1", 1, first);
		first.await();
		LogicAnswer added = new LogicAnswer();
		cart.addGoodsToShopCart("p2", 2, added);
		assertEquals(2, ((List<?>) added.await().getData()).size());

		ProductInfoV2 milk = new ProductInfoV2();
		milk.setProductId("p1");
		milk.setQty(3L);
		LogicAnswer updated = new LogicAnswer();
		cart.updateShopGoods(Collections.singletonList(milk), updated);
		updated.await();

		LogicAnswer removed = new LogicAnswer();
		cart.removeGoodsFromShopCart("p2", removed);
		removed.await();

		LogicAnswer listed = new LogicAnswer();
		cart.getShopCartGoods(listed);
		List<?> inCart = (List<?>) listed.await().getData();
		assertEquals(1, inCart.size());
		assertEquals("p1", ((ProductInfoV2) inCart.get(0)).getProductId());
		assertEquals(3L, (long) ((ProductInfoV2) inCart.get(0)).getQty());
	}

	@Test
	public void orderIsSubmittedListedAndCancelled() throws Exception {
		signIn();
		UMShopFreeOrderLogic orders = new UMShopFreeOrderLogic();
		PayInfo pay = submitTwoBreads(orders);
		assertEquals(0, new BigDecimal("16.00").compareTo(pay.getPaymentAmount()));

		LogicAnswer listed = new LogicAnswer();
		orders.getOrderList(RequestOrderList.NO_PAY, 0, 10, listed);
		List<OrderInfoV2> unpaid = ((OrderListInfoV2) listed.await().getData()).getOrderList();
		assertEquals(1, unpaid.size());
		assertEquals(pay.getBelnedexOrderCode(), unpaid.get(0).getBelnedexOrderCode());

		LogicAnswer cancelled = new LogicAnswer();
		orders.cancelOrders(pay.getBelnedexOrderCode(), cancelled);
		assertNull(cancelled.await().getError());

		LogicAnswer after = new LogicAnswer();
		orders.getOrderList(RequestOrderList.NO_PAY, 0, 10, after);
		assertTrue(((OrderListInfoV2) after.await().getData()).getOrderList().isEmpty());

		// a cancelled order cannot be cancelled again: the caller's error path
		LogicAnswer again = new LogicAnswer();
		orders.cancelOrders(pay.getBelnedexOrderCode(), again);
		assertTrue(again.await().getError().contains("cannot be cancelled"));
	}

	@Test
	public void signingInKeepsNoPasswordOnDisk() throws Exception {
		TestCloud.load("{\"/service/app/v1/account/doLogin\": [{\"accessToken\": \"shop-token-1\", \"tokenExpires\": 7200}]}");
		LogicAnswer signedIn = new LogicAnswer();
		new UMShopFreeUserLogic().login("13800000000", "milk-2024", signedIn);
		assertNull(signedIn.await().getError());
		assertEquals("13800000000", new UMShopFreeUserLogic().getCellphone());
		assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("UMCacheData", Context.MODE_PRIVATE)
				.getAll().containsValue("milk-2024"));
	}

	@Test
	public void favouritesListedWhileOneIsAddedAnswerEachCall() throws Exception {
		TestCloud.load("{\"/service/v2/goods/getFavouriteGoodList\": [{\"productId\": \"p1\"}]}");
		UMShopCollectGoodsV2Logic favourites = new UMShopCollectGoodsV2Logic();
		LogicAnswer listed = new LogicAnswer();
		LogicAnswer added = new LogicAnswer();
		favourites.getCollectGoodsList(0, 10, listed);
		favourites.addCollectShopGoods("p2", added);
		assertNull(added.await().getError());
		assertFalse(((List<?>) listed.await().getData()).isEmpty());
	}

	@Test
	public void recommendedGoodsAndASearchAtOnceAnswerEachCall() throws Exception {
		TestCloud.load("{\"/service/goods/getList\": [{\"productIdStr\": \"r1\"}, {\"productIdStr\": \"r2\"}],"
				+ " \"/service/goods/search\": [{\"productIdStr\": \"s1\"}]}");
		UMShopLogic shop = new UMShopLogic();
		LogicAnswer recommended = new LogicAnswer();
		LogicAnswer found = new LogicAnswer();
		shop.getRecommendGoods(0, 10, recommended);
		shop.searchShopGoods("牛奶", 0, 10, found);
		assertEquals(2, ((List<?>) recommended.await().getData()).size());
		assertEquals(1, ((List<?>) found.await().getData()).size());
	}

	@Test
	public void overdueShoppingCardsAreFetched() throws Exception {
		signIn();
		TestCloud.load("{\"/service/app/v1/shoppingCard/getOverdueShoppingCard\": [{}, {}]}");
		LogicAnswer overdue = new LogicAnswer();
		new UMShopBuyCardLogic().fetchOverDuyCard("rule-1", overdue);
		assertEquals(2, ((List<?>) overdue.await().getData()).size());
	}

	@Test
	public void couponsAreListed() throws Exception {
		signIn();
		LogicAnswer listed = new LogicAnswer();
		new UMShopFreeCouponLogic().fetchCouponList(0, listed);
		CouponListData coupons = (CouponListData) ((List<?>) listed.await().getData()).get(0);
		assertEquals(2, coupons.getCouponCount());
		assertEquals(2, coupons.getCouponList().size());
	}

	@Test
	public void oneKeyBuyOrdersAsTheWebBrowserDoes() throws Exception {
		signIn();
		// AtyWebBrowser: goods detail, then for goods paid only on delivery an order check, then
		// the one-key order with the trade items built from the goods
		ProductInfoV2 goods = detail("p1");
		goods.setQty(2L);
		List<ProductInfoV2> products = new ArrayList<>();
		products.add(goods);
		UMShopFreeOrderLogic orders = new UMShopFreeOrderLogic();

		LogicAnswer checked = new LogicAnswer();
		orders.checkOrder(receiver(), products, null, null, null, 0, null, goods.getActivityCode(), checked);
		CheckOrderInfoV2 check = (CheckOrderInfoV2) checked.await().getData();
		assertTrue(check.isSuccess());
		assertEquals(0, new BigDecimal("25.00").compareTo(check.getCashpay()));

		TradeItem item = new TradeItem();
		item.setProductId(goods.getProductId());
		item.setProductMainPic(goods.getProductMainPic());
		item.setProductName(goods.getProductName());
		item.setDiscountRule(goods.getDiscountDesc());
		item.setLimitSales(goods.getLimitSales());
		item.setPrice(goods.getPrice());
		item.setQty(goods.getQty().intValue());
		item.setSource(goods.getSource());
		LogicAnswer bought = new LogicAnswer();
		orders.getOneKeyBuyOrder(receiver(), Collections.singletonList(item), null, goods.getActivityCode(), bought);
		OneKeyBuyOrderInfo order = (OneKeyBuyOrderInfo) ((List<?>) bought.await().getData()).get(0);
		assertEquals(0, new BigDecimal("25.00").compareTo(order.getPaymentAmount()));
		assertNotNull(order.getOrderGroupId());
	}

	@Test
	public void amountsReadUnderACommaDecimalLocale() throws Exception {
		Locale saved = Locale.getDefault();
		// a fridge set to a language that writes 12,50
		Locale.setDefault(Locale.GERMANY);
		try {
			signIn();
			assertEquals(0, new BigDecimal("12.50").compareTo(detail("p1").getPrice()));

			// the order submit sends every amount of the trades the check gave
			PayInfo pay = submitTwoBreads(new UMShopFreeOrderLogic());
			assertEquals(0, new BigDecimal("16.00").compareTo(pay.getPaymentAmount()));
		} finally {
			Locale.setDefault(saved);
		}
	}

	@Test
	public void aPayNoticeWithoutAResultStillAnswers() throws Exception {
		// the cloud takes the notice but has no pay result to give back
		TestCloud.load("{\"/service/v2/order/appPayedNotify\": []}");
		LogicAnswer notified = new LogicAnswer();
		new UMShopOrderPayNotifyV2Logic().notifyPayStatus("o-1", notified);
		assertNull(notified.await().getData());
	}
}
