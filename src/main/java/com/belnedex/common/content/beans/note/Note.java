package com.belnedex.common.content.beans.note;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * 便签,本地表note的一行;type 1文字 2图片 3语音,content为文字或文件路径
 */
public class Note extends UMBaseContentData {
	private int id;
	private int type;
	private String name;
	private String imgUrl;
	private String content;
	private int isRead;
	private long createTime;
	private int length;

	@Override
	public String getPrimeKey() {
		return "id";
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}
}
