package com.belnedex.common.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.belnedex.common.config.UMConfigStorage;
import com.belnedex.common.utils.SharedPrefUtil;

/**
 * Serves the launcher's settings (UMConfigStorage's preferences file) to other processes through
 * call(): "get" answers the value of arg under the key arg, "set" stores extras' value of arg,
 * "clear" wipes the file.
 */
public class UMConfigContentProvider extends ContentProvider {

    public static final String AUTHORITY = UMConfigContentProvider.class.getName();
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        String file = UMConfigStorage.getM_configName();
        Bundle result = new Bundle();
        if ("get".equals(method)) {
            result.putString(arg, SharedPrefUtil.getM_instance().readValue(file, arg));
        } else if ("set".equals(method)) {
            SharedPrefUtil.getM_instance().writeValue(file, arg, extras.getString(arg));
        } else if ("clear".equals(method)) {
            SharedPrefUtil.getM_instance().clearAll(file);
        }
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
