/*
 * Starts an upload through one model instance and turns the model's finish event into a success or
 * error call on the caller's listener.
 */
package com.belnedex.content.logic.logic.haier;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.haier.UMHaierUploadModel;

public class UMHaierUploadDao extends UMBaseLogic {

    private UMHaierUploadModel m_HaierUploadModel = new UMHaierUploadModel();


    public void upload(int type,String moduleId,String path,final IUMLogicListener listener){
        m_HaierUploadModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if(listener == null){
                    return;
                }
                // Any Add result other than Error counts as success; for example, Success gives
                // onSuccess with an empty string and two zeros.
                if (type == OperateType.Add && result != ResultType.Error){
                    listener.onSuccess("",0,0);
                }else {
                    // Any other type, or an Error result, passes on the model's own error message.
                    listener.onError(m_HaierUploadModel.getErrorMsg());
                }
            }
        });
        m_HaierUploadModel.upload(type,moduleId,path);
    }

}
