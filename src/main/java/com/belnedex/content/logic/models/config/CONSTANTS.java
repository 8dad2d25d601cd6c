/*
 * Holds one shared network timeout value of 30000.
 */
package com.belnedex.content.logic.models.config;

public class CONSTANTS {

	public static final int SHOP_NET_TIMEOUT30 = 30000;
}
