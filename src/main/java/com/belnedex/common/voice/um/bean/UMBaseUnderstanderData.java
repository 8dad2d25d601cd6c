/*
 * Abstract base for service-specific slot data; it stores only the operation string and leaves
 * prompting, completeness and refilling to subclasses.
 */
package com.belnedex.common.voice.um.bean;

import com.belnedex.common.voice.um.interfaces.IUMUnderstander;

public abstract class UMBaseUnderstanderData implements IUMUnderstander {
    String operation;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
