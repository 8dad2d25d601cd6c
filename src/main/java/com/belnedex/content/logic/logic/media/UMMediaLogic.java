/*
 * Connects callers to request models for media preferences, recommendations from several sources,
 * and personal collections. Each public method first sets a new IUMModelListener on one model
 * field and then starts that model's request, so the listener is in place before the request is
 * made. When the model finishes, the callback checks the operation type and result. It then passes
 * either the model's data, offset and total count or an error message to the caller's
 * IUMLogicListener. If the caller's listener is null, the result is dropped. Query, add and delete
 * all share one collect model.
 */
package com.belnedex.content.logic.logic.media;

import com.belnedex.common.content.beans.favorite.PreferencesCategoryInfo;
import com.belnedex.common.content.beans.param.RequestCollectParam;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.models.UMCollectModel;
import com.belnedex.content.logic.models.favorite.UMFMRecommendProModel;
import com.belnedex.content.logic.models.favorite.UMMediaPreferenceModel;
import com.belnedex.content.logic.models.favorite.UMPreferenceAllListModel;
import com.belnedex.content.logic.models.favorite.UMPreferenceDefaultListModel;
import com.belnedex.content.logic.models.favorite.UMPreferenceUpdateModel;
import com.belnedex.content.logic.models.favorite.UMYouKuRecommendShowModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiRecommendModel;

import java.util.List;

public class UMMediaLogic {

    /**
     * This field is public, and queryCollect, addCollect and deleteCollect all set their listeners
     * on this one model instance.
     */
    public UMCollectModel collectModel = new UMCollectModel();
    UMYouKuRecommendShowModel recommendShowModel = new UMYouKuRecommendShowModel();
    UMFMRecommendProModel recommendProModel = new UMFMRecommendProModel();
    UMWangYiRecommendModel wangYiRecommendModel = new UMWangYiRecommendModel();
    UMPreferenceUpdateModel updateModel = new UMPreferenceUpdateModel();

    /**
     * The preference models below are private, while the recommendation and update models above
     * have package access.
     */
    private UMMediaPreferenceModel preferenceModel = new UMMediaPreferenceModel();
    private UMPreferenceDefaultListModel preferenceDefaultListModel = new UMPreferenceDefaultListModel();
    private UMPreferenceAllListModel preferenceCategoryListModel = new UMPreferenceAllListModel();


