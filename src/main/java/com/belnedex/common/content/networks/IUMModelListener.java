/*
 * Callbacks that mark when an add, remove, update or fetch begins and how it ended.
 */
package com.belnedex.common.content.networks;

public interface IUMModelListener {
	public static enum OperateType {Add, Remove, Update, Fetch};
	public static enum ResultType {Success, Error, Error_Exist};

	public void onStarted(OperateType type);
	public void onFinished(OperateType type, ResultType result);
}
