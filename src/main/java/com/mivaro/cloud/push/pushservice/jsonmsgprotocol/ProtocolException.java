package com.mivaro.cloud.push.pushservice.jsonmsgprotocol;

import java.io.IOException;

/**
 * 报文无法编码或解码。属于连接上的IO错误，PushThread按连接异常处理
 */
public class ProtocolException extends IOException {
	private static final long serialVersionUID = 1L;

	public ProtocolException(String message) {
		super(message);
	}

	public ProtocolException(Throwable cause) {
		super(cause);
	}

	public ProtocolException(String message, Throwable cause) {
		super(message, cause);
	}
}
