package com.belnedex.common.content.networks;

import com.belnedex.host.AppHost;

import static org.junit.Assert.assertEquals;

/**
 * How the operation a model finished ended, as its listener is told (a cloud model is told on the
 * main looper, which await runs).
 */
public class ModelOutcome implements IUMModelListener {

	private volatile OperateType m_type;
	private volatile ResultType m_result;

	@Override
	public void onStarted(OperateType type) {
	}

	@Override
	public void onFinished(OperateType type, ResultType result) {
		m_type = type;
		m_result = result;
	}

	/**
	 * Runs the main looper until an operation has finished, which must be the expected one; returns
	 * how it ended and forgets it (for the next operation).
	 */
	public ResultType await(OperateType expected) throws Exception {
		AppHost.await(() -> m_result != null);
		assertEquals(expected, m_type);
		ResultType result = m_result;
		m_result = null;
		return result;
	}
}
