/*
 * Holds one int, the message count, which is 0 until set and is also named as the prime key field.
 */
package com.belnedex.common.content.beans.free_buy.user;

import com.belnedex.common.content.beans.UMBaseContentData;

public class ResponseMessageCenter extends UMBaseContentData{

	private int messageNumber;

	public int getMessageNumber() {
		return messageNumber;
	}

	public void setMessageNumber(int messageNumber) {
		this.messageNumber = messageNumber;
	}

	@Override
	public String getPrimeKey() {
		return "messageNumber";
	}
	
	
	
}
