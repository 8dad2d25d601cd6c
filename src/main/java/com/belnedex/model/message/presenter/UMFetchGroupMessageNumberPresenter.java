/*
 * Presenter that asks its FetchGroupMessageNumberModel for group message counts; the model class
 * and the view binder given to the constructor go to the UmPresenter base, which supplies
 * getModel() to fetchGroupMessageNumber.
 */
package com.belnedex.model.message.presenter;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.model.message.beans.response.ResponseGroupMessageNumber;
import com.belnedex.model.message.logic.model.FetchGroupMessageNumberModel;
import com.belnedex.model.message.view.IUMFetchGroupMessageNumberViewBinder;
import com.belnedex.mvp.presenter.UmPresenter;

public class UMFetchGroupMessageNumberPresenter extends UmPresenter<IUMFetchGroupMessageNumberViewBinder,
        ResponseGroupMessageNumber,FetchGroupMessageNumberModel> {

    public UMFetchGroupMessageNumberPresenter(IUMFetchGroupMessageNumberViewBinder iUmViewBinder) {
        super(FetchGroupMessageNumberModel.class,iUmViewBinder);
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    public void fetchGroupMessageNumber(){
        // The access token is read and set on the model right before each request, so every fetch
        // carries the token current at call time.
        getModel().setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        getModel().fetchGroupMessageNumber();
    }
}
