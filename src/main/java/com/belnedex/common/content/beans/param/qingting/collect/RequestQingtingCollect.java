package com.belnedex.common.content.beans.param.qingting.collect;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoMediaInfo;
import com.belnedex.common.content.beans.qingting.QingTingChannelInfoThumbs;

public class RequestQingtingCollect extends UMBaseParam {
	private Integer id;
	private String title;
	private Integer category_id;
	private String type;
	private String description;
	private String update_time;
	private QingTingChannelInfoThumbs thumbs;
	private QingTingChannelInfoMediaInfo mediainfo;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getCategory_id() {
		return category_id;
	}

	public void setCategory_id(Integer category_id) {
		this.category_id = category_id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public QingTingChannelInfoThumbs getThumbs() {
		return thumbs;
	}

	public void setThumbs(QingTingChannelInfoThumbs thumbs) {
		this.thumbs = thumbs;
	}

	public QingTingChannelInfoMediaInfo getMediainfo() {
		return mediainfo;
	}

	public void setMediainfo(QingTingChannelInfoMediaInfo mediainfo) {
		this.mediainfo = mediainfo;
	}
}
