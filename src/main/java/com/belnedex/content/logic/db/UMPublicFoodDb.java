/*
 * Serves a read-only list of public foods loaded from a bundled JSON asset. The list is static, so
 * all instances share one copy. getLocalPublicFoodList and fetch each load it on first use while
 * it is empty, then return that same list. The asset is chosen from the language of the app
 * context's current locale, and add, remove and update return null.
 */
package com.belnedex.content.logic.db;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnedex.common.content.beans.fridgefood.LocalPublicFoodInfo;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.db.UMBaseDb;
import com.belnedex.common.utils.AssetsUtil;
import com.belnedex.kernel.UmKernel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UMPublicFoodDb extends UMBaseDb {

    /**
     * Shared by every instance. It stays empty if loading fails, so the next call tries again.
     */
    private static List<LocalPublicFoodInfo> m_List = new ArrayList<LocalPublicFoodInfo>();

    public List<LocalPublicFoodInfo> getLocalPublicFoodList() {
        // Loading runs only while the list is empty, so the language is read at the first
        // successful load and a later locale change does not switch files.
        if (m_List.isEmpty()) {
            String json;
            Locale locale = UmKernel.getInstance().getContext()
                    .getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            // Any locale whose language is en, such as en_US or en_GB, uses foods-en.json; every
            // other language uses foods.json.
            if (language.equals("en")) {
                json = AssetsUtil.getFileContent("foods-en.json");
            } else {
                json = AssetsUtil.getFileContent("foods.json");
            }
            try {
                // The asset holds a list of lists, and the inner lists are joined in order into
                // one flat list: [[a,b],[c]] gives [a,b,c].
                List<List<LocalPublicFoodInfo>> list = JSON.parseObject(json,
                        new TypeReference<List<List<LocalPublicFoodInfo>>>() {
                        });
                for (List<LocalPublicFoodInfo> info : list) {
                    m_List.addAll(info);
                }
            } catch (Exception e) {
                // A parse failure is printed, and the list is returned as it stands.
                e.printStackTrace();
            }
        }
        // The caller gets the shared list itself, so changes to it show up for every instance and
        // in fetch.
        return m_List;
    }

    @Override
    public ResponseData add(UMBaseParam params) {
        // Writes are not handled here: this and the remove and update overrides below return null.
        return null;
    }

    @Override
    public ResponseData remove(UMBaseParam params) {
        return null;
    }

    @Override
    public ResponseData remove(List<UMBaseParam> params) {
        return null;
    }

    @Override
    public ResponseData update(UMBaseParam params) {
        return null;
    }

    @Override
    public ResponseData fetch(UMBaseParam params, int offset, int limit) {
        // The same lazy, language-based load as in getLocalPublicFoodList, filling the same static
        // list.
        if (m_List.isEmpty()) {
            String json;
            Locale locale = UmKernel.getInstance().getContext()
                    .getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            if (language.equals("en")) {
                json = AssetsUtil.getFileContent("foods-en.json");
            } else {
                json = AssetsUtil.getFileContent("foods.json");
            }
            try {
                List<List<LocalPublicFoodInfo>> list = JSON.parseObject(json,
                        new TypeReference<List<List<LocalPublicFoodInfo>>>() {
                        });
                for (List<LocalPublicFoodInfo> info : list) {
                    m_List.addAll(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // params, offset and limit are ignored. The whole list comes back with offset 0, total
        // equal to its size, and state 000000, even when loading failed and the list is empty.
        ResponseData resp = new ResponseData();
        resp.setState("000000");
        resp.setData(m_List);
        resp.setOffset(0L);
        resp.setTotal(m_List.size());
        return resp;
    }

}
