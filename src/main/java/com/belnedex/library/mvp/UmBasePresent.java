/*
 * Holds the view controller a presenter drives, which stays null until setViewController is
 * called.
 */
package com.belnedex.library.mvp;

/**
 * @desc Mvp模式-Present层抽象
 */

public class UmBasePresent<T extends IUmViewController> implements IUmPresent {

    private T mViewController;

    public T getViewController() {
        return mViewController;
    }

    public void setViewController(T viewController) {
        mViewController = viewController;
    }
}
