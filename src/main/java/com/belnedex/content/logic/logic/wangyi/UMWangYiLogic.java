/*
 * Wraps a set of music and radio content models behind callback-style fetch methods for the logic
 * layer. Each public method starts a request on one model held in a field and passes it an
 * anonymous IUMModelListener. When that listener's onFinished fires, it reads the result, offset
 * and total count back from the same model's getters. It then forwards them to the caller's
 * IUMLogicListener as onSuccess, or calls onError with an empty message. The models are created
 * once per logic instance and reused by every call, so each result is read from whatever state the
 * model holds when it reports completion.
 */
package com.belnedex.content.logic.logic.wangyi;

import com.belnedex.common.content.beans.wangyi.WangYiAlbumInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicDetailInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicLyricInfo;
import com.belnedex.common.content.beans.wangyi.WangYiMusicUrlInfo;
import com.belnedex.common.content.beans.wangyi.WangYiRadioProgramInfo;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.wangyi.UMWangYiAlbumModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiMusicDeatilModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiMusicInfoModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiMusicLyricModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiMusicMenuModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiMusicUrlModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiProgramDetailModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiRadioCategroyModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiRadioListModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiRadioProgramModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiRecommendModel;
import com.belnedex.content.logic.models.wangyi.UMWangYiSearchModel;
import com.belnedex.content.logic.models.wangyi.UMWangyiMusicCategroyModel;

import java.util.List;

public class UMWangYiLogic extends UMBaseLogic {

    /**
     * Only this model is public, so outside code can reach the program detail model directly. The
     * models below are private and reachable only through this class's fetch methods.
     */
    public UMWangYiProgramDetailModel programDetailModel = new UMWangYiProgramDetailModel();
    /**
     * One model per kind of request, each built at field initialisation. Repeated calls to the
     * same fetch method share one model and read results from it rather than from the callback
     * arguments.
     */
    private UMWangYiAlbumModel albumModel = new UMWangYiAlbumModel();
    private UMWangyiMusicCategroyModel sheetCategroyModel = new UMWangyiMusicCategroyModel();
    private UMWangYiMusicDeatilModel musicDeatilModel = new UMWangYiMusicDeatilModel();
    private UMWangYiMusicInfoModel sheetMusicListModel = new UMWangYiMusicInfoModel();
    private UMWangYiMusicLyricModel lyricModel = new UMWangYiMusicLyricModel();
    private UMWangYiMusicMenuModel sheetListModel = new UMWangYiMusicMenuModel();
    private UMWangYiMusicUrlModel urlModel = new UMWangYiMusicUrlModel();
    private UMWangYiRadioCategroyModel radioCategroyModel = new UMWangYiRadioCategroyModel();
    private UMWangYiRadioListModel radioListModel = new UMWangYiRadioListModel();
    private UMWangYiRadioProgramModel radioProgramModel = new UMWangYiRadioProgramModel();
    private UMWangYiRecommendModel recommendModel = new UMWangYiRecommendModel();
    private UMWangYiSearchModel searchModel = new UMWangYiSearchModel();

