package com.belnedex.library.mvp;

/**
 * @desc Mvp模型操作
 */
public interface IUmModel {
}
