/*
 * Wraps one UMTimerModel for fetching, adding, updating and removing timers. Each public method
 * first installs a new listener on that model, then starts the matching model operation. The
 * listener maps the finished operation to the caller's callback: the expected operation type
 * without an Error result means success, and anything else passes the model's error message to
 * onError. A null caller listener silently drops the result.
 */
package com.belnedex.content.logic.logic.timer;

import com.belnedex.common.content.beans.param.timer.RequestTimer;
import com.belnedex.common.content.beans.timer.CountTimer;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.timer.UMTimerModel;

import java.util.ArrayList;
import java.util.List;

public class UMTimerLogic extends UMBaseLogic {
	/**
	 * One model per logic instance, shared by all methods, so each call's setListener replaces the
	 * listener installed by the previous call.
	 */
	private UMTimerModel model = new UMTimerModel();

	public void getTimerData(final IUMLogicListener listener) {
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {

			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				// A successful fetch returns the model's timer data together with its offset and
				// total count; write operations return an empty string and zeros instead.
				if (type == OperateType.Fetch && result != ResultType.Error) {
					listener.onSuccess(model.getTimerData(), model.getOffset(),
							model.getTotalCount());
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.fetchTimer();
	}

	public void updateTimerData(CountTimer timer, final IUMLogicListener listener) {

		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {

			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				// Any result other than Error counts as success, as long as the finished operation
				// is an Update.
				if (type == OperateType.Update && result != ResultType.Error) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.updateTimer(timer);
	}

	public void addTimerData(String name, int seconds, final IUMLogicListener listener) {

		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {

			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				if (type == OperateType.Add && result != ResultType.Error) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});

		RequestTimer timer = new RequestTimer();
		timer.setName(name);
		// The duration is passed through unchanged as a count of seconds.
		timer.setTime(seconds);
		// The creation time is stored in whole seconds: a clock value of 1234567890123 ms becomes
		// 1234567890.
		timer.setCreateTime(System.currentTimeMillis() / 1000);
		model.addTimer(timer);
	}

	public void removeTimer(CountTimer timer, IUMLogicListener listener) {
		List<CountTimer> timers = new ArrayList<CountTimer>();
		// A single timer is wrapped in a one-element list so both remove paths share the list
		// overload and its callback.
		timers.add(timer);
		removeTimer(timers, listener);
	}

	public void removeTimer(List<CountTimer> timerList, final IUMLogicListener listener) {
		model.setListener(new IUMModelListener() {

			@Override
			public void onStarted(OperateType type) {

			}

			@Override
			public void onFinished(OperateType type, ResultType result) {
				if (listener == null) {
					return;
				}
				// The whole list is handled as one Remove operation, so the caller gets one
				// callback for all timers, not one per timer.
				if (type == OperateType.Remove && result != ResultType.Error) {
					listener.onSuccess("", 0, 0);
				} else {
					listener.onError(model.getErrorMsg());
				}
			}
		});
		model.removeTimer(timerList);
	}
}
