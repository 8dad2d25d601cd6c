/*
 * Content bean holding small, medium and large thumb strings, with snake_case field and accessor
 * names; getPrimeKey picks small_thumb as the key field.
 */
package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

public class QingTingChannelInfoThumbs extends UMBaseContentData {

	private String small_thumb;

	private String medium_thumb;

	private String large_thumb;

	public String getSmall_thumb() {
		return small_thumb;
	}

	public void setSmall_thumb(String small_thumb) {
		this.small_thumb = small_thumb;
	}

	public String getMedium_thumb() {
		return medium_thumb;
	}

	public void setMedium_thumb(String medium_thumb) {
		this.medium_thumb = medium_thumb;
	}

	public String getLarge_thumb() {
		return large_thumb;
	}

	public void setLarge_thumb(String large_thumb) {
		this.large_thumb = large_thumb;
	}

	@Override
	public String getPrimeKey() {
		// Returns the name of the small field, not its value.
		return "small_thumb";
	}

}
