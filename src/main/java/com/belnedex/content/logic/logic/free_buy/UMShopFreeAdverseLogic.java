/*
 * Loads and saves custom ads and fetches subject lists for the free shop. Ad fetch and save each
 * build a new model per call. The subject list reuses one model held by the instance and takes its
 * region from an address logic created alongside it. Each call sets the free-shop access token and
 * a listener before starting its request. Only a matching operation type with a Success result
 * counts as success.
 */
package com.belnedex.content.logic.logic.free_buy;

import com.belnedex.common.content.beans.param.new_shop.ad.RequestSaveCustomAd;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.logic.new_shop.address.UMAddressV2Logic;
import com.belnedex.content.logic.models.ad.new_shop.UMFetchEditAdModel;
import com.belnedex.content.logic.models.ad.new_shop.UMSaveCustomAdModel;
import com.belnedex.content.logic.models.free_buy.adverse.UMSubjectVoModel;

import java.util.List;

public class UMShopFreeAdverseLogic extends UMBaseLogic {
    /**
     * Held for the life of this object; each fetchSubjectList call sets the token and listener on
     * it again before requesting.
     */
    UMSubjectVoModel subjectVoModel = new UMSubjectVoModel();
    /**
     * Supplies the province, city and county values for the subject request.
     */
    UMAddressV2Logic addressV2Logic = new UMAddressV2Logic();
 public void fetchCustomAd(String id, final IUMLogicListener listener){
     final UMFetchEditAdModel model = new UMFetchEditAdModel();
     model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
     model.setListener(new IUMModelListener() {
         @Override
         public void onStarted(OperateType type) {

         }

         @Override
         public void onFinished(OperateType type, ResultType result) {
             if (listener ==null) return;
             // Fetching an ad for editing must complete as Fetch with Success; anything else
             // reports the model's error message.
             if(type != OperateType.Fetch|| result!= ResultType.Success){
                 listener.onError(model.getErrorMsg());
                 return;
             }
             listener.onSuccess(model.getData(),model.getOffset(),model.getTotalCount());
         }
     });
     model.fetchEditAd(id);
 }
    public void saveCustomAd(List<RequestSaveCustomAd> requestSaveCustomAds, final IUMLogicListener listener){
        final UMSaveCustomAdModel model  = new UMSaveCustomAdModel();
        model.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
        model.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener ==null) return;
                // Saving reports as Add. On success no data comes back, so the response is the
                // boxed Integer 0, with zero offset and total.
                if(type != OperateType.Add|| result!= ResultType.Success){
                    listener.onError(model.getErrorMsg());
                    return;
                }
                listener.onSuccess(0,0,0);
            }
        });
        model.saveCustomAd(requestSaveCustomAds);
    }

   public void fetchSubjectList(List<Integer> channelId, final IUMLogicListener listener){

       subjectVoModel.setAccessToken(UMShopFreeTokenLogic.getInstance().getAccessToken(false));
       subjectVoModel.setListener(new IUMModelListener() {
           @Override
           public void onStarted(OperateType type) {

           }

           @Override
           public void onFinished(OperateType type, ResultType result) {
               if (listener == null) return;
               if ((type != OperateType.Fetch)
                       || result != ResultType.Success) {
                   listener.onError(subjectVoModel.getErrorMsg());
                   return;
               }
               listener.onSuccess(subjectVoModel.getData(), subjectVoModel.getOffset(), subjectVoModel.getTotalCount());
           }
       });
       // The three region values are read from the address logic at the moment this request
       // starts, along with the given channel ids.
       subjectVoModel.fetchSubjectData(addressV2Logic.getUMProvince(),addressV2Logic.getUMCity(),addressV2Logic.getUMCountry(),channelId);
   }
}
