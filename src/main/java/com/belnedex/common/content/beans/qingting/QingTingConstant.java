/*
 * Two channel type string constants; interface fields are implicitly public static final.
 */
package com.belnedex.common.content.beans.qingting;

public interface QingTingConstant {

	final String CHANNEL_TYPE_LIVE = "channel_live";
	final String CHANNEL_TYPE_ONDEMAND = "channel_ondemand";
	
}
