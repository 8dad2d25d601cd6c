/*
 * Static logging facade over android.util.Log. Every call is gated by isDebug, which enableLog
 * sets, and writes under the one TAG, with a caller's tag folded into the text by getWrapMsg. Each
 * call then hands the bare message to recorderLog, which does nothing here. Most overloads first
 * call the empty printLine(); those taking a Throwable tr skip it, and e(String, Exception) calls
 * printLine(ex) instead.
 */
package com.mivaro.cloud.push.pushservice.util;

import android.util.Log;

/**
 * LOG打印
 * 
 */
public abstract class LogUtil {

	private static String TAG = "SNPNS";

	/**
	 * Public and true by default, so logging runs until enableLog(false) or a direct write turns
	 * it off.
	 */
	public static boolean isDebug = true;

	public static boolean openDetailLog = false;

	/** 是否输出日志 */
	public static void enableLog(boolean log) {
		isDebug = log;
	}

	public static void d(String msg) {
		if (isDebug) {
			printLine();
			Log.d(TAG, msg);
			recorderLog(TAG, msg);
		}
	}

	public static void d(String tag, String msg) {
		if (isDebug) {
			printLine();
			Log.d(TAG, getWrapMsg(tag, msg));
			recorderLog(TAG, msg);
		}
	}

	public static void d(String tag, String msg, Throwable tr) {
		if (isDebug) {
			Log.d(TAG, getWrapMsg(tag, msg), tr);
			recorderLog(TAG, msg);
		}
	}

	/**
	 * ex must not be null when isDebug is true, because its message is read before logging.
	 */
	public static void e(Exception ex) {
		if (isDebug) {
			printLine();
			Log.e(TAG, ex.getMessage(), ex);
			recorderLog(TAG, ex.getMessage());
		}
	}

	public static void e(String msg) {
		if (isDebug) {
			printLine();
			Log.e(TAG, msg);
			recorderLog(TAG, msg);
		}
	}

	public static void e(String msg, Exception ex) {
		if (isDebug) {
			printLine(ex);
			Log.e(TAG, msg, ex);
			recorderLog(TAG, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (isDebug) {
			printLine();
			Log.e(TAG, getWrapMsg(tag, msg));
			recorderLog(TAG, msg);
		}
	}

	public static void e(String tag, String msg, Throwable tr) {
		if (isDebug) {
			Log.e(TAG, getWrapMsg(tag, msg), tr);
			recorderLog(TAG, msg);
		}
	}

	public static void i(String msg) {
		if (isDebug) {
			printLine();
			Log.i(TAG, msg);
			recorderLog(TAG, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (isDebug) {
			printLine();
			Log.i(TAG, getWrapMsg(tag, msg));
			recorderLog(TAG, msg);
		}
	}

	public static void i(String tag, String msg, Throwable tr) {
		if (isDebug) {
			Log.i(TAG, getWrapMsg(tag, msg), tr);
			recorderLog(TAG, msg);
		}
	}

	public static void v(String msg) {
		if (isDebug) {
			printLine();
			Log.v(TAG, msg);
			recorderLog(TAG, msg);
		}
	}

	public static void v(String tag, String msg) {
		if (isDebug) {
			printLine();
			Log.v(TAG, getWrapMsg(tag, msg));
			recorderLog(TAG, msg);
		}
	}

	public static void v(String tag, String msg, Throwable tr) {
		if (isDebug) {
			Log.v(TAG, getWrapMsg(tag, msg), tr);
			recorderLog(TAG, msg);
		}
	}

	public static void w(String msg) {
		if (isDebug) {
			printLine();
			Log.w(TAG, msg);
			recorderLog(TAG, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (isDebug) {
			printLine();
			Log.w(TAG, getWrapMsg(tag, msg));
			recorderLog(TAG, msg);
		}
	}

	public static void w(String tag, String msg, Throwable tr) {
		if (isDebug) {
			Log.w(TAG, getWrapMsg(tag, msg), tr);
			recorderLog(TAG, msg);
		}
	}

	public static void recorderLog(String tag, String message) {
	}

	private static void printLine() {
	}

	private static void printLine(Exception ex) {
		// Takes frame 1 of the exception's trace, or of a trace made here when ex is null, and
		// logs that frame's class name as the tag with its line number.
		StackTraceElement[] stackArray = null;

		if (ex != null) {
			stackArray = ex.getStackTrace();
		} else {
			stackArray = new Throwable().getStackTrace();
		}

		if (stackArray != null && stackArray.length > 0) {
			Log.e(stackArray[1].getClassName(), stackArray[1]
					.getLineNumber() + " >> line ");
		}
	}

	public static String getWrapMsg(String tag, String msg) {
		// With tag "Reg" and msg "ok" this gives "[Reg]>>>ok", which is then logged under SNPNS
		// while recorderLog still receives just "ok".
		return "[" + tag + "]" + ">>>" + msg;
	}

}
