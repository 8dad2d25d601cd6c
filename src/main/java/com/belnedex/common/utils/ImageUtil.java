package com.belnedex.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.belnedex.kernel.UmKernel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Bitmap helpers: decode a drawable resource or an asset, and turn a bitmap into PNG bytes.
 */
public class ImageUtil {

	private static final String TAG = "ImageUtil";

	/**
	 * Decodes the resource's own image data, without density scaling. A resource that is no
	 * image file (a shape, a selector) is drawn into a bitmap of its intrinsic size instead.
	 */
	public static Bitmap readBitmapFromNativ(Context context, int resId) {
		InputStream in = null;
		try {
			in = context.getResources().openRawResource(resId);
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap != null) {
				return bitmap;
			}
		} catch (Exception e) {
			Log.e(TAG, "readBitmapFromNativ: " + e.getMessage());
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				// nothing left to do
			}
		}
		Drawable drawable = context.getResources().getDrawable(resId);
		int width = Math.max(1, drawable.getIntrinsicWidth());
		int height = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The asset decoded, or null when it is missing or no image. */
	public static Bitmap AssetsToBitmap(String assetName) {
		InputStream in = null;
		try {
			in = UmKernel.getInstance().getContext().getAssets().open(assetName);
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			Log.e(TAG, "AssetsToBitmap " + assetName + ": " + e.getMessage());
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				// nothing left to do
			}
		}
	}

	/** PNG bytes of the bitmap; null for no bitmap. */
	public static byte[] bitmapTobyte(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}
}
