/*
 * Download completion listener whose progress, success and error callbacks all do nothing.
 */
package com.belnedex.library.upgrade;

import com.belnedex.common.download.OnCompleteListener;

/**
 * 下载文件监听
 */
public class DownLoadFileListener implements OnCompleteListener {
    @Override
    public void onProgress(float percent) {
        // 进度回调
    }

    @Override
    public void onSuccess() {
        //下载成功回调
    }

    @Override
    public void onError() {

    }
}
