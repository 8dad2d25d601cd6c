package com.belnedex.model.gdt.bean;

/**
 * One tip or motto shown under the splash ad (assets tips.json, mottos.json):
 * {"text": "...", "writer": "..."}.
 */
public class SplashScreenTips {
	private String text;
	private String writer;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getWriter() {
		return writer;
	}

	public void setWriter(String writer) {
		this.writer = writer;
	}
}
