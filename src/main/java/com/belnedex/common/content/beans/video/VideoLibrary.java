/*
 * Groups three lists of VideoLibraryItem, named sort, area and type, behind plain accessors with
 * no validation, so any list may be null or empty and each setter keeps the caller's list.
 */
package com.belnedex.common.content.beans.video;

import java.util.List;

public class VideoLibrary {

	private List<VideoLibraryItem> sort;
	private List<VideoLibraryItem> area;
	private List<VideoLibraryItem> type;

	public List<VideoLibraryItem> getSort() {
		return sort;
	}

	public void setSort(List<VideoLibraryItem> sort) {
		this.sort = sort;
	}

	public List<VideoLibraryItem> getArea() {
		return area;
	}

	public void setArea(List<VideoLibraryItem> area) {
		this.area = area;
	}

	public List<VideoLibraryItem> getType() {
		return type;
	}

	public void setType(List<VideoLibraryItem> type) {
		this.type = type;
	}

}
