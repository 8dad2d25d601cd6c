/*
 * Callback contract for logic requests: a result with offset and total, or an error message.
 */
package com.belnedex.content.logic.logic;

public interface IUMLogicListener {
    void onSuccess(Object response, long offset, long total);
    void onError(String errorMsg);
}
