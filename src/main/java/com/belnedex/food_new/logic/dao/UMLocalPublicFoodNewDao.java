/*
 * Serves a food list parsed from a bundled JSON asset instead of querying a database, so the
 * class, table and key hooks return null and only `_fetch` and the serializer do real work.
 * `_fetch` fills the static `m_List` on first use and returns it whole on every call. The private
 * picture helpers form a chain: download an archive, extract it on success, then delete the
 * archive and clear `m_List` so the next `_fetch` parses the asset again.
 */
package com.belnedex.food_new.logic.dao;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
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
import com.belnedex.food_new.beans.response.LocalPublicFoodInfoNew;
import com.belnedex.kernel.UmKernel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UMLocalPublicFoodNewDao extends UMSQLiteDao<LocalPublicFoodInfoNew> {

    /**
     * Static, so one parsed list is shared by every instance; once it holds at least one entry it
     * is never re-parsed until extraction clears it, while a parse that keeps no entries leaves it
     * empty and every fetch retries.
     */
    private static List<LocalPublicFoodInfoNew> m_List = new ArrayList<LocalPublicFoodInfoNew>();
    private final String path = "file:///mnt/sdcard/Food/picture/";
    @Override
    protected Class<LocalPublicFoodInfoNew> initClass() {
        return null;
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
    protected ISerializer initSerializer() {
        return new DBSerializer();
    }

    @Override
    protected UMBaseParam onPreParamByData(IUMBaseDAO.RequestType requestType, LocalPublicFoodInfoNew newData) {
        return null;
    }

    @Override
    protected ResponseData _fetch(UMBaseParam param, int requestType, int offset) {
        // The bundled food list is parsed once from assets and kept in memory
        if (m_List.isEmpty()){
            try {
                String fileName="foods.json";
                // The device locale picks the asset: language "en" loads foods-en.json, and any
                // other language, such as "fr", keeps foods.json.
                String language = UmKernel.getInstance().getContext().getResources().getConfiguration().locale.getLanguage();

                if( language.equals("en")) {
                    fileName="foods-en.json";
                }

                String str = AssetsUtil.getFileContent(fileName);
                // The anonymous TypeReference keeps the generic element type, so fastjson builds
                // LocalPublicFoodInfoNew objects rather than plain JSON maps.
                List<LocalPublicFoodInfoNew> list = JSON.parseObject(str, new TypeReference<List<LocalPublicFoodInfoNew>>() {});
                for (LocalPublicFoodInfoNew foodInfoNew : list){
                    if (!TextUtils.isEmpty(foodInfoNew.getFood_image())){
                        foodInfoNew.setFood_image("assets://picture/"+foodInfoNew.getFood_image());
                        m_List.add(foodInfoNew);
                    }
                }

            }catch (Exception e){
                // A failure part way through the loop keeps the entries already added, and because
                // the list is then non-empty, later fetches return that partial list without
                // retrying.
                e.printStackTrace();
            }
        }
        ResponseData<LocalPublicFoodInfoNew> response = new ResponseData<LocalPublicFoodInfoNew>();
        // The response is built the same way whatever the param, request type or offset: the whole
        // cached list as a single page starting at 0.
        response.setState("000000");
        response.setOffset(0L);
        response.setTotal(m_List.size());
        response.setData(m_List);

        return response;
    }


    /**
     * Downloads the picture archive into AssetsUtil.path and, through the listener, starts
     * extraction only when the download succeeds.
     */
    private void downLoadPicture(){
        String url = "http://apk1.example/apk/picture.zip";
        DownLoaderTask downLoaderTask = new DownLoaderTask(url, AssetsUtil.path);
        downLoaderTask.execute();
        downLoaderTask.setOnDownloadListener(new OnCompleteListener() {
            @Override
            public void onSuccess() {
                Log.e("tag", "downLoad:---->Success");
                zipExtrctorPicture();

            }

            @Override
            public void onError() {
                // On a failed download nothing else happens: no extraction, and the cached list is
                // left as it was.
                Log.e("tag", "downLoad:---->Fail");

            }

            @Override
            public void onProgress(float progress) {
                Log.e("tag", "download progress = " + (int) progress);

            }
        });
    }


    /**
     * Extracts the archive at AssetsUtil.pathZip into AssetsUtil.path; it must run after the
     * download has finished writing that file.
     */
    private void zipExtrctorPicture(){
        ZipExtractorTask downLoaderTask = new ZipExtractorTask(AssetsUtil.pathZip, AssetsUtil.path);
        downLoaderTask.execute();
        downLoaderTask.setOnZipExtractorListener(new OnCompleteListener() {
            @Override
            public void onSuccess() {
                Log.e("tag", "zipExtrctor:---->Success");
                // The archive is removed first, then the cache is cleared so the next `_fetch`
                // rebuilds the list from the asset.
                deleteDirByzip();
                m_List.clear();
            }

            @Override
            public void onError() {
                Log.e("tag", "zipExtrctor:---->Fail");
            }

            @Override
            public void onProgress(float progress) {
                Log.e("tag", "zipExtrctor progress = " + (int) progress);
            }
        });
    }

    /**
     * Removes the downloaded archive if it exists; the result of delete is not checked, and any
     * exception is only printed, so a leftover archive does not stop the chain.
     */
    private void deleteDirByzip(){
        try{
            File zipFile = new File(AssetsUtil.pathZip);
            if (zipFile.exists()){
                zipFile.delete();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
