package com.mivaro.cloud.push.pushservice;

import java.util.List;

/**
 * PushService对应用请求（注册、注销等）的处理结果
 */
public class PushCommandMessage {

    private String sdkChannel;
    private int resultCode;
    private String resultMsg;
    /** 请求的方法，如method_register */
    private String command;
    private List<String> commandArguments;
    private String category;

    public String getSdkChannel() {
        return sdkChannel;
    }

    public void setSdkChannel(String sdkChannel) {
        this.sdkChannel = sdkChannel;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public void setCommandArguments(List<String> commandArguments) {
        this.commandArguments = commandArguments;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "PushCommandMessage [command=" + command + ", resultCode=" + resultCode
                + ", resultMsg=" + resultMsg + "]";
    }
}
