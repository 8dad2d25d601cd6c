/*
 * Serves the built-in public food list from bundled JSON assets, cached in one static list shared
 * by every instance. The first fetch with an empty cache loads the file for the current locale and
 * keeps foods that have all three picture names; later fetches return the cache as it is. Private
 * helpers download a picture zip, extract it, then clear the cache so the next fetch rebuilds it.
 */
package com.belnedex.content.logic.dao.publicfood;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.common.content.beans.fridgefood.EveryPublicFoodInfo;
import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMSQLiteDao;
import com.belnedex.common.content.serializers.ISerializer;
import com.belnedex.common.download.DownLoaderTask;
import com.belnedex.common.download.OnCompleteListener;
import com.belnedex.common.download.ZipExtractorTask;
import com.belnedex.common.utils.AssetsUtil;
import com.belnedex.content.logic.serializers.DBSerializer;
import com.belnedex.kernel.UmKernel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地读取文件和下载zip解压数据
 * @Info downLoadPicture:下载文件,zipExtrctorPicture:解压
 *
 */

public class UMLocalPublicFoodDao extends UMSQLiteDao<LocalPublicFoodInfo> {
    /**
     * Shared cache of loaded foods; empty means not yet loaded or cleared after a picture update.
     */
    private static List<LocalPublicFoodInfo> m_List = new ArrayList<LocalPublicFoodInfo>();
    private final String path;

    public UMLocalPublicFoodDao(){
        path = "file:///mnt/sdcard/Food/picture/";
    }

    /**
     * 读取本地文件信息
     */
    @Override
    protected ResponseData _fetch(UMBaseParam param, int offset, int length) {
        // The paging arguments are ignored and the whole list is returned. Loading runs only while
        // the cache is empty, so a load that added nothing is tried again on the next call.
        if (m_List.isEmpty()) {
            try {
                Resources res = UmKernel.getInstance().getContext().getResources();
                Configuration conf = res.getConfiguration();
                // English locales read foods-en.json; any other language reads foods.json.
                boolean isEn = conf.locale.getLanguage().equals("en");
                String path = isEn?"foods-en.json":"foods.json";
                String json = AssetsUtil.getFileContent(path);
                // The JSON is an array of groups, each holding a food list; the groups are
                // flattened into one list.
                List<EveryPublicFoodInfo> everyList = JSON.parseObject(json, new TypeReference<List<EveryPublicFoodInfo>>() {});
                for (EveryPublicFoodInfo item : everyList) {
                    List<LocalPublicFoodInfo> everyPublicFoodInfos = item.getFoodList();
                    for(LocalPublicFoodInfo info:everyPublicFoodInfos){
                        if(!TextUtils.isEmpty(info.getPicUrl_h()) &&
                                !TextUtils.isEmpty(info.getPicUrl_l())&&
                                !TextUtils.isEmpty(info.getPicUrl_m())){
                            info.setPicUrl_h("assets://picture/"+info.getPicUrl_h());
                            info.setPicUrl_l("assets://picture/"+info.getPicUrl_l());
                            info.setPicUrl_m("assets://picture/"+info.getPicUrl_m());
                            m_List.add(info);
                        }
                    }
                }
            } catch(Exception e) {
                // A failure part way leaves the foods added so far in the cache, and since it is
                // then non-empty it is not reloaded later.
                e.printStackTrace();
            }
        }
        ResponseData result = new ResponseData();
        // Every path reports state 000000 and offset 0, with total equal to the cache size and the
        // cache list as data.
        result.setState("000000");
        result.setOffset(0L);
        result.setTotal(m_List.size());
        result.setData(m_List);
        return result;
    }

    @Override
    protected String initDBName() {
        return null;
    }

    @Override
    protected String initDBPrimary() {
        return null;
    }

    @Override
    protected Class<LocalPublicFoodInfo> initClass() {
        return null;
    }

    @Override
    protected ISerializer initSerializer() {
        return new DBSerializer();
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType type, LocalPublicFoodInfo data) {
        return null;
    }
    /**
     * Downloads the picture zip into AssetsUtil.path; on success the listener starts extraction,
     * while errors and progress are only logged.
     */
    private void downLoadPicture(){
        DownLoaderTask dLoad_task = new DownLoaderTask("http://downloads.example/apk/picture.zip", AssetsUtil.path);
        dLoad_task.execute();

        dLoad_task.setOnDownloadListener(new OnCompleteListener() {

            @Override
            public void onSuccess() {
                Log.e("tag", "downLoad:---->Success");
                zipExtrctorPicture();
            }

            @Override
            public void onError() {
                Log.e("tag", "downLoad:---->Fail");
            }

            @Override
            public void onProgress(float f) {
                Log.e("tag", "download progress = "+ (int)f);
            }
        });
    }

    private void zipExtrctorPicture(){
        // Extracts the zip at AssetsUtil.pathZip into AssetsUtil.path; on success the zip is
        // deleted and the cache cleared so the next fetch rebuilds the list.
        ZipExtractorTask zip_task = new ZipExtractorTask(AssetsUtil.pathZip, AssetsUtil.path);
        zip_task.execute();
        zip_task.setOnZipExtractorListener(new OnCompleteListener() {

            @Override
            public void onSuccess() {
                Log.e("tag", "zipExtrctor:---->Success");
                deleteDirByzip();
                m_List.clear();
            }

            @Override
            public void onError() {
                Log.e("tag", "zipExtrctor:---->Fail");
            }

            @Override
            public void onProgress(float f) {
                Log.e("tag", "zipExtrctor progress = "+ (int)f);
            }
        });
    }

    private void deleteDirByzip(){
        try{
            // Deletes the zip if present; a failed delete goes unreported and exceptions are only
            // printed.
            File out = new File(AssetsUtil.pathZip);
            if(out.exists()){
                out.delete();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

    }


}
