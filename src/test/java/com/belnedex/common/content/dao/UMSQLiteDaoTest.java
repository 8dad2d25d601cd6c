package com.belnedex.common.content.dao;

import com.belnedex.common.content.beans.timer.CountTimer;
import com.belnedex.content.logic.logic.LogicAnswer;
import com.belnedex.content.logic.logic.timer.UMTimerLogic;
import com.belnedex.kernel.UmKernel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The kitchen timers' table through UMTimerLogic, UMTimerModel and UMTimerDao (UMSQLiteDao) on
 * the launcher's direct database path: add, query, remove.
 */
@RunWith(RobolectricTestRunner.class)
public class UMSQLiteDaoTest {

	@SuppressWarnings("unchecked")
	private static List<CountTimer> fetch(UMTimerLogic logic) {
		LogicAnswer answer = new LogicAnswer();
		logic.getTimerData(answer);
		assertNull(answer.getError());
		List<CountTimer> timers = (List<CountTimer>) answer.getData();
		assertEquals(timers.size(), answer.getTotal());
		return timers;
	}

	@Test
	public void timerIsAddedQueriedAndRemoved() {
		UmKernel.getInstance().init(RuntimeEnvironment.getApplication(), true, null, null, null);
		UMTimerLogic logic = new UMTimerLogic();

		LogicAnswer added = new LogicAnswer();
		logic.addTimerData("steamed egg", 480, added);
		assertNull(added.getError());

		// The 8 seeded timers plus the new one, newest first.
		List<CountTimer> timers = fetch(logic);
		assertEquals(9, timers.size());
		CountTimer timer = timers.get(0);
		assertEquals("steamed egg", timer.getName());
		assertEquals(480, timer.getTime());
		assertEquals(0, timer.getApp());
		assertEquals(9, timer.getId());

		LogicAnswer removed = new LogicAnswer();
		logic.removeTimer(timer, removed);
		assertNull(removed.getError());

		timers = fetch(logic);
		assertEquals(8, timers.size());
		for (CountTimer left : timers) {
			assertEquals(1, left.getApp());
		}
	}
}
