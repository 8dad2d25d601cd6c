/*
 * Serves food pictures to other processes only through call(). query, insert, update and delete do
 * nothing and return null or 0. "getBitmap" returns the asset image as bytes. "copyFile" copies an
 * asset image into the Food folder on external storage and returns its file URI, or the asset path
 * if the copy did not produce a file.
 */
package com.belnedex.common.content.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.belnedex.common.utils.AssetsUtil;
import com.belnedex.common.utils.ImageUtil;
import com.belnedex.content.logic.models.fridgefood.UMPublicFridgeFoodModel;
import com.belnedex.kernel.UmKernel;

import java.io.File;

public class FoodPicContentProvider extends ContentProvider {

    /**
     * The authority is the class's full name, so CONTENT_URI always follows the class.
     */
    public static final String AUTHORITY = FoodPicContentProvider.class
            .getName();
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    public static final String METHOD_GET_BMP = "getBitmap";
    public static final String METHOD_CPY_FILE = "copyFile";

    @Override
    public boolean onCreate() {
        return true;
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
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection,
            String[] selectionArgs) {
        return 0;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();

        // method must be non-null. An unknown method name gets an empty Bundle back.
        if (method.equals(METHOD_GET_BMP)) {
            // arg is the asset path. The image bytes go under "FoodPic".
            result.putByteArray("FoodPic",
                    ImageUtil.bitmapTobyte(ImageUtil.AssetsToBitmap(arg)));

        } else if (method.equals(METHOD_CPY_FILE)) {
            String newPicPath;

            // With extras, the target file name comes from the picUrl_m of the public fridge food
            // named by "foodName". The copy source is still arg.
            if (null != extras) {
                String foodName = extras.getString("foodName");
                String picUrl = UMPublicFridgeFoodModel.getInstance()
                        .searchPublicFridgeFood(foodName)
                        .getPicUrl_m();
                // The substring keeps the leading slash, so a picUrl ending in "/apple.png" gives
                // "<storage>/Food/apple.png". Both picUrl and arg must contain a "/".
                newPicPath = Environment.getExternalStorageDirectory() + "/Food"
                        + picUrl.substring(picUrl.lastIndexOf("/"),
                                picUrl.length());
            } else {
                newPicPath = Environment.getExternalStorageDirectory() + "/Food"
                        + arg.substring(arg.lastIndexOf("/"), arg.length());
            }
            // Set before copying, and replaced below only when the file still does not exist
            // afterwards.
            result.putString("FoodPic", "file://" + newPicPath);

            // An existing file is reused without copying again.
            if (!new File(newPicPath).exists()) {
                AssetsUtil.copyAssetsFileToPath(UmKernel.getInstance()
                        .getContext(), arg, newPicPath);
                // fall back to the asset path when the copy failed
                if (!new File(newPicPath).exists()) {
                    result.putString("FoodPic", arg);
                }
            }
        }
        return result;
    }
}
