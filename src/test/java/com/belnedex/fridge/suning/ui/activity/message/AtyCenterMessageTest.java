package com.belnedex.fridge.suning.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnedex.common.ui.config.ActivityActionConfig;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.view.message.MessageCondition;
import com.belnedex.host.AppHost;
import com.belnedex.host.TestCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.belnedex.host.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre as the app opens it (the action of ActivityActionConfig.getCenterMessageIntent
 * through the manifest), against the cloud stand-in holding 22 promotions and 2 coupons, no notices.
 */
@RunWith(RobolectricTestRunner.class)
public class AtyCenterMessageTest {

	private ActivityController<? extends Activity> m_controller;
	private ActivityController<? extends Activity> m_home;
	private Activity m_activity;
	private RecyclerView m_list;

	@Before
	public void setUp() throws Exception {
		TestCloud.use(TestCloud.file(getClass(), "cloud-messages.json"));

		m_controller = AppHost.startActivity(ActivityActionConfig.getCenterMessageIntent());
		m_activity = m_controller.get();
		m_list = m_activity.findViewById(R.id.rcy_mess_list);
		await(() -> m_list.getAdapter().getItemCount() == 20);
	}

	@After
	public void tearDown() throws Exception {
		if (m_controller != null) {
			m_controller.pause().stop().destroy();
		}
		if (m_home != null) {
			m_home.pause().stop().destroy();
		}
		TestCloud.settle();
	}

	private MessageCondition tab(int id) {
		return m_activity.findViewById(id);
	}

	private static TextView badge(MessageCondition tab) {
		return tab.findViewById(R.id.tv_point);
	}

	private static boolean checked(MessageCondition tab) {
		return ((android.widget.ToggleButton) tab.findViewById(R.id.tg_condition)).isChecked();
	}

	/** The view of the row at a position, laid out. */
	private View row(int position) {
		m_list.scrollToPosition(position);
		m_list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		m_list.layout(0, 0, 1280, 600);
		return m_list.getLayoutManager().findViewByPosition(position);
	}

	private String title(int position) {
		return ((TextView) row(position).findViewById(R.id.tv_message_title)).getText().toString();
	}

	@Test
	public void opensOnPromotionsWithTheCountsOfEachTab() {
		MessageCondition promotions = tab(R.id.um_tj_home_message_sales_promotion);
		MessageCondition assets = tab(R.id.um_tj_home_message_property);
		MessageCondition notices = tab(R.id.um_tj_home_message_inform);
		assertEquals("22", badge(promotions).getText().toString());
		assertEquals(View.VISIBLE, badge(promotions).getVisibility());
		assertEquals("2", badge(assets).getText().toString());
		assertEquals(View.GONE, badge(notices).getVisibility());
		assertTrue(checked(promotions));
		assertFalse(checked(assets));
		assertEquals("促销活动 1", title(0));
	}

	@Test
	public void switchingTabsShowsThatGroup() throws Exception {
		MessageCondition assets = tab(R.id.um_tj_home_message_property);
		assets.performClick();
		await(() -> m_list.getAdapter().getItemCount() == 2);
		assertTrue(checked(assets));
		assertFalse(checked(tab(R.id.um_tj_home_message_sales_promotion)));
		View coupon = row(0);
		assertEquals(View.VISIBLE, coupon.findViewById(R.id.ll_coupon_layout).getVisibility());
		assertEquals("100", ((TextView) coupon.findViewById(R.id.tv_coupon_left)).getText().toString());
		assertEquals("10", ((TextView) coupon.findViewById(R.id.tv_coupon_right)).getText().toString());
	}

	@Test
	public void reachingTheEndLoadsTheNextPage() throws Exception {
		row(19);
		await(() -> m_list.getAdapter().getItemCount() == 22);
		assertEquals("促销活动 21", title(20));
		assertEquals("促销活动 22", title(21));
	}

