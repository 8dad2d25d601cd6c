/*
 * Serves video data: catalog, hot list, recommendations, video info by catalog, a second
 * recommendation feed and recommendation categories, each backed by its own model field. Four
 * methods install a listener with setListener and then start the fetch. The other two pass the
 * listener directly into their fetch call. Every callback maps results the same way: an Error
 * result or any non-Fetch operation calls onError with an empty message, and otherwise the model's
 * data is returned with its offset and total count. A null caller listener drops the result.
 */
package com.belnedex.content.logic.logic.video;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.iqiyi.UMIqiyiCatalogModel;
import com.belnedex.content.logic.models.iqiyi.UMIqiyiHomePageRecommendModel;
import com.belnedex.content.logic.models.iqiyi.UMIqiyiHotModel;
import com.belnedex.content.logic.models.iqiyi.UMIqiyiRecommendCategoryModel;
import com.belnedex.content.logic.models.iqiyi.UMIqiyiRecommendModel;
import com.belnedex.content.logic.models.iqiyi.UMIqiyiReommendV2Model;
import com.belnedex.content.logic.models.iqiyi.UMIqiyiVideoInfoModel;
import com.belnedex.kernel.UmKernel;

/**
 * 视频类逻辑
 */
public class UMVedioLogic extends UMBaseLogic {
    /**
     * Each model is created per logic instance, so two UMVedioLogic objects do not share listeners
     * through these fields.
     */
    private UMIqiyiCatalogModel m_IqiyiCatalogModel = new UMIqiyiCatalogModel();
    private UMIqiyiHomePageRecommendModel m_IqiyiHomePageRecommendModel = new UMIqiyiHomePageRecommendModel();
    private UMIqiyiHotModel m_IqiyiHotModel = new UMIqiyiHotModel();
    private UMIqiyiRecommendModel m_IqiyiRecommendModel = new UMIqiyiRecommendModel();
    private UMIqiyiVideoInfoModel m_IqiyiVideoModel = new UMIqiyiVideoInfoModel();
    /**
     * Used only by getRecommendVideo, which hands its listener to the fetch call instead of to
     * setListener.
     */
    private UMIqiyiReommendV2Model m_reommendV2Model = new UMIqiyiReommendV2Model();
    /**
     * Used only by fetchRecommendCategory, which, like getRecommendVideo, passes its listener into
     * the fetch call.
     */
    private UMIqiyiRecommendCategoryModel m_recommendCategoryModel = new UMIqiyiRecommendCategoryModel();

    public void getVideoInfoModel(String catalog, int offset, int requestItemNum,
            final IUMLogicListener listener) {
        m_IqiyiVideoModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                // The error test comes first, so an Error result is reported as an error whatever
                // the operation type, and a non-Fetch operation is an error even without an Error
                // result.
                if (result == ResultType.Error || type != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    // The offset and total count are read from the model at callback time, so they
                    // describe the fetch that just finished.
                    listener.onSuccess(m_IqiyiVideoModel.getVideoInfoList(),
                            m_IqiyiVideoModel.getOffset(),
                            m_IqiyiVideoModel.getTotalCount());
                }
            }
        });
        // The first argument is always 0; catalog, offset and item count are passed through
        // unchanged from the caller.
        m_IqiyiVideoModel.fetchVideoInfoByCatalog(0, catalog, offset, requestItemNum);
    }

    public void getHotModel(final IUMLogicListener listener) {
        m_IqiyiHotModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (result == ResultType.Error || type != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    listener.onSuccess(m_IqiyiHotModel.getHotList(),
                            m_IqiyiHotModel.getOffset(), m_IqiyiHotModel.getTotalCount());
                }
            }
        });
        // The hot list takes no arguments, so each call repeats the same request.
        m_IqiyiHotModel.fetchHotList();
    }

    public void getRecommendModel(final IUMLogicListener listener) {
        m_IqiyiRecommendModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (result == ResultType.Error || type != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    listener.onSuccess(m_IqiyiRecommendModel.getRecommendList(),
                            m_IqiyiRecommendModel.getOffset(),
                            m_IqiyiRecommendModel.getTotalCount());
                }
            }
        });
        // Passes the device brand and model reported by UmKernel, so the request depends on the
        // device this runs on, not on caller input.
        m_IqiyiRecommendModel.fetchRecommendList(UmKernel.getInstance().getBrand(), UmKernel
                .getInstance().getModel());
    }

    public void getCatalog(final IUMLogicListener listener) {
        m_IqiyiCatalogModel.setListener(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (result == ResultType.Error || type != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    listener.onSuccess(m_IqiyiCatalogModel.getIqiyiCatalog(),
                            m_IqiyiCatalogModel.getOffset(),
                            m_IqiyiCatalogModel.getTotalCount());
                }
            }
        });
        // The catalog fetch takes no arguments; the result is read with getIqiyiCatalog once the
        // fetch finishes.
        m_IqiyiCatalogModel.fetchIqiyiCatalog();
    }

    public void getRecommendVideo(final IUMLogicListener listener) {
        // The listener goes into the fetch call itself, so this method sets nothing on the model
        // through setListener.
        m_reommendV2Model.fetchRecommendVideo(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (result == ResultType.Error || type != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    // Unlike the other methods, data is read through a generic getData accessor on
                    // the model.
                    listener.onSuccess(m_reommendV2Model.getData(),
                            m_reommendV2Model.getOffset(),
                            m_reommendV2Model.getTotalCount());
                }
            }
        });
    }

    public void fetchRecommendCategory(final IUMLogicListener listener) {
        // Like getRecommendVideo, this passes its listener straight into the fetch rather than
        // installing it on the model first.
        m_recommendCategoryModel.fetchReommendCategory(new IUMModelListener() {

            @Override
            public void onStarted(OperateType type) {

            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                if (listener == null) {
                    return;
                }
                if (result == ResultType.Error || type != OperateType.Fetch) {
                    listener.onError("");
                } else {
                    // Category data, offset and total count come from the category model and
                    // follow the same success rule as every other method here.
                    listener.onSuccess(m_recommendCategoryModel.getData(),
                            m_recommendCategoryModel.getOffset(),
                            m_recommendCategoryModel.getTotalCount());
                }
            }
        });
    }

}
