/*
 * Holds a registration result: an access token, an int sign flag and an id that the constructor
 * fills.
 */
package com.belnedex.common.content.beans.free_buy.user;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.UUID;

/**
 * @ClassName: RegisterUser
 */
public class RegisterUser extends UMBaseContentData{

	private String id;
	
	private String access_token;
	
	private int isSign;


	public int getIsSign() {
		return isSign;
	}

	public void setIsSign(int isSign) {
		this.isSign = isSign;
	}

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	/**
	 * Each new instance gets its own random UUID string as its id, and getPrimeKey names that
	 * field as the key.
	 */
	public RegisterUser() {
		this.id = UUID.randomUUID().toString();
	}
	
	@Override
	public String getPrimeKey() {
		return "id";
	}
	
	
	
}
