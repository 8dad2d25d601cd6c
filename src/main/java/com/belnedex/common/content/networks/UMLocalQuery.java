/*
 * Implements UMQuery for a path stored at construction. The add, remove, update and Map-taking
 * initQuery calls return 0, fetchAll and the no-argument initQuery return null, and deinitQuery
 * and saveAll do nothing.
 */
package com.belnedex.common.content.networks;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.Map;

public class UMLocalQuery extends UMQuery {

	public UMLocalQuery(String path) {
		m_path = path;
	}
	private String m_path;
	@Override
	public int initQuery(Map params) {
		return 0;
	}

	@Override
	public int add(UMBaseContentData data) {
		return 0;
	}

	@Override
	public int remove(UMBaseContentData data) {
		return 0;
	}

	@Override
	public int update(UMBaseContentData data) {
		return 0;
	}

	@Override
	public List fetchAll() {
		return null;
	}

	@Override
	public void deinitQuery() {

	}

	@Override
	public List initQuery() {
		return null;
	}

	@Override
	public void saveAll(List beans) {

	}

}
