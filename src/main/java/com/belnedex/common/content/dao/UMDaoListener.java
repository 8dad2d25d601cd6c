/*
 * Receives the outcome of a DAO request: one success and one error callback per request type, with
 * the deserialized response or an error message.
 */
package com.belnedex.common.content.dao;

public interface UMDaoListener {
	public void onFetchSuccess(Object object);
	public void onAddSuccess(Object object);
	public void onUpdateSuccess(Object object);
	public void onRemoveSuccess(Object object);
	
	public void onFetchError(String error);
	public void onAddError(String error);
	public void onUpdateError(String error);
	public void onRemoveError(String error);
}
