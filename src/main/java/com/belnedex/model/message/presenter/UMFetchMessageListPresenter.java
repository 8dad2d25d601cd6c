/*
 * Presenter for a paged message list in a recycler view: fetchMessageList stores the group and
 * page size, sets a fresh access token on the model and requests one page, and onPageEnd asks for
 * more of the same group.
 */
package com.belnedex.model.message.presenter;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.content.logic.logic.free_buy.UMShopFreeTokenLogic;
import com.belnedex.model.message.beans.response.MessageInfo;
import com.belnedex.model.message.logic.model.FetchMessageListModel;
import com.belnedex.model.message.view.IUMFetchMessageListViewBinder;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;

public class UMFetchMessageListPresenter extends UmRecyclerViewPresenter<IUMFetchMessageListViewBinder,
        MessageInfo,FetchMessageListModel> {

    /**
     * Group from the last fetchMessageList call, reused by onPageEnd; it stays null until that
     * call.
     */
    private String mMessageGroup;

    public UMFetchMessageListPresenter(IUMFetchMessageListViewBinder iUMFetchMessageListViewBinder) {
        super(FetchMessageListModel.class,iUMFetchMessageListViewBinder);

    }

    public void fetchMessageList(String messageGroup,int page,int pageSize){
        mMessageGroup = messageGroup;
        setPageSize(pageSize);
        getModel().setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        getModel().fetchMessageList(messageGroup,page,pageSize);
    }

    public void fetchMessageList(String messageGroup){
        // Starts at page 0 with whatever page size is currently set.
        fetchMessageList(messageGroup,0,getPageSize());
    }

    @Override
    public void onPageEnd() {
        // Passes the adapter's current item count as the page argument, along with the stored
        // group and the current page size.
        getModel().fetchMessageList(mMessageGroup, getAdapter().getItemCount(), getPageSize());
    }

    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }
}
