package com.belnedex.common.content.beans.update;

import com.belnedex.common.content.beans.UMBaseContentData;

/**
 * An app or module version from the update check: needUpdate "y"/"n", the full and the
 * incremental (patch) download links.
 */
public class UpdateInfo extends UMBaseContentData {
	private String module;
	private long moduleVersion;
	private String needUpdate;
	private String downloadLink;
	private String incrementDownloadLink;
	private String desc;

	@Override
	public String getPrimeKey() {
		return "module";
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public long getModuleVersion() {
		return moduleVersion;
	}

	public void setModuleVersion(long moduleVersion) {
		this.moduleVersion = moduleVersion;
	}

	public String getNeedUpdate() {
		return needUpdate;
	}

	public void setNeedUpdate(String needUpdate) {
		this.needUpdate = needUpdate;
	}

	public String getDownloadLink() {
		return downloadLink;
	}

	public void setDownloadLink(String downloadLink) {
		this.downloadLink = downloadLink;
	}

	public String getIncrementDownloadLink() {
		return incrementDownloadLink;
	}

	public void setIncrementDownloadLink(String incrementDownloadLink) {
		this.incrementDownloadLink = incrementDownloadLink;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