    //---------------------------------获取推荐页展示-------------------------------------------
    public void fetchPreferenceShow(int parentId, final IUMLogicListener listener) {
        // The listener is set before fetchPreferncesShow starts the request, so the finish
        // callback can reach it.
        preferenceModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Only a Fetch that ends in Success delivers data, and the model's getters are
                // read inside the finish callback.
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(preferenceModel.getData(), preferenceModel.getOffset(), preferenceModel.getTotalCount());
                } else {
                    // Any other pairing, such as a Fetch ending in Error, reports an empty error
                    // string, so callers get no failure detail.
                    listener.onError("");
                }
            }
        });
        // parentId is handed to the model unchanged, with no check on its value here.
        preferenceModel.fetchPreferncesShow(parentId);
    }



    //---------------------------------默认偏好-----------------------------------------------
    public void fetchDefaultPreferenceList(final IUMLogicListener listener) {
        // This follows the same pattern as fetchPreferenceShow: the listener is set first, the
        // request takes no parameters, and errors are empty strings.
        preferenceDefaultListModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(preferenceDefaultListModel.getData(), preferenceDefaultListModel.getOffset(), preferenceDefaultListModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
        preferenceDefaultListModel.fetchDefaultPreference();
    }
    public void fetchAllPreferenceList(final IUMLogicListener listener) {
        // The listener goes on the all-categories model, which is separate from the default-list
        // model, so these two fetches do not share a listener.
        preferenceCategoryListModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // A Success result with any type other than Fetch still goes to onError.
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(preferenceCategoryListModel.getData(), preferenceCategoryListModel.getOffset(), preferenceCategoryListModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
        preferenceCategoryListModel.fetchAllPreference();
    }

    //---------------------------------视频推荐-------------------------------------------
    public void fetchRecommendShow(final IUMLogicListener listener) {
        // Video recommendations follow the same Fetch-and-Success rule and use the same empty
        // error string.
        recommendShowModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(recommendShowModel.getData(), recommendShowModel.getOffset(), recommendShowModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
        recommendShowModel.fetchRecommendShow();
    }

    /*
     *---------------------------------电台推荐-------------------------------------------
      */
    public void fetchRecommendProgram(final IUMLogicListener listener) {
        // Program recommendations reuse the same pattern, and fetchProgramList takes no arguments
        // from the caller.
        recommendProModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(recommendProModel.getData(), recommendProModel.getOffset(), recommendProModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
        recommendProModel.fetchProgramList();
    }

    /*
     *---------------------------------网易云推荐-------------------------------------------
      */

    public void fetchRecommendSheet(final IUMLogicListener listener) {
        // Sheet recommendations reuse the pattern, and the listener is set before
        // fetchRecommendSheet because the model reports completion through it.
        wangYiRecommendModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(wangYiRecommendModel.getData(), wangYiRecommendModel.getOffset(), wangYiRecommendModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
        wangYiRecommendModel.fetchRecommendSheet();
    }


    /*
     *---------------------------------更新媒体偏好-------------------------------------------
      */
    public void savePreference(List<PreferencesCategoryInfo> list, final IUMLogicListener listener) {
        // Saving counts as a success only when the model reports OperateType.Fetch with Success;
        // an Add or Update outcome goes to onError.
        updateModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    // Instead of data, the caller receives a fixed success message plus the
                    // model's offset and total count.
                    listener.onSuccess("保存成功", updateModel.getOffset(), updateModel.getTotalCount());
                } else {
                    // Failure carries a fixed failure message, unlike the empty string used by the
                    // fetch methods.
                    listener.onError("保存失败");
                }
            }
        });
        // The list is handed to the model as is; an empty or null list gets no special handling
        // here.
        updateModel.savePreferenceCategory(list);
    }


    //---------------------------------私人收藏-------------------------------------------
    public void queryCollect(String type, int index, int size, final IUMLogicListener listener) {
        // Inside the callbacks, the parameter named type is the operation type and shadows the
        // outer String type.
        collectModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // For example, a Fetch ending in Success gives the caller getData(), getOffset()
                // and getTotalCount() from the shared collect model.
                if (type == OperateType.Fetch && result == ResultType.Success) {
                    listener.onSuccess(collectModel.getData(), collectModel.getOffset(), collectModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
        // index and size are passed straight to the model, with no range check here.
        collectModel.queryCollect(type, index, size);
    }

    public void addCollect(List<RequestCollectParam> list, final IUMLogicListener listener) {
        // Because add, delete and query all use collectModel, the listener set here is the one in
        // place when addCollect runs.
        collectModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // Success requires OperateType.Add, and the offset and total count are sent as
                // zero.
                if (result == ResultType.Success && type == OperateType.Add) {
                    listener.onSuccess("添加成功", 0, 0);
                } else {
                    listener.onError("添加失败");
                }
            }
        });
        collectModel.addCollect(list);
    }

    public void deleteCollect(List<RequestCollectParam> list, final IUMLogicListener listener) {
        // Delete counts as a success only when the model reports OperateType.Update with Success;
        // any other type goes to onError.
        collectModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (result == ResultType.Success && type == OperateType.Update) {
                    listener.onSuccess("删除成功", 0, 0);
                } else {
                    // Failure passes a fixed message rather than the model's own error text.
                    listener.onError("删除失败");
                }
            }
        });
        // The list goes to the model unchanged, and the outcome arrives later through the listener
        // set above.
        collectModel.deleteCollect(list);
    }

}
