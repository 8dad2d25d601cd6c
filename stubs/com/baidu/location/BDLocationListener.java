/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: the
 * listener LocationClient reports each location to. Only what the app calls.
 */
package com.baidu.location;

public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}
