package com.belnedex.content.logic.logic.fridge;

import android.os.Looper;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFood;
import com.belnedex.content.logic.config.NetUrlConfig;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.models.fridgefood.UMLocalFridgeFoodModel.FridgeShelfLife;
import com.belnedex.content.logic.models.fridgefood.UMLocalFridgeFoodModel.FridgeStorageLocation;
import com.belnedex.stub.cloud.CloudStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fridge's food through UMFridgeLogic as the app starts it (local table "fridge", the cloud
 * copy on the stand-in): three foods in, one eaten, one thrown away, the ones expiring tomorrow.
 */
@RunWith(RobolectricTestRunner.class)
public class UMFridgeLogicTest {

	private static final long DAY = 24L * 60 * 60 * 1000;

	private CloudStandIn m_cloud;

	@After
	public void tearDown() {
		m_cloud.stop();
	}

	/** Keeps the last answer; the local table answers before the call returns. */
	private static class Answer implements IUMLogicListener {
		Object data;
		String error;

		@Override
		public void onSuccess(Object data, long offset, long total) {
			this.data = data;
		}

		@Override
		public void onError(String errorMsg) {
			error = errorMsg;
		}
	}

	private static RequestFridgeFood food(String name, int shelfLife, int storedDaysAgo) {
		RequestFridgeFood food = new RequestFridgeFood();
		food.setName(name);
		food.setShelfLife(shelfLife);
		food.setStoreDate(Calendar.getInstance().getTimeInMillis() - storedDaysAgo * DAY);
		food.setLocation(FridgeStorageLocation.Chill.value());
		food.setImgUrl("assets://picture/" + name + ".png");
		return food;
	}

	private static List<String> names(Object foods) {
		List<String> names = new ArrayList<>();
		for (Object food : (List<?>) foods) {
			names.add(((FridgeFoodInfo) food).getName());
		}
		return names;
	}

	private static Answer call(IUMLogicListenerCall call) {
		Answer answer = new Answer();
		call.run(answer);
		assertNull(answer.error);
		return answer;
	}

	private interface IUMLogicListenerCall {
		void run(Answer answer);
	}

	@Test
	public void addEatThrowAndListTheFoodExpiringTomorrow() throws Exception {
		m_cloud = new CloudStandIn(0).load(new File(getClass().getResource("cloud-fridge.json").toURI())).start();
		NetUrlConfig.changeBelnedexHost(m_cloud.getUrl());
		final UMFridgeLogic logic = UMFridgeLogic.getInstance();

		// milk and eggs have one day left, the cabbage a week; each add is stamped with its own time
		for (final RequestFridgeFood food : new RequestFridgeFood[]{food("niunai", 3, 2), food("baicai", 7, 0), food("jidan", 10, 9)}) {
			call(answer -> logic.addFoodToFridge(food, answer));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		Answer expiring = call(answer -> logic.getDangerFridgeFoodList(answer));
		assertEquals(2, ((List<?>) expiring.data).size());

		Answer all = call(answer -> logic.getFridgeFoodList(FridgeStorageLocation.All, FridgeShelfLife.All, answer));
		List<FridgeFoodInfo> foods = new ArrayList<>();
		for (Object food : (List<?>) all.data) {
			foods.add((FridgeFoodInfo) food);
		}
		assertEquals(3, foods.size());
		for (final FridgeFoodInfo food : foods) {
			if ("jidan".equals(food.getName())) {
				call(answer -> logic.eatFood(food, answer));
			} else if ("baicai".equals(food.getName())) {
				call(answer -> logic.throwFood(food, answer));
			}
		}

		expiring = call(answer -> logic.getDangerFridgeFoodList(answer));
		assertEquals(java.util.Collections.singletonList("niunai"), names(expiring.data));
		all = call(answer -> logic.getFridgeFoodList(FridgeStorageLocation.All, FridgeShelfLife.All, answer));
		assertEquals(java.util.Collections.singletonList("niunai"), names(all.data));
	}
}
