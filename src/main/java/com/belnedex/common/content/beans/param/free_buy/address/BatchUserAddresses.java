/*
 * Groups user address entries into three lists of saved, new and deleted addresses, so one request
 * can carry several kinds of address change. Each list is set on its own and stays null until its
 * setter runs. The setters store the caller's list references.
 */
package com.belnedex.common.content.beans.param.free_buy.address;

import com.belnedex.common.content.beans.param.UMBaseParam;

import java.util.List;

public class BatchUserAddresses extends UMBaseParam {
    private List<RequestUserAddress> savedAddresses;
    private List<RequestUserAddress> newAddresses;
    /**
     * Named in the singular, so its accessors are getDeletedAddress and setDeletedAddress rather
     * than plural like the other two.
     */
    private List<RequestUserAddress> deletedAddress;

    public List<RequestUserAddress> getSavedAddresses() {
        return savedAddresses;
    }

    public void setSavedAddresses(List<RequestUserAddress> savedAddresses) {
        this.savedAddresses = savedAddresses;
    }

    public List<RequestUserAddress> getNewAddresses() {
        return newAddresses;
    }

    public void setNewAddresses(List<RequestUserAddress> newAddresses) {
        this.newAddresses = newAddresses;
    }

    public List<RequestUserAddress> getDeletedAddress() {
        return deletedAddress;
    }

    public void setDeletedAddress(List<RequestUserAddress> deletedAddress) {
        this.deletedAddress = deletedAddress;
    }
}
