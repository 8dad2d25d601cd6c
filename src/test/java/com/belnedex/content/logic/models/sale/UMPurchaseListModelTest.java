package com.belnedex.content.logic.models.sale;

import android.os.Looper;

import com.belnedex.common.content.beans.purchase.PurchaseInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.host.TestCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The purchase list (UMPurchaseListModel, as DialogDetailFood adds to it) kept by the cloud
 * stand-in: add an item, list it, remove it by id.
 */
@RunWith(RobolectricTestRunner.class)
public class UMPurchaseListModelTest {

	/** The outcome of the last operation; Volley answers on the main looper, run meanwhile. */
	private static class Outcome implements IUMModelListener {
		OperateType type;
		ResultType result;

		@Override
		public void onStarted(OperateType type) {
		}

		@Override
		public void onFinished(OperateType type, ResultType result) {
			this.type = type;
			this.result = result;
		}

		void await(OperateType expected) throws InterruptedException {
			long end = System.currentTimeMillis() + 10000;
			while (result == null && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			assertEquals(expected, type);
			assertEquals(ResultType.Success, result);
			result = null;
		}
	}

	private static List<String> names(UMPurchaseListModel model, Outcome outcome) throws InterruptedException {
		model.fetchPurchaseList(outcome);
		outcome.await(IUMModelListener.OperateType.Fetch);
		List<String> names = new ArrayList<>();
		for (PurchaseInfo item : model.getPurchaseList()) {
			names.add(item.getName());
		}
		return names;
	}

	@Test
	public void itemIsAddedListedAndRemoved() throws Exception {
		TestCloud.use(TestCloud.file(getClass(), "cloud-purchase.json"));
		UMPurchaseListModel model = UMPurchaseListModel.getInstance();
		Outcome outcome = new Outcome();

		model.addPurchase("牛奶", outcome);
		outcome.await(IUMModelListener.OperateType.Add);
		assertEquals(Arrays.asList("鸡蛋", "牛奶"), names(model, outcome));

		model.delPurchaseListById(model.getPurchaseList().get(1).getId(), outcome);
		outcome.await(IUMModelListener.OperateType.Remove);
		assertEquals(Collections.singletonList("鸡蛋"), names(model, outcome));
	}
}
