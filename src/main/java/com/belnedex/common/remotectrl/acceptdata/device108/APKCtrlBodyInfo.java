package com.belnedex.common.remotectrl.acceptdata.device108;

/**
 * Detail of an app control command (108): which app, open or close, and the activity action.
 * It maps onto the activity broadcast UMApplication answers (extras packageName, operation,
 * action).
 */
public class APKCtrlBodyInfo {

    String packageName;
    String operation;
    String action;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
