package com.belnedex.common.content.dao;

import com.belnedex.common.content.beans.qingting.QingTingHeadDomain;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.content.networks.ModelOutcome;
import com.belnedex.content.logic.models.free_buy.coupon.UMShopFetchCouponCountModel;
import com.belnedex.content.logic.models.radio.UMQingTingHeadDomainModel;
import com.belnedex.host.TestCloud;
import com.belnedex.kernel.UmKernel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A model's fetch through its real DAO, Volley and the cloud stand-in, back to its listener:
 * the form-posted envelope (UMHttpDao) and the raw JSON body (UMFreeBuyHttpDao).
 */
@RunWith(RobolectricTestRunner.class)
public class UMHttpDaoTest {

	@Before
	public void setUp() {
		UmKernel.getInstance().init(RuntimeEnvironment.getApplication());
	}

	/** Loads the run's stand-in with a data file (or none) and points the app's cloud host at it. */
	private void startCloud(String data) throws Exception {
		if (data != null) {
			TestCloud.use(TestCloud.file(getClass(), data));
		} else {
			TestCloud.use();
		}
	}

	@Test
	public void fetchDeliversTheRecordsAsBeans() throws Exception {
		startCloud("cloud-content.json");
		UMQingTingHeadDomainModel model = new UMQingTingHeadDomainModel();
		ModelOutcome listener = new ModelOutcome();
		model.fetchHeadDomain(listener);

		assertEquals(IUMModelListener.ResultType.Success, listener.await(IUMModelListener.OperateType.Fetch));
		List<QingTingHeadDomain> domains = model.getData();
		assertEquals(2, domains.size());
		assertEquals("http://live.radio.example/a", domains.get(0).getLIVE_URL());
		assertEquals("http://od.radio.example/b", domains.get(1).getNORMAL_URL());
		assertEquals(2L, (long) model.getTotalCount());
	}

	@Test
	public void pathWithoutDataAnswersAnErrorState() throws Exception {
		startCloud(null);
		UMQingTingHeadDomainModel model = new UMQingTingHeadDomainModel();
		ModelOutcome listener = new ModelOutcome();
		model.fetchHeadDomain(listener);

		assertEquals(IUMModelListener.ResultType.Error, listener.await(IUMModelListener.OperateType.Fetch));
		assertEquals("000001", model.getErrorState());
		assertTrue(model.getData().isEmpty());
	}

	@Test
	public void emptyPageIsASuccessWithNoItems() throws Exception {
		startCloud("cloud-empty.json");
		UMQingTingHeadDomainModel model = new UMQingTingHeadDomainModel();
		ModelOutcome listener = new ModelOutcome();
		model.fetchHeadDomain(listener);

		assertEquals(IUMModelListener.ResultType.Success, listener.await(IUMModelListener.OperateType.Fetch));
		assertTrue(model.getData().isEmpty());
		assertEquals(0L, (long) model.getTotalCount());
	}

	@Test
	public void freeBuyFetchPostsRawJsonWithTheTokenAndGetsOneObject() throws Exception {
		startCloud("cloud-content.json");
		UMShopFetchCouponCountModel model = new UMShopFetchCouponCountModel();
		model.setAccessToken("token-1");
		ModelOutcome listener = new ModelOutcome();
		model.setListener(listener);
		model.fetchCouponCount();

		assertEquals(IUMModelListener.ResultType.Success, listener.await(IUMModelListener.OperateType.Fetch));
		assertEquals(1, model.getData().size());
		assertEquals(3, model.getData().get(0).getNewCouponCount());
	}
}
