/*
 * Base model that runs a request and reports its outcome to a registered UmDataCallback.
 */
package com.belnedex.library.model;

import com.belnedex.library.mvp.UmBaseModel;

public abstract class UmKernelModel<I, O> extends UmBaseModel<UmDataCallback<O>> {

    protected abstract void request(I input);

    protected void responseSuccess(O data) {
        // With no listener set, the result is dropped without notice.
        if (getListener() == null) {
            return;
        }
        // Exceptions thrown by the listener are caught and printed, so they never reach the code
        // that reports the result.
        try {
            getListener().onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void responseError(String errorMsg) {
        if (getListener() == null) {
            return;
        }
        try {
            getListener().onFailure(errorMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
