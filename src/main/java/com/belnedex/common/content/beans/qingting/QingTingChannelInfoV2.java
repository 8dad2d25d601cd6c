package com.belnedex.common.content.beans.qingting;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 蜻蜓FM频道信息(V2),键为频道id
 */
public class QingTingChannelInfoV2 extends UMBaseContentData {
	private Integer id;
	private String title;
	private Integer category_id;
	private String category_name;
	/** channel_live为直播,其余为点播 */
	private String type;
	private String description;
	private String update_time;
	private QingTingChannelInfoThumbs thumbs;
	private QingTingChannelInfoMediaInfo mediainfo;
	private Boolean isCollAlready;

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

	public String getCategory_name() {
		return category_name;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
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

	public Boolean getIsCollAlready() {
		return isCollAlready;
	}

	public void setIsCollAlready(Boolean isCollAlready) {
		this.isCollAlready = isCollAlready;
	}

	@Override
	public String getPrimeKey() {
		return "id";
	}
}
