/*
 * Callbacks for a located city or a failed location attempt.
 */
package com.belnedex.common.location;

public interface UMLocationListener {

	void onCity(String city);

	void onLocationFailure();

}
