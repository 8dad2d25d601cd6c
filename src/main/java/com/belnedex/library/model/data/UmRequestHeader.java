package com.belnedex.library.model.data;

import java.io.Serializable;

/**
 * Header of a request to the own server: the device's MAC and the app's version name.
 */
public class UmRequestHeader implements Serializable {

    private String mac;
    private String version;

    public UmRequestHeader(String mac, String version) {
        this.mac = mac;
        this.version = version;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
