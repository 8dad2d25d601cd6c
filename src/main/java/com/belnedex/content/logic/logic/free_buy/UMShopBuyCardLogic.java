/*
 * Fetches buy-card data from the shop service: the total card center, one card's center entry, a
 * paged card record, or an overdue card. The three card-center entry points all go through one
 * helper that picks the model request by a string key. Each request builds a new model with the
 * free-shop access token. Only a Fetch completion with a Success result is reported as success.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.StringUtils;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.free_buy.buycard.UMShopFetchBuyCardCenterModel;
import com.belnedex.content.logic.models.free_buy.buycard.UMShopFetchOverDueBycardModel;

public class UMShopBuyCardLogic extends UMBaseLogic {
    /**
     * Private keys passed to initModel to pick which model request runs; only this class uses
     * them.
     */
    private final String TOTAL_CARD_CENTER = "total_card_center";
    private final String ITEME_CARD_CENTER = "iteme_card_center";
    private final String CUY_CARD_RECORD = "cuy_card_record";

    /**
     * With a page argument, this overload picks the card-record request, not the card-center one.
     */
    public void fetchBuyCardCenter(String Id, int page, final IUMLogicListener listener){
        initModel(Id,page,CUY_CARD_RECORD,listener);
    }

    public void fetchBuyCardCenter(String Id, final IUMLogicListener listener){
        initModel(Id,0,ITEME_CARD_CENTER,listener);
    }

    public void fetchTotalBuyCardCenter(final IUMLogicListener listener){
        initModel(null,0,TOTAL_CARD_CENTER,listener);
    }

    /**
     * Id is null and page is 0 for the total request; page is used only by the record request.
     */
    private void  initModel(String Id, int page, final String where ,final IUMLogicListener listener){
        final UMShopFetchBuyCardCenterModel model = new UMShopFetchBuyCardCenterModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) return;
                // Strict check: any result other than Success, not only Error, counts as failure.
                if ((type != OperateType.Fetch) || result != ResultType.Success) {
                    listener.onError(model.getErrorMsg());
                    return;
                }
                listener.onSuccess(model.getData(), model.getOffset(), model.getTotalCount());
            }
        });
        // where only ever holds one of the three constants, so exactly one branch starts a
        // request; a key matching none would start nothing, and the listener would never be
        // called.
        if( StringUtils.isEmpty(where)) return;
        if(where.equals(TOTAL_CARD_CENTER)){
            model.fetchTotalBuyCardCenter();
        }else if(where.equals(ITEME_CARD_CENTER)){
            model.fetchBuyCardCenter(Id);
        }else if(where.equals(CUY_CARD_RECORD)){
            model.fetchBuyCardRecord(Id,page);
        }
    }
    public void fetchOverDuyCard(String cardId, final IUMLogicListener listener){
        final UMShopFetchOverDueBycardModel model = new UMShopFetchOverDueBycardModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }
            @Override
            public void onFinished(OperateType type, ResultType result) {

                if (listener == null) return;
                if (type != OperateType.Fetch||result != ResultType.Success) {
                    listener.onError(model.getErrorMsg());
                    return;
                }
                listener.onSuccess(model.getData(),model.getOffset(),model.getTotalCount());
            }
        });
        model.fetchOverDueCard(cardId);
    }
}
