package com.belnedex.common.content.beans.youku;

import com.belnedex.common.content.beans.UMBaseContentData;
import java.util.List;

/**
 * 优酷一级分类及其类型(genre)
 */
public class YoukuVideoCategory extends UMBaseContentData {
	private String label;
	private List<YoukuGenres> genre;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public List<YoukuGenres> getGenre() {
		return genre;
	}

	public void setGenre(List<YoukuGenres> genre) {
		this.genre = genre;
	}

	@Override
	public String getPrimeKey() {
		return "label";
	}
}
