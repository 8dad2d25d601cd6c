package com.belnedex.common.content.dao;

import com.belnedex.common.content.beans.timer.CountTimer;
import com.belnedex.content.logic.logic.IUMLogicListener;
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

	/** Keeps the last answer; the SQLite DAO answers before its call returns. */
	private static class Answer implements IUMLogicListener {
		Object response;
		long total;
		String error;

		@Override
		public void onSuccess(Object response, long offset, long total) {
			this.response = response;
			this.total = total;
		}

		@Override
		public void onError(String errorMsg) {
			error = errorMsg;
		}
	}

	@SuppressWarnings("unchecked")
	private static List<CountTimer> fetch(UMTimerLogic logic) {
		Answer answer = new Answer();
		logic.getTimerData(answer);
		assertNull(answer.error);
		List<CountTimer> timers = (List<CountTimer>) answer.response;
		assertEquals(timers.size(), answer.total);
		return timers;
	}

	@Test
	public void timerIsAddedQueriedAndRemoved() {
		UmKernel.getInstance().init(RuntimeEnvironment.getApplication(), true, null, null, null);
		UMTimerLogic logic = new UMTimerLogic();

		Answer added = new Answer();
		logic.addTimerData("steamed egg", 480, added);
		assertNull(added.error);

		// The 8 seeded timers plus the new one, newest first.
		List<CountTimer> timers = fetch(logic);
		assertEquals(9, timers.size());
		CountTimer timer = timers.get(0);
		assertEquals("steamed egg", timer.getName());
		assertEquals(480, timer.getTime());
		assertEquals(0, timer.getApp());
		assertEquals(9, timer.getId());

		Answer removed = new Answer();
		logic.removeTimer(timer, removed);
		assertNull(removed.error);

		timers = fetch(logic);
		assertEquals(8, timers.size());
		for (CountTimer left : timers) {
			assertEquals(1, left.getApp());
		}
	}
}
