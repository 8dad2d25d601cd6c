/*
 * Declares the hook that control protocols implement to supply their UI-update command.
 */
package com.belnedex.common.protocol.controls;

public abstract class BaseControlProtocol {

    /**
     * 获取更新UI的cmd请求
     */
    protected abstract Object getUIUpdateRequestCmd();
}
