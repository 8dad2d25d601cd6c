/*
 * Serializable wrapper around one info string that is set by the constructor or the setter;
 * toString prints it as Data{info='...'}.
 */
package com.belnedex.common.remotectrl.reporedata.device109;

import java.io.Serializable;

public class DevicePassData implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible while the class shape stays the
     * same.
     */
    private static final long serialVersionUID = 348374897589347L;
    private String info;

    public DevicePassData(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "Data{info='" + this.info + '\'' + '}';
    }

    public String getInfo() {
        return this.info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
