/*
 * Wraps camera-related models for cloud parameter lookup, bulk index-list update, and index
 * delete, page query and image upload. The three models are created once per instance and reused,
 * and the index model serves three operations. Each method installs a fresh listener on its model
 * before starting the request. Each callback turns the model's completion into a logic callback: a
 * mismatched operation type or an Error result becomes onError with the model's message, and
 * anything else becomes onSuccess.
 */
package com.belnedex.content.logic.logic.camera;

import com.belnedex.common.content.beans.param.camera.RequestCameraInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.camera.UMCameraIndexModel;
import com.belnedex.content.logic.models.camera.UMGetCloudDataModel;
import com.belnedex.content.logic.models.camera.UMUpdateIndexListModel;

import java.util.List;

public class UMCameraLogic extends UMBaseLogic {
    /**
     * Shared by delIndel, queryIndexList and uploadPic; each of them sets its own listener on it
     * just before starting its request.
     */
    private UMCameraIndexModel indexModel;
    private UMUpdateIndexListModel updateIndexListModel;
    private UMGetCloudDataModel getCloudDataModel;
    public UMCameraLogic() {
        indexModel = new UMCameraIndexModel();
        updateIndexListModel = new UMUpdateIndexListModel();
        getCloudDataModel = new UMGetCloudDataModel();
    }

    public void getCloudParam(String uid, final IUMLogicListener listener) {
        getCloudDataModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(IUMModelListener.OperateType type) {

            }

            @Override
            public void onFinished(IUMModelListener.OperateType type, IUMModelListener.ResultType result) {
                if (listener == null) return;
                // Unlike the shop logic classes, only an Error result fails here; any other result
                // with the Fetch type is reported as success.
                if (type != IUMModelListener.OperateType.Fetch || result == IUMModelListener.ResultType.Error) {
                    listener.onError(getCloudDataModel.getErrorMsg());
                    return;
                }
                listener.onSuccess(getCloudDataModel.getData(), getCloudDataModel.getOffset(), getCloudDataModel.getTotalCount());
            }
        });
        // The request starts only after the listener is set, so its completion reaches this
        // listener.
        getCloudDataModel.getCloudData(uid);
    }

    public void updateIndexList(List<RequestCameraInfo> cameras, final IUMLogicListener listener) {
        updateIndexListModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(IUMModelListener.OperateType type) {

            }

            @Override
            public void onFinished(IUMModelListener.OperateType type, IUMModelListener.ResultType result) {
                if (listener == null) return;
                // Expects the Update type. Success carries no payload, so an empty string with
                // zero offset and total is sent.
                if (type != IUMModelListener.OperateType.Update || result == IUMModelListener.ResultType.Error) {
                    listener.onError(updateIndexListModel.getErrorMsg());
                    return;
                }
                listener.onSuccess("", 0, 0);
            }
        });
        updateIndexListModel.updateIndexList(cameras);
    }

    public void delIndel(int index, final IUMLogicListener listener) {
        indexModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(IUMModelListener.OperateType type) {
            }

            @Override
            public void onFinished(IUMModelListener.OperateType type, IUMModelListener.ResultType result) {
                if (listener == null) return;
                // Only a Remove completion counts; any other operation type reported to this
                // listener becomes onError.
                if (type != IUMModelListener.OperateType.Remove || result == IUMModelListener.ResultType.Error) {
                    listener.onError(indexModel.getErrorMsg());
                    return;
                }
                listener.onSuccess("", 0, 0);
            }
        });
        indexModel.delIndex(index);
    }

    public void queryIndexList(int pageIndex, int pageSize, final IUMLogicListener listener) {
        indexModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(IUMModelListener.OperateType type) {
            }

            @Override
            public void onFinished(IUMModelListener.OperateType type, IUMModelListener.ResultType result) {
                if (listener == null) return;
                if (type != IUMModelListener.OperateType.Fetch || result == IUMModelListener.ResultType.Error) {
                    listener.onError(indexModel.getErrorMsg());
                    return;
                }
                // Passes the model's page data with its offset and total count.
                listener.onSuccess(indexModel.getData(), indexModel.getOffset(), indexModel.getTotalCount());
            }
        });
        indexModel.getIndexList(pageIndex, pageSize);
    }

    public void uploadPic(RequestCameraInfo camera, final IUMLogicListener listener) {
        indexModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(IUMModelListener.OperateType type) {

            }

            @Override
            public void onFinished(IUMModelListener.OperateType type, IUMModelListener.ResultType result) {
                if (listener == null) return;
                // The model reports an upload as Add; success sends only an empty string and
                // zeros.
                if (type != IUMModelListener.OperateType.Add || result == IUMModelListener.ResultType.Error) {
                    listener.onError(indexModel.getErrorMsg());
                    return;
                }
                listener.onSuccess("", 0, 0);
            }
        });
        indexModel.uploadImage(camera);
    }
}
