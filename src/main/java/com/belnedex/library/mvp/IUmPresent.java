package com.belnedex.library.mvp;

/**
 * @desc Mvp模式-控制器
 */

public interface IUmPresent {
}
