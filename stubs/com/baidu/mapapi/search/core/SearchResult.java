/*
 * Stand-in for the Baidu map SDK's search part (com.baidu.mapapi.search), which no registry
 * serves: the base of a search result, with its error code. Only what the app calls.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

	public enum ERRORNO {
		NO_ERROR,
		RESULT_NOT_FOUND
	}

	public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
