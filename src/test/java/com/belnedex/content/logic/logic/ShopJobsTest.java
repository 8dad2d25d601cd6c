package com.belnedex.content.logic.logic;

import android.os.Looper;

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
import com.belnedex.content.logic.logic.free_buy.UMShopFreeCouponLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeOrderLogic;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.content.logic.logic.new_shop.UMShopCartV2Logic;
import com.belnedex.content.logic.logic.new_shop.UMShopGoodsV2Logic;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop's jobs through its logic classes, called as the app's callers call them, against the
 * cloud stand-in (shop-cloud.json: the token, a goods catalog, order counts, coupons).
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

	/** What a logic reported: the data on success, the message on error. */
	private static class Result implements IUMLogicListener {
		Object data;
		String error;
		boolean done;

		@Override
		public void onSuccess(Object data, long offset, long total) {
			this.data = data;
			done = true;
		}

		@Override
		public void onError(String msg) {
			error = msg;
			done = true;
		}

		/** Runs the main looper (Volley delivers there) until the logic answers. */
		Result await() throws InterruptedException {
			long end = System.currentTimeMillis() + 10000;
			while (!done && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			assertTrue("the logic answered", done);
			return this;
		}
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

	private static ProductInfoV2 detail(String productId) throws InterruptedException {
		Result result = new Result();
		new UMShopGoodsV2Logic().getShopGoodsDetail(productId, result);
		return (ProductInfoV2) result.await().data;
	}

	@Test
	public void tokenIsFetchedAndCarriedOnTheNextCall() throws Exception {
		SharedPreferencesCacheUtil.saveData("UMShopFreeUserLogic_cellphone", "13800000000");
		UMShopFreeTokenLogic tokenLogic = UMShopFreeTokenLogic.getInstance();

		// without the token the shop refuses the call: the caller's error path
		Result refused = new Result();
		new UMShopFreeOrderLogic().fetchOrderCounts(refused);
		assertTrue(refused.await().error.contains("access_token"));

		tokenLogic.getAccessToken(true);
		long end = System.currentTimeMillis() + 10000;
		while (!TOKEN.equals(tokenLogic.getAccessToken(false)) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(TOKEN, tokenLogic.getAccessToken(false));

		Result counts = new Result();
		new UMShopFreeOrderLogic().fetchOrderCounts(counts);
		List<?> data = (List<?>) counts.await().data;
		assertEquals(2, ((OrderStatistics) data.get(0)).getUnpaid());
	}

	@Test
	public void searchGoodsThenReadOnesDetail() throws Exception {
		// as DialogDetailFood searches by a food's name, one result
		Result found = new Result();
		new UMShopGoodsV2Logic().searchShopGoods("牛奶", 0, 1, null, found);
		List<?> goods = (List<?>) found.await().data;
		assertEquals(1, goods.size());
		ProductInfoV2 first = (ProductInfoV2) goods.get(0);
		assertEquals("p1", first.getProductId());

		ProductInfoV2 detail = detail(first.getProductId());
		assertEquals("有机纯牛奶 1L", detail.getProductName());
		assertEquals(0, new BigDecimal("12.50").compareTo(detail.getPrice()));
		assertEquals(20L, (long) detail.getStock());

		Result missing = new Result();
		new UMShopGoodsV2Logic().getShopGoodsDetail("p9", missing);
		assertTrue(missing.await().error.contains("p9"));
	}

	@Test
	public void cartTakesTwoGoodsChangesAQuantityAndDropsOne() throws Exception {
		UMShopCartV2Logic cart = new UMShopCartV2Logic();
		Result first = new Result();
		cart.addGoodsToShopCart("p1", 1, first);
		first.await();
		Result added = new Result();
		cart.addGoodsToShopCart("p2", 2, added);
		assertEquals(2, ((List<?>) added.await().data).size());

		ProductInfoV2 milk = new ProductInfoV2();
		milk.setProductId("p1");
		milk.setQty(3L);
		Result updated = new Result();
		cart.updateShopGoods(Collections.singletonList(milk), updated);
		updated.await();

		Result removed = new Result();
		cart.removeGoodsFromShopCart("p2", removed);
		removed.await();

		Result listed = new Result();
		cart.getShopCartGoods(listed);
		List<?> inCart = (List<?>) listed.await().data;
		assertEquals(1, inCart.size());
		assertEquals("p1", ((ProductInfoV2) inCart.get(0)).getProductId());
		assertEquals(3L, (long) ((ProductInfoV2) inCart.get(0)).getQty());
	}

	@Test
	public void orderIsSubmittedListedAndCancelled() throws Exception {
		signIn();
		UMShopFreeOrderLogic orders = new UMShopFreeOrderLogic();
		ProductInfoV2 bread = detail("p2");
		bread.setQty(2L);
		Result checked = new Result();
		orders.checkOrder(receiver(), Collections.singletonList(bread), null, null, 0, checked);
		List<TradeV2> trades = ((CheckOrderInfoV2) checked.await().data).getTradelist();

		Result submitted = new Result();
		orders.submitOrder(receiver(), "个人", "明细", trades, null, 0, null, 0, submitted);
		PayInfo pay = (PayInfo) submitted.await().data;
		assertEquals(0, new BigDecimal("16.00").compareTo(pay.getPaymentAmount()));

		Result listed = new Result();
		orders.getOrderList(RequestOrderList.NO_PAY, 0, 10, listed);
		List<OrderInfoV2> unpaid = ((OrderListInfoV2) listed.await().data).getOrderList();
		assertEquals(1, unpaid.size());
		assertEquals(pay.getBelnedexOrderCode(), unpaid.get(0).getBelnedexOrderCode());

		Result cancelled = new Result();
		orders.cancelOrders(pay.getBelnedexOrderCode(), cancelled);
		assertNull(cancelled.await().error);

		Result after = new Result();
		orders.getOrderList(RequestOrderList.NO_PAY, 0, 10, after);
		assertTrue(((OrderListInfoV2) after.await().data).getOrderList().isEmpty());

		// a cancelled order cannot be cancelled again: the caller's error path
		Result again = new Result();
		orders.cancelOrders(pay.getBelnedexOrderCode(), again);
		assertTrue(again.await().error.contains("cannot be cancelled"));
	}

	@Test
	public void couponsAreListed() throws Exception {
		signIn();
		Result listed = new Result();
		new UMShopFreeCouponLogic().fetchCouponList(0, listed);
		CouponListData coupons = (CouponListData) ((List<?>) listed.await().data).get(0);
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

		Result checked = new Result();
		orders.checkOrder(receiver(), products, null, null, null, 0, null, goods.getActivityCode(), checked);
		CheckOrderInfoV2 check = (CheckOrderInfoV2) checked.await().data;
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
		Result bought = new Result();
		orders.getOneKeyBuyOrder(receiver(), Collections.singletonList(item), null, goods.getActivityCode(), bought);
		OneKeyBuyOrderInfo order = (OneKeyBuyOrderInfo) ((List<?>) bought.await().data).get(0);
		assertEquals(0, new BigDecimal("25.00").compareTo(order.getPaymentAmount()));
		assertNotNull(order.getOrderGroupId());
	}
}
