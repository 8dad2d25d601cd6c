/*
 * Callback that receives either the parsed result or a failure message.
 */
package com.belnedex.library.model;

import com.belnedex.library.mvp.IUmModelCallback;

public interface UmDataCallback<O> extends IUmModelCallback {

    void onSuccess(O data);

    void onFailure(String msg);

}
