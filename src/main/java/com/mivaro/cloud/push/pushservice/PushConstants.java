/*
 * Holds the push SDK's shared constants: method-name strings for register, alias, account, tag and
 * mode requests, and the numeric result codes of operations. getErrorMsg turns a result code into
 * a short English message.
 */
package com.mivaro.cloud.push.pushservice;

public final class PushConstants {
	public static final String JAR_VERSION = "v1.2.0-smarthome";

	public static final int PUSH_TYPE_N = 0;
	public static final int PUSH_TYPE_T = 1;
	public static final int PUSH_NOTI_SHOW_ID = 0;

	public static final String SDK_CHANNEL_SUNING = "SUNING";
	public static final String SDK_CHANNEL_MIUI = "MIUI";
	public static final String DEVICE_XIAOMI = "xiaomi";

	/**
	 * One method name per kind of client request, each spelled with a method_ prefix.
	 */
	public static final String EXTRA_VALUE_REGISTER = "method_register";
	public static final String EXTRA_VALUE_UNREGISTER = "method_unregister";
	public static final String EXTRA_VALUE_SET_ALIAS = "method_set_alias";
	public static final String EXTRA_VALUE_SET_ACCOUNT = "method_set_account";
	public static final String EXTRA_VALUE_UNSET_ACCOUNT = "method_unset_account";
	public static final String EXTRA_VALUE_UNSET_ALIAS = "method_unset_alias";
	public static final String EXTRA_VALUE_SUBSCRIBE_TAGS = "method_subscribe_tags";
	public static final String EXTRA_VALUE_UNSUBSCRIBE_TAGS = "method_unsubscribe_tags";
	public static final String EXTRA_VALUE_DEV_MODE = "method_set_dev_mode";
	public static final String EXTRA_VALUE_STOP_SELF = "method_stop_self";
	public static final String EXTRA_VALUE_INIT_MODE = "method_init_mode";
	public static final String EXTRA_VALUE_SET_ACCEPT_TIME = "method_set_accept_time";
	public static final String EXTRA_VALUE_DEBUG_MODE = "method_set_debug_mode";

	/**
	 * Codes group by range: 0 is success, 1000x cover network and service availability, 20001 is
	 * unknown, and 306xx cover internal, method, registration and authentication errors.
	 */
	public static final int RESULT_SUCCESS = 0;
	public static final int RESULT_UNKNOWN = 20001;
	public static final int RESULT_NETWORK_ERROR = 10001;
	public static final int RESULT_SERVICE_NOT_AVAILABLE = 10002;

	public static final int RESULT_SERVER_INTERNAL_ERROR = 30600;
	public static final int RESULT_METHOD_ERROR = 30601;
	public static final int RESULT_CLIENT_NOT_REGISTERED = 30610;
	public static final int RESULT_CLIENT_DUPLICATE_REGISTERE = 30611;
	public static final int RESULT_AUTHERICATION_ERROR = 30612;

	public static String getErrorMsg(int code) {
		String errorMsg;
		// RESULT_UNKNOWN has no case of its own; it and any unlisted code fall to the default, so
		// getErrorMsg(20001) and getErrorMsg(-1) both give "Unknown", while getErrorMsg(30611)
		// gives the duplicate-registration text.
		switch (code) {
		case RESULT_SUCCESS:
			errorMsg = "Success";
			break;

		case RESULT_CLIENT_NOT_REGISTERED:
			errorMsg = "Client Not Registered";
			break;

		case RESULT_SERVER_INTERNAL_ERROR:
			errorMsg = "Internal Server Error";
			break;

		case RESULT_NETWORK_ERROR:
			errorMsg = "Network Problem";
			break;

		case RESULT_CLIENT_DUPLICATE_REGISTERE:
			errorMsg = "Client Duplicate Reigstered";
			break;

		case RESULT_AUTHERICATION_ERROR:
			errorMsg = "Register autherication error";
			break;

		case RESULT_SERVICE_NOT_AVAILABLE:
			errorMsg = "Service not available";
			break;

		case RESULT_METHOD_ERROR:
			errorMsg = "Method Implement Error";
			break;

		default:
			errorMsg = "Unknown";
			break;
		}
		return errorMsg;
	}
}
