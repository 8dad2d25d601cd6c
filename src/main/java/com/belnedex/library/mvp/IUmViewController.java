package com.belnedex.library.mvp;

/**
 * @desc Mvp模式-控制层操作
 */

public interface IUmViewController {
}
