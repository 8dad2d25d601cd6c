/*
 * Gives callers access to the user's addresses through the shared UMUserAddressModel singleton.
 * The three getters all call the same fetchAddress and differ only in which accessor their
 * callback reads after the fetch: default address, one-key-buy address or the full list. Add,
 * update and remove pass a UserData straight to the model and report success with an empty string
 * and zeros. Every error is reported with an empty message. System recovery sets this same
 * singleton's listener to null and clears its data, so a reset affects what these methods return.
 */
package com.belnedex.content.logic.logic.user;

import com.belnedex.common.content.beans.user.UserData;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.models.user.UMUserAddressModel;

public class UMUserLogic {

    /**
     * Holds the singleton, so every UMUserLogic instance works on the same model and the same
     * installed listener.
     */
    private UMUserAddressModel m_UserAddressModel = UMUserAddressModel.getInstance();

    public void getUserDefaultAddress(final IUMLogicListener listener) {
        m_UserAddressModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Success needs a Fetch type and a non-Error result; any other finished operation
                // on the shared model is passed to the caller as an error.
                if (type == OperateType.Fetch && result != ResultType.Error) {
                    // The default address is read only after the fetch finishes, so it reflects
                    // the data just loaded into the model.
                    listener.onSuccess(m_UserAddressModel.getDefaultAddress(), 0, 0);
                } else {
                    listener.onError("");
                }
            }

        });
        // Same fetch as the other two getters; only the accessor read in onFinished differs.
        m_UserAddressModel.fetchAddress();
    }

    public void getOneKeyBuyAddress(final IUMLogicListener listener) {
        m_UserAddressModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && result != ResultType.Error) {
                    // Reads the one-key-buy address from the same fetched data used for the
                    // default address.
                    listener.onSuccess(m_UserAddressModel.getOneKeyBuyAddress(), 0, 0);
                } else {
                    listener.onError("");
                }
            }

        });
        m_UserAddressModel.fetchAddress();
    }

    public void getAddressList(final IUMLogicListener listener) {
        m_UserAddressModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && result != ResultType.Error) {
                    // Returns the whole fetched list rather than a single entry; offset and total
                    // count are always 0 here.
                    listener.onSuccess(m_UserAddressModel.getAddressList(), 0, 0);
                } else {
                    listener.onError("");
                }
            }
        });
        m_UserAddressModel.fetchAddress();
    }

    public void addAddress(UserData data, final IUMLogicListener listener) {
        m_UserAddressModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Add, update and remove return no data: the caller receives only an empty string
                // and zero counts on success.
                if (type == OperateType.Add && result != ResultType.Error) {
                    listener.onSuccess("", 0, 0);
                } else {
                    listener.onError("");
                }
            }
        });
        // The caller's UserData is handed to the model as is, with no checks in this class.
        m_UserAddressModel.addAddress(data);
    }

    public void updateAddress(UserData data, final IUMLogicListener listener) {
        m_UserAddressModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // An Update counts as success only if the finished operation really is an Update,
                // so an unrelated Fetch finishing first would be reported as an error.
                if (type == OperateType.Update && result != ResultType.Error) {
                    listener.onSuccess("", 0, 0);
                } else {
                    listener.onError("");
                }
            }
        });
        m_UserAddressModel.updateAddress(data);
    }

    public void removeAddress(UserData data, final IUMLogicListener listener) {
        m_UserAddressModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Remove && result != ResultType.Error) {
                    listener.onSuccess("", 0, 0);
                } else {
                    listener.onError("");
                }
            }
        });
        // Removal uses the given UserData; which field the model matches on is decided inside the
        // model.
        m_UserAddressModel.removeAddress(data);
    }
}
