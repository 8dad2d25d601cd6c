package com.belnedex.content.logic.logic.fridge;

import android.os.Looper;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.common.content.beans.param.fridge.RequestFridgeFood;
import com.belnedex.content.logic.logic.LogicAnswer;
import com.belnedex.content.logic.models.fridgefood.UMLocalFridgeFoodModel;
import com.belnedex.content.logic.models.fridgefood.UMLocalFridgeFoodModel.FridgeShelfLife;
import com.belnedex.content.logic.models.fridgefood.UMLocalFridgeFoodModel.FridgeStorageLocation;
import com.belnedex.host.TestCloud;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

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

	/** Lets the cloud copies (add, eat, throw; sent with no listener) finish: see TestCloud.settle. */
	@After
	public void tearDown() throws Exception {
		TestCloud.settle();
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

	private static LogicAnswer call(Consumer<LogicAnswer> call) {
		LogicAnswer answer = new LogicAnswer();
		call.accept(answer);
		assertNull(answer.getError());
		return answer;
	}

	@Test
	public void addEatThrowAndListTheFoodExpiringTomorrow() throws Exception {
		TestCloud.use(TestCloud.file(getClass(), "cloud-fridge.json"));
		final UMFridgeLogic logic = UMFridgeLogic.getInstance();
		// suning.db lives as long as the test JVM: start from an empty fridge
		UMLocalFridgeFoodModel.getInstance().clearFridgeFood();

		// milk and eggs have one day left, the cabbage a week; each add is stamped with its own time
		for (final RequestFridgeFood food : new RequestFridgeFood[]{food("niunai", 3, 2), food("baicai", 7, 0), food("jidan", 10, 9)}) {
			call(answer -> logic.addFoodToFridge(food, answer));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		LogicAnswer expiring = call(answer -> logic.getDangerFridgeFoodList(answer));
		assertEquals(Arrays.asList("niunai", "jidan"), names(expiring.getData()));

		LogicAnswer all = call(answer -> logic.getFridgeFoodList(FridgeStorageLocation.All, FridgeShelfLife.All, answer));
		List<FridgeFoodInfo> foods = new ArrayList<>();
		for (Object food : (List<?>) all.getData()) {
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
		assertEquals(Collections.singletonList("niunai"), names(expiring.getData()));
		all = call(answer -> logic.getFridgeFoodList(FridgeStorageLocation.All, FridgeShelfLife.All, answer));
		assertEquals(Collections.singletonList("niunai"), names(all.getData()));
	}

	@Test
	public void anOpenedFoodIsListedAsOpened() throws Exception {
		TestCloud.use(TestCloud.file(getClass(), "cloud-fridge.json"));
		final UMFridgeLogic logic = UMFridgeLogic.getInstance();
		UMLocalFridgeFoodModel.getInstance().clearFridgeFood();
		final RequestFridgeFood milk = food("niunai", 3, 0);
		milk.setOpen(1);
		call(answer -> logic.addFoodToFridge(milk, answer));
		LogicAnswer all = call(answer -> logic.getFridgeFoodList(FridgeStorageLocation.All, FridgeShelfLife.All, answer));
		assertEquals(1, ((FridgeFoodInfo) ((List<?>) all.getData()).get(0)).getOpen());
	}
}
