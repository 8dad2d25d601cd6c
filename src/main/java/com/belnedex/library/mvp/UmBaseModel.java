/*
 * Holds the callback listener a model reports to, which stays null until setListener is called.
 */
package com.belnedex.library.mvp;

/**
 * @desc Mvp模式-Model层封装
 */

public class UmBaseModel<T extends IUmModelCallback> implements IUmModel {

    T mListener;

    protected T getListener() {
        return mListener;
    }

    public void setListener(T listener) {
        mListener = listener;
    }
}
