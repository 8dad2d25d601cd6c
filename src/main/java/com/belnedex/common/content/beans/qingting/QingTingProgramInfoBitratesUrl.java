package com.belnedex.common.content.beans.qingting;

import java.io.Serializable;

/**
 * 节目某一码率的文件路径(相对点播主机)
 */
public class QingTingProgramInfoBitratesUrl implements Serializable {
	private String file_path;

	public String getFile_path() {
		return file_path;
	}

	public void setFile_path(String file_path) {
		this.file_path = file_path;
	}
}
