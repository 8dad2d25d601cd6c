package com.belnedex.um_timer.listener;

/**
 * Choice callback: selecter gets the chosen item, cancel is called when the choice is taken back.
 */
public interface SelectListener {
    void selecter(Object result);

    void cancel();
}
