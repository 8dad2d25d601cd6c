package com.belnedex.common.ui.activities;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.belnedex.common.content.beans.new_shop.order.OrderInfoV2;
import com.belnedex.common.content.beans.new_shop.order.OrderListInfoV2;
import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.common.ui.dialog.PayOnDeliveryDialog;
import com.belnedex.common.ui.view.UMWebView;
import com.belnedex.content.logic.logic.LogicAnswer;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeOrderLogic;
import com.belnedex.content.logic.logic.user.UMUserLogic;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;
import com.belnedex.webbrowser.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

import static com.belnedex.host.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web browser opened through its action on a page of this machine: a JS bridge of the page,
 * and the page's one-key buy (goods paid on delivery) through the cash-on-delivery dialog to an
 * order in the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AtyWebBrowserTest {

	private final Application m_app = RuntimeEnvironment.getApplication();

	@After
	public void tearDown() throws Exception {
		TestCloud.settle();
	}

	private AtyWebBrowser open(Intent intent) throws Exception {
		File page = new File(m_app.getFilesDir(), "shop.html");
		FileOutputStream out = new FileOutputStream(page);
		out.write("<html><body>goods</body></html>".getBytes("UTF-8"));
		out.close();
		intent.putExtra("url", "file://" + page.getAbsolutePath());
		assertEquals(AtyWebBrowser.class, AppHost.activityFor(intent));
		return (AtyWebBrowser) AppHost.startActivity(intent).get();
	}

	/**
	 * Calls a method of a JS bridge the browser gave its page, as the page's script does: on a
	 * thread of the WebView's own, not the main one.
	 */
	private static void callBridge(ShadowWebView web, String bridge, String method, final Object... args) throws Exception {
		final Object target = web.getJavascriptInterface(bridge);
		for (final Method m : target.getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
				final Throwable[] failed = new Throwable[1];
				Thread js = new Thread(() -> {
					try {
						m.setAccessible(true);
						m.invoke(target, args);
					} catch (Throwable e) {
						failed[0] = e;
					}
				}, "JavaBridge");
				js.start();
				js.join();
				if (failed[0] != null) {
					throw new AssertionError(bridge + "." + method, failed[0]);
				}
				return;
			}
		}
		throw new AssertionError("no " + bridge + "." + method);
	}

	@Test
	public void opensALocalPageAndAnswersItsMacBridge() throws Exception {
		AtyWebBrowser browser = open(ActivityActionConfig.getWebBrowserIntent());
		final ShadowWebView web = shadowOf((UMWebView) browser.findViewById(R.id.web));
		assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().endsWith("/shop.html"));

		callBridge(web, "UMJsBridge", "getMac");
		await(() -> web.getLastLoadedUrl().startsWith("javascript:getMacCallback("));
	}

	@Test
	public void oneKeyBuyPaidOnDeliveryMakesAnOrder() throws Exception {
		TestCloud.use(TestCloud.file(getClass(), "webbrowser-cloud.json"));

		// the one-key-buy address kept on the fridge
		UserData address = new UserData();
		address.setName("Li Lei");
		address.setMobilePhone("13800000000");
		address.setProvince("Jiangsu");
		address.setCity("Nanjing");
		address.setCounty("Xuanwu");
		address.setDetailAddress("1 Road");
		address.setIsOneKeyBuyAddr(1);
		new UMUserLogic().addAddress(address, null);

		AtyWebBrowser browser = open(ActivityActionConfig.getWebBrowserIntentShop());
		ShadowWebView web = shadowOf((UMWebView) browser.findViewById(R.id.web));
		callBridge(web, "shopInterface", "oneKeyBuy", "p1", 2);

		// goods paid only on delivery: the order is checked, then the dialog asks
		await(() -> ShadowDialog.getLatestDialog() instanceof PayOnDeliveryDialog
				&& ShadowDialog.getLatestDialog().isShowing());
		PayOnDeliveryDialog dialog = (PayOnDeliveryDialog) ShadowDialog.getLatestDialog();
		assertEquals("Li Lei", ((TextView) dialog.findViewById(R.id.dialog_pay_on_delivery_name)).getText().toString());
		assertEquals("￥25.00", ((TextView) dialog.findViewById(R.id.dialog_pay_on_delivery_total_money)).getText().toString());
		dialog.findViewById(R.id.dialog_pay_on_delivery_sure_btn).performClick();

		// all paid on delivery: the order-success screen follows and the browser closes
		await(browser::isFinishing);
		Intent next = shadowOf(browser).getNextStartedActivity();
		assertEquals(ActivityActionConfig.getShopOrderSuccessNew().getAction(), next.getAction());

		LogicAnswer orders = new LogicAnswer();
		new UMShopFreeOrderLogic().getOrderList(3, 0, 10, orders);
		List<OrderInfoV2> made = ((OrderListInfoV2) orders.await().getData()).getOrderList();
		assertEquals(1, made.size());
		assertEquals("p1", made.get(0).getProductList().get(0).getProductId());
		assertEquals(2L, (long) made.get(0).getProductList().get(0).getQty());
	}
}
