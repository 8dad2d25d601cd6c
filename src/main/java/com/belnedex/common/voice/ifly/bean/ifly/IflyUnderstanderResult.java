package com.belnedex.common.voice.ifly.bean.ifly;

/**
 * 讯飞意图理解结果
 */
public class IflyUnderstanderResult {

	/**
	 * 用户说的原文
	 */
	String text;

	/**
	 * 0 when the service understood the text; any other value means it did not.
	 */
	int rc;

	/**
	 * 服务领域, e.g. music, weather
	 */
	String service;

	/**
	 * 意图类型
	 */
	String operation;

	/**
	 * The semantic JSON of the service, kept as text and parsed by the service's class.
	 */
	String semantic;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getRc() {
		return rc;
	}

	public void setRc(int rc) {
		this.rc = rc;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getSemantic() {
		return semantic;
	}

	public void setSemantic(String semantic) {
		this.semantic = semantic;
	}
}
