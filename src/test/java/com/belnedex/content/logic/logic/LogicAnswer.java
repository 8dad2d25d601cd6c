package com.belnedex.content.logic.logic;

import com.belnedex.host.AppHost;

/**
 * What a logic answered its listener: the data and total on success, the message on error. A
 * logic over the local tables answers before its call returns; one over the cloud answers on the
 * main looper, which await runs.
 */
public class LogicAnswer implements IUMLogicListener {

	private volatile Object m_data;
	private volatile long m_total;
	private volatile String m_error;
	private volatile boolean m_answered;

	@Override
	public void onSuccess(Object response, long offset, long total) {
		m_data = response;
		m_total = total;
		m_answered = true;
	}

	@Override
	public void onError(String errorMsg) {
		m_error = errorMsg;
		m_answered = true;
	}

	/** Runs the main looper until the logic has answered. */
	public LogicAnswer await() throws Exception {
		AppHost.await(() -> m_answered);
		return this;
	}

	public Object getData() {
		return m_data;
	}

	public long getTotal() {
		return m_total;
	}

	public String getError() {
		return m_error;
	}
}
