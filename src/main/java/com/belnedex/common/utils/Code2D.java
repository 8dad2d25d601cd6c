/*
 * Renders a string as a QR code bitmap. ZXing encodes the string into a bit matrix, each set
 * module is painted in the given color, and every other pixel is left transparent.
 */
package com.belnedex.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class Code2D {

	/**
	 * 生成二维 压缩码
	 * 
	 * @param str
	 * @return
	 * @throws WriterException
	 */
	public static Bitmap CreateCode2D(String str) throws WriterException {
		return CreateCode2D(str, Color.BLACK);
	}

	/**
	 * 生成二维 压缩码
	 * 
	 * @param str
	 * @param color
	 * @return Bitmap
	 * @throws WriterException
	 */
	public static Bitmap CreateCode2D(String str, int color)
			throws WriterException {
		Bitmap bitmap = null;

		// The UTF-8 character-set hint makes non-ASCII text, such as Chinese, encode as UTF-8
		// bytes.
		Hashtable hst = new Hashtable();
		hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

		MultiFormatWriter writer = new MultiFormatWriter();
		BitMatrix matrix = writer.encode(str, BarcodeFormat.QR_CODE, 300, 300, hst);
		// 宽、高
		int w = matrix.getWidth(), h = matrix.getHeight();
		// Java zero-fills the array, and ARGB value 0 is fully transparent, so only the dark
		// modules get a color.
		int[] pixels = new int[w * h];

		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// matrix.get(x, y)如果返回true，说明这个点是二维码里面的点
				if (matrix.get(x, y)) {
					pixels[y * w + x] = color;
				}
			}
		}

		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}
}
