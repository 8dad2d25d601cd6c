/*
 * Drives an album screen. fetchAlbumDetail asks the album model for one album. When the result
 * arrives, onNewData passes the album header to the view binder and returns the album's songs as
 * the list rows. setFavorite builds a one-entry collect request from an album and sends it through
 * a separate collect model as an add or a delete, then reports the outcome to the view. There is
 * no paging, since onPageEnd does nothing.
 */
package com.belnedex.presenter.wangyi;

import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.param.RequestCollectParam;
import com.belnedex.common.content.beans.wangyi.WangYiAlbumInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicDetailInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.models.UMCollectModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiAlbumModel;
import com.belnedex.mvp.presenter.UmRecyclerViewPresenter;
import com.belnedex.view.wangyi.IUMWYAlbumViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专辑列表逻辑
 */
public class UMWYAlbumPresenter extends UmRecyclerViewPresenter<IUMWYAlbumViewBinder, WangYiMusicDetailInfo, UMWangYiAlbumModel> {

    /**
     * Created once per presenter. setFavorite replaces its listener on every call, so only the
     * callback from the latest call is attached.
     */
    private UMCollectModel mCollectModel;

    public UMWYAlbumPresenter(IUMWYAlbumViewBinder viewBinder) {
        super(UMWangYiAlbumModel.class, viewBinder);
        mCollectModel = new UMCollectModel();
    }

    @Override
    public List<WangYiMusicDetailInfo> onNewData(Object object) {
        // Starts empty so that any input other than a non-empty list headed by an album yields no
        // rows instead of null.
        List<WangYiMusicDetailInfo> list = new ArrayList<WangYiMusicDetailInfo>();
        if (object instanceof List) {
            List<?> sources = (List<?>) object;
            if (sources != null && sources.size() > 0 && sources.get(0) instanceof WangYiAlbumInfo) {
                WangYiAlbumInfo albuminfo = (WangYiAlbumInfo) sources.get(0);
                // Only the first element is read, and the view receives the album header before
                // the songs are returned as rows.
                getViewBinder().setAlbumInfo(albuminfo);
                list = albuminfo.getSongs();
            }
        }
        return list;
    }

    public void fetchAlbumDetail(long id) {
        getModel().fetchAlbumDetail(id);
    }


    @Override
    public UMFilterContent getContentFilter() {
        return null;
    }

    @Override
    public void onPageEnd() {

    }


    /**
     * The album id is turned into text by string concatenation. The map "type" is fixed at "10"
     * and the request type at "4".
     */
    public void setFavorite(final WangYiAlbumInfo info, final boolean isFavorite) {
        RequestCollectParam param = new RequestCollectParam();
        param.setType("4");
        Map<String, String> map = new HashMap<String, String>();
        map.put("img", info.getCoverUrl());
        map.put("id", "" + info.getId());
        map.put("title", info.getName());
        map.put("type", "10");
        map.put("desc", info.getDescription());
        param.setInfoMap(map);
        List<RequestCollectParam> list = new ArrayList<RequestCollectParam>();
        list.add(param);
        mCollectModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(OperateType type) {
            }

            @Override
            public void onFinished(OperateType type, ResultType result) {
                // Sends success only when the result equals Success, together with the requested
                // state, so the view can tell whether an add or a delete finished.
                getViewBinder().onFavorite(result == ResultType.Success, isFavorite);
            }
        });
        // True adds the album to the collection and false deletes it, using the same one-entry
        // list either way.
        if (isFavorite)
            mCollectModel.addCollect(list);
        else mCollectModel.deleteCollect(list);
    }
}
