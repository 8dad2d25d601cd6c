package com.belnedex.content.logic.models.sale;

import com.belnedex.common.content.beans.purchase.PurchaseInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.content.networks.ModelOutcome;
import com.belnedex.host.TestCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The purchase list (UMPurchaseListModel, as DialogDetailFood adds to it) kept by the cloud
 * stand-in: add an item, list it, remove it by id.
 */
@RunWith(RobolectricTestRunner.class)
public class UMPurchaseListModelTest {

	private static List<String> names(UMPurchaseListModel model, ModelOutcome outcome) throws Exception {
		model.fetchPurchaseList(outcome);
		assertEquals(IUMModelListener.ResultType.Success, outcome.await(IUMModelListener.OperateType.Fetch));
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
		ModelOutcome outcome = new ModelOutcome();

		model.addPurchase("牛奶", outcome);
		assertEquals(IUMModelListener.ResultType.Success, outcome.await(IUMModelListener.OperateType.Add));
		assertEquals(Arrays.asList("鸡蛋", "牛奶"), names(model, outcome));

		model.delPurchaseListById(model.getPurchaseList().get(1).getId(), outcome);
		assertEquals(IUMModelListener.ResultType.Success, outcome.await(IUMModelListener.OperateType.Remove));
		assertEquals(Collections.singletonList("鸡蛋"), names(model, outcome));
	}
}
