/*
 * Network-backed UMQuery that holds separate UMNetParam settings for query, add, remove and
 * update, all null unless a subclass sets them. The add, remove, update and Map-taking initQuery
 * calls return 0, fetchAll and the no-argument initQuery return null, and deinitQuery and saveAll
 * do nothing.
 */
package com.belnedex.common.content.networks;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.Map;

public class UMNetQuery extends UMQuery {

	protected UMNetParam m_queryParam = null;
	protected UMNetParam m_addParam = null;
	protected UMNetParam m_removeParam = null;
	protected UMNetParam m_updateParam = null;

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
