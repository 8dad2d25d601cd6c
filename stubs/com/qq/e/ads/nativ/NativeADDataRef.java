/*
 * Stand-in for Tencent's ad SDK (GDT / Youlianghui, com.qq.e, not served by any registry we
 * reach): one native ad, as GDTNativeADView uses it.
 */
package com.qq.e.ads.nativ;

import android.view.View;

public interface NativeADDataRef {

	String getImgUrl();

	/** The ad was shown in this view. */
	void onExposured(View view);

	/** The ad was clicked in this view. */
	void onClicked(View view);
}
