package com.belnedex.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the chosen corners of a bitmap (DisplayOption.radius and radiusPosition); the cut-off
 * corners become transparent.
 */
class RoundedCornersTransformation extends BitmapTransformation {

    private static final int TOP_LEFT = 0x1000;
    private static final int TOP_RIGHT = 0x0100;
    private static final int BOTTOM_LEFT = 0x0010;
    private static final int BOTTOM_RIGHT = 0x0001;

    private final int m_radius;
    private final int m_position;

    RoundedCornersTransformation(Context context, int radius, int position) {
        super(context);
        m_radius = radius;
        m_position = position;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        float r = m_radius;
        float tl = (m_position & TOP_LEFT) != 0 ? r : 0;
        float tr = (m_position & TOP_RIGHT) != 0 ? r : 0;
        float br = (m_position & BOTTOM_RIGHT) != 0 ? r : 0;
        float bl = (m_position & BOTTOM_LEFT) != 0 ? r : 0;

        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height),
                new float[] {tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public String getId() {
        return "com.belnedex.image.RoundedCorners(radius=" + m_radius + ",position=" + m_position + ")";
    }
}
