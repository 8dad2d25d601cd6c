/*
 * Stand-in for iFlytek's MSC SDK (com.iflytek.cloud, a vendor jar with libmsc.so that no registry
 * serves): told when an engine has started; code 0 is success, and the stand-in always reports it.
 */
package com.iflytek.cloud;

public interface InitListener {
	void onInit(int code);
}
