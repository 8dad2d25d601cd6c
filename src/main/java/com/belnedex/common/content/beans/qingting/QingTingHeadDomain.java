/*
 * Content bean holding two URL strings, LIVE_URL and NORMAL_URL, with getPrimeKey naming
 * NORMAL_URL.
 */
package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

public class QingTingHeadDomain extends UMBaseContentData {

	private String LIVE_URL;
	private String NORMAL_URL;

	public String getLIVE_URL() {
		return LIVE_URL;
	}

	public void setLIVE_URL(String lIVE_URL) {
		// The parameter's lower-case first letter keeps it apart from the field, so no this. is
		// needed.
		LIVE_URL = lIVE_URL;
	}

	public String getNORMAL_URL() {
		return NORMAL_URL;
	}

	public void setNORMAL_URL(String nORMAL_URL) {
		NORMAL_URL = nORMAL_URL;
	}

	@Override
	public String getPrimeKey() {
		return "NORMAL_URL";
	}
}
