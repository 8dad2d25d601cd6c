package com.belnedex.library.okhttp;

/**
 * @desc Okhttp请求中间接口
 */

public interface OkHttpListener<T> {

    /**
     *
     * 异常
     *
     * @param error
     */
    void onError(String error);

    /**
     *
     * 成功回调
     *
     * @param t 返回结果转换的对象
     */
    void onSuccess(T t);

    /**
     *
     * 上传进度
     *
     * @param progress  当前进度
     * @param maxceil   文件大小
     * @param loadFinish   上传是否完成
     */
    void onUploadProgress(long progress, long maxceil, boolean loadFinish);

    /**
     *
     * 下载进度
     *
     * @param progress  当前进度
     * @param maxceil   文件大小
     * @param loadFinish   下载是否完成
     */
    void onDownloadProgress(long progress, long maxceil, boolean loadFinish);
}
