/*
 * Common base for logic classes, giving each a tag holding its runtime simple class name.
 */
package com.belnedex.content.logic.logic;

public class UMBaseLogic {
    protected final String TAG = this.getClass().getSimpleName();
}
