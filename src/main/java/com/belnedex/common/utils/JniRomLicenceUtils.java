/*
 * Wraps a native licence lookup and records whether its library loaded, so the wrapper returns
 * null instead of throwing.
 */
package com.belnedex.common.utils;

/**
 * 获取Rom文件授权的Jni工具类  和对应的c/c++有关，对应的是同名的.so文件。
 *
 */
public class JniRomLicenceUtils{

 //so库是否加载成功
    public static boolean isLoadLibSuccess = false;

    static {
    	// Catching Throwable also covers UnsatisfiedLinkError, which is an Error rather than an
    	// Exception.
    	try {
    		System.loadLibrary("JniRomLicenceUtils");
    		isLoadLibSuccess = true;
    	} catch (Throwable e) {
    		isLoadLibSuccess = false;
    	}
    }

    //native的获取方法，在c/c++里面实现
    public native static String getRomLicence(long type);
    
    /**
     * 获取rom许可码，去掉第一个与第二个"+"之间的部分
     * @param type 机型的type
     * @return 许可码，so库未加载时返回null
     */
	public static String getRomLicenceWithoutException(long type) {
		if (isLoadLibSuccess) {
			String temp = getRomLicence(type);
			if (temp == null) {
				return null;
			}
			StringBuffer buffer = new StringBuffer();
			// Keeps the text up to and including the first plus and drops the next segment up to
			// and including the second plus, so a+b+c gives a+c; with only one plus, a+b comes
			// back unchanged.
			int start = temp.indexOf("+") + 1;
			if (start <= 0 && start >= temp.length()) {
				return null;
			}
			buffer.append(temp.substring(0, start));
			temp = temp.substring(start, temp.length());
			start = temp.indexOf("+") + 1;
			if (start <= 0 && start >= temp.length()) {
				return null;
			}
			return buffer.append(temp.substring(start, temp.length())).toString();
		}
		return null;
	}
}
