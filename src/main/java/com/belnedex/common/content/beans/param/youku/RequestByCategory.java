package com.belnedex.common.content.beans.param.youku;

import com.belnedex.common.content.beans.param.UMBaseParam;

public class RequestByCategory extends UMBaseParam {
	private String category;
	private String genre;
	private String period;
	private String orderby;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getGenre() {
		return genre;
	}

	public void setGenre(String genre) {
		this.genre = genre;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}
}
