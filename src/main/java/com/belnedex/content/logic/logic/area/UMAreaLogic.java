/*
 * Loads region data behind a version check. The cached area data and cached version are read
 * first, and then the remote version list is fetched. If the first remote version is newer than
 * the cached one, or nothing is cached, the area data is fetched. On success the new version list
 * is cached and the first area item goes to the listener. The cached data, possibly null, is
 * returned to the caller, and newer data arrives only through the listener.
 */
package com.belnedex.content.logic.logic.area;

import com.belnedex.common.content.beans.area.ResponseAreaData;
import com.belnedex.common.content.beans.area.ResponseAreaVersion;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.UMBaseLogic;
import com.belnedex.content.logic.models.area.UMAreaDataModel;
import com.belnedex.content.logic.models.area.UMAreaVersionModel;

import java.util.List;

public class UMAreaLogic extends UMBaseLogic {
    public ResponseAreaData getAreaData(final IUMLogicListener listener) {
        final UMAreaDataModel areaModel = new UMAreaDataModel();
        final UMAreaVersionModel versionModel = new UMAreaVersionModel();
        final ResponseAreaData areaData = areaModel.getCacheAreaData();
        // Snapshot taken before any fetch; the version callback compares the remote version
        // against this value.
        final long version = versionModel.getCacheVersion();
        versionModel.setListener(new IUMModelListener() {
            @Override
            public void onStarted(IUMModelListener.OperateType type) {
            }

            @Override
            public void onFinished(IUMModelListener.OperateType type, IUMModelListener.ResultType result) {
                if (listener == null) return;
                // An operation other than Fetch, or an Error result, goes to onError; any other
                // result value counts as success.
                if (type != IUMModelListener.OperateType.Fetch || result == IUMModelListener.ResultType.Error) {
                    listener.onError(versionModel.getErrorMsg());
                    return;
                }
                List<ResponseAreaVersion> versionList = versionModel.getAreaVersionData();
                if (versionList != null && versionList.size() > 0) {
                    ResponseAreaVersion responseVersion = versionList.get(0);
                    // Example: cached version 3 and remote version 5 trigger a refetch. Remote
                    // version 3 with cached data present ends here, and the listener gets no
                    // callback.
                    if (responseVersion.getAreaVersion() > version || areaData == null) {
                        final List<ResponseAreaVersion> versionListDB = versionList;
                        areaModel.setListener(new IUMModelListener() {
                            @Override
                            public void onStarted(IUMModelListener.OperateType type) {
                            }

                            @Override
                            public void onFinished(IUMModelListener.OperateType type, IUMModelListener.ResultType result) {
                                if (type != IUMModelListener.OperateType.Fetch || result == IUMModelListener.ResultType.Error) {
                                    listener.onError(areaModel.getErrorMsg());
                                    return;
                                }
                                List<ResponseAreaData> dataList = areaModel.getAreaData();
                                if (dataList != null && dataList.size() > 0) {
                                    // The version is cached only after area data has arrived, so a
                                    // failed or empty area fetch keeps the old version and the
                                    // next call fetches again; an empty list also sends no
                                    // callback.
                                    versionModel.cacheVersionData(versionListDB);
                                    listener.onSuccess(dataList.get(0), areaModel.getOffset(), areaModel.getTotalCount());
                                }
                            }
                        });
                        areaModel.fetchAreaData();
                    }
                }
            }
        });
        versionModel.fetchAreaVersion();
        return areaData;
    }
}
