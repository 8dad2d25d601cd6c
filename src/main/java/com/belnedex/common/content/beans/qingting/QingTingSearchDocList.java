/*
 * Plain holder for a list of QingTingSearchDoc entries; unlike its neighbours it does not extend
 * UMBaseContentData.
 */
package com.belnedex.common.content.beans.qingting;

import java.util.List;

public class QingTingSearchDocList {
	
	private List<QingTingSearchDoc> docs;

	public List<QingTingSearchDoc> getDocs() {
		return docs;
	}

	public void setDocs(List<QingTingSearchDoc> docs) {
		this.docs = docs;
	}

}