    /**
     * 通过专辑id获取专辑详情
     *
     * @param albumId  专辑id
     * @param listener UIM Logic 回调接口
     */
    public void fetchAlbumDetail(long albumId, final IUMLogicListener listener) {
        // The result is not passed into the callback; onFinished pulls it from albumModel, so the
        // model must already hold the parsed detail by the time it reports Fetch/Success.
        albumModel.fetchAlbumDetail(albumId, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                // The null check runs inside the callback, so the request is still sent when no
                // listener is given; its result is simply discarded.
                if (listener == null) {
                    return;
                }
                // Both conditions must hold; any other operation type, or any non-success result,
                // is reported as onError with an empty string and no further detail.
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    List<WangYiAlbumInfo> response = albumModel.getAlbumDetail();
                    // A null or empty list is turned into an error instead of a success with no
                    // data. For example, a list of size 0 gives onError(""), while a list of size
                    // 3 delivers only element 0 and drops the other two.
                    if (response != null && response.size() > 0) {
                        // The caller receives a single WangYiAlbumInfo object, not a list,
                        // together with the model's offset and total count.
                        listener.onSuccess(albumModel.getAlbumDetail().get(0),
                                albumModel.getOffset(), albumModel.getTotalCount());
                    } else {
                        listener.onError("");
                    }
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 获取歌单的分类列表
     *
     * @param listener UIM Logic 回调接口
     */
    public void fetchSheetCategroy(final IUMLogicListener listener) {
        // Takes no parameters, so the category request is fully decided by the model.
        sheetCategroyModel.fetchWangyiCategroy(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                // Unlike the detail lookups, the list goes to onSuccess without a null or size
                // check. An empty or null category list therefore arrives as a success.
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    listener.onSuccess(sheetCategroyModel.getWangyiCategroyList(),
                            sheetCategroyModel.getOffset(), sheetCategroyModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 通过歌曲id获取歌曲详情
     *
     * @param songId   歌曲id
     * @param listener UIM Logic 回调接口
     */
    public void fetchSongDetail(String songId, final IUMLogicListener listener) {
        // songId is a String here, while the album and sheet lookups take a long id.
        musicDeatilModel.fetchWangYiMusicDetail(songId, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                // The same Fetch-and-Success gate as the album lookup; every other outcome maps to
                // onError("").
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    List<WangYiMusicDetailInfo> response = musicDeatilModel.getMusicDetail();
                    // Only the first detail entry is used. Results beyond index 0 are ignored, and
                    // an empty result becomes an error.
                    if (response != null && response.size() > 0) {
                        listener.onSuccess(response.get(0),
                                musicDeatilModel.getOffset(), musicDeatilModel.getTotalCount());
                    } else {
                        listener.onError("");
                    }
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 通过歌单id获取歌曲列表
     *
     * @param menuId   歌单id
     * @param offset   查询位置
     * @param limit    返回结果数量
     * @param listener UIM Logic 回调接口
     */
    public void fetchSongOfSheet(long menuId, int offset, int limit, final IUMLogicListener listener) {
        // offset and limit go to the model unchanged. The offset later passed to onSuccess is the
        // one the model reports, not necessarily this argument.
        sheetMusicListModel.fetchMusicListByMenuId(menuId, offset, limit, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                // Paging values come from sheetMusicListModel after the fetch, so the caller can
                // use getOffset and getTotalCount to request the next page.
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // The whole song list is delivered, possibly empty, with no unwrapping.
                    listener.onSuccess(sheetMusicListModel.getMusicList(),
                            sheetMusicListModel.getOffset(), sheetMusicListModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 通过歌曲id获取歌曲歌词
     *
     * @param songId   歌曲id
     * @param listener UIM Logic 回调接口
     */
    public void fetchLyric(String songId, final IUMLogicListener listener) {
        // The lyric request reuses the single lyricModel, so results are read from it after
        // completion.
        lyricModel.fetchMusicLyric(songId, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // The getter name is used as the model defines it. The list is reduced to its
                    // first WangYiMusicLyricInfo, or an error if it has none.
                    List<WangYiMusicLyricInfo> response = lyricModel.getMusicLryic();
                    if (response != null && response.size() > 0) {
                        listener.onSuccess(response.get(0),
                                lyricModel.getOffset(), lyricModel.getTotalCount());
                    } else {
                        listener.onError("");
                    }
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 通过歌单分类获取曲目单
     *
     * @param category 获取种类
     * @param order    获取顺序
     * @param offset   查询位置
     * @param limit    返回结果数量
     * @param listener UIM Logic 回调接口
     */
    public void fetchSheetByCategroy(String category, String order, int offset, int limit,
                                     final IUMLogicListener listener) {
        // category and order strings go to the model as given; this class neither checks them nor
        // applies defaults.
        sheetListModel.fetchWangYiMusicMenuByCategroy(category, order, offset, limit, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // The sheet list from the model is forwarded whole, with the model's paging
                    // values, and no emptiness check.
                    listener.onSuccess(sheetListModel.getMusicMenuList(),
                            sheetListModel.getOffset(), sheetListModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 通过歌曲id获取歌曲url
     *
     * @param songId   歌曲id
     * @param bitrate  比特率
     * @param listener UIM Logic 回调接口
     */
    public void fetchUrl(String songId, Integer bitrate, final IUMLogicListener listener) {
        // bitrate is a boxed Integer passed straight to the model, so its handling of a null value
        // is up to the model.
        urlModel.fetchMusicUrl(songId, bitrate, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // Only the first URL entry reaches the caller. An empty or null list becomes
                    // onError("") rather than a success without a URL.
                    List<WangYiMusicUrlInfo> response = urlModel.getMusicUrl();
                    if (response != null && response.size() > 0) {
                        listener.onSuccess(response.get(0),
                                urlModel.getOffset(), urlModel.getTotalCount());
                    } else {
                        listener.onError("");
                    }
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 通过节目id获取对应节目详情
     *
     * @param programId 节目id
     * @param listener  UIM Logic 回调接口
     */
    public void fetchDJProgramDetail(Long programId, final IUMLogicListener listener) {
        // This uses the public programDetailModel, so code outside this class can read the same
        // model's state after the call.
        programDetailModel.fetchProgramDetail(programId, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // getProgram returns a list, but only index 0 is handed to the listener as a
                    // single WangYiRadioProgramInfo.
                    List<WangYiRadioProgramInfo> response = programDetailModel.getProgram();
                    if (response != null && response.size() > 0) {
                        listener.onSuccess(response.get(0),
                                programDetailModel.getOffset(), programDetailModel.getTotalCount());
                    } else {
                        listener.onError("");
                    }
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 获取电台分类
     *
     * @param listener UIM Logic 回调接口
     */
    public void fertchRadioCategory(final IUMLogicListener listener) {
        // The method name is kept as declared. Like the sheet category fetch, it takes no
        // parameters and forwards the model's list as is.
        radioCategroyModel.fetchWangYiRadioCategroy(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // No emptiness check, so an empty category list is reported as a success.
                    listener.onSuccess(radioCategroyModel.getCategroyList(),
                            radioCategroyModel.getOffset(), radioCategroyModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 通过电台分类获取电台list
     *
     * @param cateId   电台分类
     * @param offset   查询位置
     * @param limit    返回结果数量
     * @param listener UIM Logic 回调接口
     */
    public void fetchRadioList(Long cateId, Integer type, int offset, int limit,
                               final IUMLogicListener listener) {
        // This overload filters by cateId and shares radioListModel with the overload below.
        // Overlapping calls to either one both read results from that single model.
        radioListModel.fetchWangYiRadioList(cateId, type, offset, limit, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // The radio list and paging values are read after completion from the model
                    // shared by both overloads.
                    listener.onSuccess(radioListModel.getWangYiRadioList(),
                            radioListModel.getOffset(), radioListModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 获取电台list
     *
     * @param listener UIM Logic 回调接口
     */
    public void fetchRadioList(Integer type, int offset, int limit, final IUMLogicListener listener) {
        // Same as the overload above but without a category id; the model decides what to return
        // from type, offset and limit alone.
        radioListModel.fetchWangYiRadioList(type, offset, limit, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // Identical forwarding to the category overload, reading from the same
                    // radioListModel fields.
                    listener.onSuccess(radioListModel.getWangYiRadioList(),
                            radioListModel.getOffset(), radioListModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 通过电台id获取节目list
     *
     * @param radioId  电台id
     * @param asc      排列顺序
     * @param offset   查询位置
     * @param limit    返回结果数量
     * @param listener UIM Logic 回调接口
     */
    public void fetchProgramOfRadio(Long radioId, Boolean asc, int offset, int limit,
                                    final IUMLogicListener listener) {
        // asc is a boxed Boolean passed through unchanged, with offset and limit, to select the
        // order and page of programs.
        radioProgramModel.fetchRadioProgramList(radioId, asc, offset, limit, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // The full program list is delivered rather than the first entry, unlike the
                    // single-program detail lookup.
                    listener.onSuccess(radioProgramModel.getRadioProgramList(),
                            radioProgramModel.getOffset(), radioProgramModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 获取推荐歌单
     *
     * @param listener UIM Logic 回调接口
     */
    public void fetchRecommendSheet(final IUMLogicListener listener) {
        // Takes no paging arguments, yet the success callback still reports the model's offset and
        // total count.
        recommendModel.fetchRecommendSheet(new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // getData's value goes to the listener unchanged, with no null or size check.
                    listener.onSuccess(recommendModel.getData(),
                            recommendModel.getOffset(), recommendModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
    }

    /**
     * 通过搜索关键字获取相关的结果
     *
     * @param keyWord  关键字
     * @param type     搜索种类
     * @param offset   查询位置
     * @param limit    返回结果数量
     * @param listener UIM Logic 回调接口
     */
    public void searchByKeyWord(String keyWord, Integer type, int offset, int limit,
                                final IUMLogicListener listener) {
        // The search type is passed to the model as given. Whatever that type is, the result is
        // always read back through getMusicMenuList.
        searchModel.fetchMusicMenuBySearch(keyWord, type, offset, limit, new IUMModelListener() {
            @Override
            public void onStarted(OperateType operateType) {

            }

            @Override
            public void onFinished(OperateType operateType, ResultType resultType) {
                if (listener == null) {
                    return;
                }
                if (operateType == OperateType.Fetch && resultType == ResultType.Success) {
                    // Search results and paging values are read from searchModel once onFinished
                    // reports Fetch/Success; an empty result list still counts as a success.
                    listener.onSuccess(searchModel.getMusicMenuList(),
                            searchModel.getOffset(), searchModel.getTotalCount());
                } else {
                    listener.onError("");
                }
            }
        });
    }
}