	@Test
	public void deletingRemovesTheMessageFromTheCloud() throws Exception {
		row(0).findViewById(R.id.btn_remove).performClick();
		await(() -> "促销活动 2".equals(title(0)));
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// the counts drop by one: the tab's, and the home's badge of all 24 messages
		MessageCondition promotions = tab(R.id.um_tj_home_message_sales_promotion);
		await(() -> "21".equals(badge(promotions).getText().toString()));
		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(m_activity.getPackageName());
		m_home = AppHost.startActivity(home);
		TextView homeBadge = m_home.get().findViewById(R.id.um_tj_home_message);
		await(() -> m_activity.getString(R.string.home_message, 23).equals(homeBadge.getText().toString()));
		// the list came back from the stand-in, which now holds 21 promotions
		row(19);
		await(() -> m_list.getAdapter().getItemCount() == 21);
		assertEquals("促销活动 22", title(20));
	}

	@Test
	public void openingAPromotionSendsItsUrlToTheWebBrowser() {
		row(0).findViewById(R.id.ll_content).performClick();
		Intent next = shadowOf(m_activity).getNextStartedActivity();
		assertEquals(ActivityActionConfig.getWebBrowserIntent().getAction(), next.getAction());
		assertEquals("http://shop.example/activity/1", next.getStringExtra("url"));
	}

	@Test
	public void openingACouponOpensTheShopCoupons() throws Exception {
		tab(R.id.um_tj_home_message_property).performClick();
		await(() -> m_list.getAdapter().getItemCount() == 2);
		row(0).findViewById(R.id.ll_content).performClick();
		Intent next = shadowOf(m_activity).getNextStartedActivity();
		assertEquals(ActivityActionConfig.getShopCoupon().getAction(), next.getAction());
	}

	@Test
	public void aGroupWithoutMessagesShowsTheEmptyView() throws Exception {
		tab(R.id.um_tj_home_message_inform).performClick();
		View empty = m_activity.findViewById(R.id.ll_is_empty);
		await(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, m_list.getVisibility());
		assertEquals(m_activity.getString(R.string.center_have_no_message),
				((TextView) m_activity.findViewById(R.id.tv_no_message)).getText().toString());
	}

	@Test
	public void aCloudErrorShowsTheCloudsMessage() throws Exception {
		TestCloud.use();
		Activity activity = AppHost.startActivity(ActivityActionConfig.getCenterMessageIntent()).get();
		View emptyView = activity.findViewById(R.id.ll_is_empty);
		await(() -> emptyView.getVisibility() == View.VISIBLE);
		assertEquals("no data for /service/app/v1/userMessageCenter/getMessageList",
				((TextView) activity.findViewById(R.id.tv_no_message)).getText().toString());
	}

	@Test
	public void couponBackValuesKeepTheirDecimals() throws Exception {
		TestCloud.load("{\"/service/app/v1/userMessageCenter/getMessageList\": ["
				+ "{\"id\":\"z1\",\"messageGroup\":\"ZC\",\"messageTitle\":\"优惠券\",\"context\":\"满100减5.25\",\"effectiveTime\":1765000000000,"
				+ "\"additional\":{\"couponPrice\":5.25,\"limitPrice\":100,\"useType\":1}},"
				+ "{\"id\":\"z2\",\"messageGroup\":\"ZC\",\"messageTitle\":\"优惠券\",\"context\":\"满50减5.50\",\"effectiveTime\":1764913600000,"
				+ "\"additional\":{\"couponPrice\":5.50,\"limitPrice\":50,\"useType\":1}}]}");
		tab(R.id.um_tj_home_message_property).performClick();
		await(() -> m_list.getAdapter().getItemCount() == 2);
		assertEquals("5.25", ((TextView) row(0).findViewById(R.id.tv_coupon_right)).getText().toString());
		assertEquals("5.5", ((TextView) row(1).findViewById(R.id.tv_coupon_right)).getText().toString());
	}
}
