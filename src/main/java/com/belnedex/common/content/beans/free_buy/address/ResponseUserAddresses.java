package com.belnedex.common.content.beans.free_buy.address;

import com.belnedex.common.content.beans.UMBaseContentData;

import java.util.List;
import java.util.UUID;

/**
 * Holds the user's addresses grouped as saved, new and deleted. Each list stays null until it is
 * set.
 */
public class ResponseUserAddresses extends UMBaseContentData {

    /**
     * A random UUID by default, so the prime value differs between instances unless setId replaces
     * it.
     */
    private String id = UUID.randomUUID().toString();

    private List<UserAddress> savedAddresses;

    private List<UserAddress> newAddresses;

    private List<UserAddress> deletedAddress;


    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return the savedAddresses
     */
    public List<UserAddress> getSavedAddresses() {
        return savedAddresses;
    }

    /**
     * @param savedAddresses
     *            the savedAddresses to set
     */
    public void setSavedAddresses(List<UserAddress> savedAddresses) {
        this.savedAddresses = savedAddresses;
    }

    /**
     * @return the newAddresses
     */
    public List<UserAddress> getNewAddresses() {
        return newAddresses;
    }

    /**
     * @param newAddresses
     *            the newAddresses to set
     */
    public void setNewAddresses(List<UserAddress> newAddresses) {
        this.newAddresses = newAddresses;
    }

    /**
     * @return the deletedAddress
     */
    public List<UserAddress> getDeletedAddress() {
        return deletedAddress;
    }

    /**
     * @param deletedAddress
     *            the deletedAddress to set
     */
    public void setDeletedAddress(List<UserAddress> deletedAddress) {
        this.deletedAddress = deletedAddress;
    }

    @Override
    public String getPrimeKey() {
        return "id";
    }

}
