package com.belnedex.library.mvp;

/**
 * @desc Mvp的添加 模型回调操作
 */

public interface IUmModelCallback {
}
