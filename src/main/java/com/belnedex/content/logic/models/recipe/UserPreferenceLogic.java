/*
 * Adapts four user-preference models to IUMLogicListener callbacks. Each public method installs an
 * anonymous IUMModelListener on its model and then starts the request. When onFinished reports
 * Success, the listener passes the model's getData() to onSuccess with both trailing arguments 0;
 * otherwise it calls onError with an empty string, and onStarted is ignored. Each model is a field
 * created once per instance, so a second call to the same method replaces the listener set by the
 * first.
 */
package com.belnedex.content.logic.models.recipe;

import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.beans.param.recipe.user.RequestUserPreference;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.models.recipe.user.UMFetchPreferenceModel;
import com.belnedex.content.logic.models.recipe.user.UMFetchPreferenceUserModel;
import com.belnedex.content.logic.models.recipe.user.UMFetchUserModel;
import com.belnedex.content.logic.models.recipe.user.UMPreferenceSaveModel;

import java.util.List;

/**
 * 菜谱中设置喜欢的类别
 */
public class UserPreferenceLogic {


    /**
     * One model per operation, created when this object is built and reused for every call.
     */
    UMFetchPreferenceModel umFetchPreferenceModel = new UMFetchPreferenceModel();
    UMFetchPreferenceUserModel umFetchPreferenceUserModel = new UMFetchPreferenceUserModel();
    UMFetchUserModel umFetchUserModel = new UMFetchUserModel();
    UMPreferenceSaveModel umPreferenceSaveModel = new UMPreferenceSaveModel();


    public void fetchPreference(final IUMLogicListener iUMLogicListener) {

        // The listener is installed before fetchData so that it is in place when the request
        // starts.
        umFetchPreferenceModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                // Only Success counts; any other ResultType goes to onError.
                if(resultType == ResultType.Success){
                    // getData is read when the request finishes, and the two trailing zeros are
                    // fixed values.
                    iUMLogicListener.onSuccess(umFetchPreferenceModel.getData(),0,0);

                }else{
                    // The error message passed on is always empty, whatever the failure.
                    iUMLogicListener.onError("");
                }
            }
        });

        umFetchPreferenceModel.fetchData();

    }


    /**
     * userID is passed to fetchData unchecked.
     */
    public void fetchPreferenceForUser(String userID, final IUMLogicListener iUMLogicListener) {

        umFetchPreferenceUserModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if(resultType == ResultType.Success){
                    iUMLogicListener.onSuccess(umFetchPreferenceUserModel.getData(),0,0);
                }else{
                    iUMLogicListener.onError("");
                }
            }
        });

        umFetchPreferenceUserModel.fetchData(userID);

    }

    /**
     * Takes no user argument; the same success and error mapping applies.
     */
    public void fetchUser(final IUMLogicListener iUMLogicListener) {
         umFetchUserModel.setListener(new IUMModelListener() {
              @Override
              public void onStarted(OperateType operateType) {

              }

              @Override
              public void onFinished(OperateType operateType, ResultType resultType) {
                  if(resultType == ResultType.Success){
                      iUMLogicListener.onSuccess(umFetchUserModel.getData(),0,0);
                  }else{
                      iUMLogicListener.onError("");
                  }
              }
          });

        umFetchUserModel.fetchData();

    }








    /**
     * Saves either a single parameter or a list: the list is used only when umBaseParam is null.
     */
    public void savePreference(UMBaseParam umBaseParam,List<RequestUserPreference> requestUserPreferences, final IUMLogicListener iUMLogicListener) {

        umPreferenceSaveModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if(resultType == ResultType.Success){
                    // On success, passes the save model's getData() on to the caller.
                    iUMLogicListener.onSuccess(umPreferenceSaveModel.getData(),0,0);
                }else{
                    iUMLogicListener.onError("");
                }
            }
        });


        // For (p, list) only saveData(p) runs and the list is ignored; for (null, list)
        // saveData(list) runs, even if that list is also null.
        if (umBaseParam != null) {
            umPreferenceSaveModel.saveData(umBaseParam);
        }else{
            umPreferenceSaveModel.saveData(requestUserPreferences);

        }


    }


}
