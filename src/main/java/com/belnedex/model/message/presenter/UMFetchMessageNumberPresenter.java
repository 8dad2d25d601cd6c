/*
 * Presenter that requests a message count for one client ID and message group through
 * FetchMessageNumberModel, with the view binder and model class passed to the UmPresenter base.
 */
package com.belnedex.model.message.presenter;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.model.message.beans.response.ResponseMessageNumber;
import com.belnedex.model.message.logic.model.FetchMessageNumberModel;
import com.belnedex.model.message.view.IUMFetchMessageNumberViewBinder;
import com.belnedex.mvp.presenter.UmPresenter;

public class UMFetchMessageNumberPresenter extends UmPresenter<IUMFetchMessageNumberViewBinder,
        ResponseMessageNumber,FetchMessageNumberModel> {

    public UMFetchMessageNumberPresenter(IUMFetchMessageNumberViewBinder iUmViewBinder) {
        super(FetchMessageNumberModel.class,iUmViewBinder);
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    public void fetchMessageNumber(String clientID,String messageGroup){
        // Sets the current access token on the model before each request, so the count query uses
        // the token read at call time.
        getModel().setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        getModel().fetchMessageNumber(clientID,messageGroup);
    }
}
