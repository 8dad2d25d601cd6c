/*
 * Presenter that deletes a message by ID through RemoveMessageModel; results go to an
 * IUMRemoveMessageViewBinder typed on UMBaseContentData, as set up through the UmPresenter base.
 */
package com.belnedex.model.message.presenter;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.model.message.logic.model.RemoveMessageModel;
import com.belnedex.model.message.view.IUMRemoveMessageViewBinder;
import com.belnedex.mvp.presenter.UmPresenter;

public class UMRemoveMessagePresenter extends UmPresenter<IUMRemoveMessageViewBinder,
        UMBaseContentData,RemoveMessageModel> {

    public UMRemoveMessagePresenter(IUMRemoveMessageViewBinder iUMRemoveMessageViewBinder) {
        super(RemoveMessageModel.class,iUMRemoveMessageViewBinder);
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    public void removeMessage(String messageId){
        // The model gets the access token just before the removal call, and the token is read
        // again on each call.
        getModel().setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        getModel().removeMessage(messageId);
    }
}
