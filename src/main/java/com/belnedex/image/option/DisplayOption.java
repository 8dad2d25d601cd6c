package com.belnedex.image.option;

import android.graphics.Bitmap;

/**
 * How one image is shown: the picture while loading and on failure, rounded corners, how it is
 * fitted into the view, and whether it is decoded as an animated gif or as a still bitmap. Every
 * setter returns the option itself so calls can be chained. One option may be shared by many
 * views; asGif() and asBitmap() switch the decoding of that shared option.
 */
public class DisplayOption {

    /**
     * How the picture is fitted into its view. Left unset, the view's scale type decides
     * (CENTER_CROP crops, the FIT_* types fit inside).
     */
    public enum FitOption {
        /** Shown at its own size, not scaled to the view. */
        None,
        /** Scaled down to fit inside the view, keeping its proportions. */
        FitCenter
    }

    private static final int DECODE_AUTO = 0;
    private static final int DECODE_GIF = 1;
    private static final int DECODE_BITMAP = 2;

    private int m_radius;
    private int m_radiusPosition = 0x1111;
    private int m_loadingImageRes;
    private int m_errorImageRes;
    private int m_decodeAs = DECODE_AUTO;
    private Bitmap.Config m_bitmapConfig;
    private FitOption m_fitOption;

    /**
     * Corner radius in pixels; 0 leaves the corners square.
     */
    public DisplayOption radius(int radius) {
        m_radius = radius;
        return this;
    }

    /**
     * Which corners the radius rounds, one hex digit per corner: 0x1000 top left, 0x0100 top
     * right, 0x0010 bottom left, 0x0001 bottom right, added up (0x1111 = 4369 all four, 0x1100 =
     * 4352 the top two). All four unless set.
     */
    public DisplayOption radiusPosition(int radiusPosition) {
        m_radiusPosition = radiusPosition;
        return this;
    }

    /**
     * Drawable shown while the image loads, and also on failure when no error image is set.
     */
    public DisplayOption loadingImageRes(int resId) {
        m_loadingImageRes = resId;
        return this;
    }

    public DisplayOption errorImageRes(int resId) {
        m_errorImageRes = resId;
        return this;
    }

    /**
     * Decodes the image as an animated gif; a source that is not a gif then fails and shows the
     * error (or loading) image.
     */
    public DisplayOption asGif() {
        m_decodeAs = DECODE_GIF;
        return this;
    }

    /**
     * Decodes the image as a still bitmap; of a gif only the first frame is shown.
     */
    public DisplayOption asBitmap() {
        m_decodeAs = DECODE_BITMAP;
        return this;
    }

    /**
     * Pixel format of the decoded bitmap: ARGB_8888 keeps transparency, the loader's default is
     * RGB_565. Setting it decodes a still bitmap unless asGif() is set.
     */
    public DisplayOption bitmapConfig(Bitmap.Config config) {
        m_bitmapConfig = config;
        return this;
    }

    public DisplayOption fitOption(FitOption fitOption) {
        m_fitOption = fitOption;
        return this;
    }

    public int getRadius() {
        return m_radius;
    }

    public int getRadiusPosition() {
        return m_radiusPosition;
    }

    public int getLoadingImageRes() {
        return m_loadingImageRes;
    }

    public int getErrorImageRes() {
        return m_errorImageRes;
    }

    public boolean isGif() {
        return m_decodeAs == DECODE_GIF;
    }

    public boolean isBitmap() {
        return m_decodeAs == DECODE_BITMAP || (m_decodeAs == DECODE_AUTO && m_bitmapConfig != null);
    }

    public Bitmap.Config getBitmapConfig() {
        return m_bitmapConfig;
    }

    public FitOption getFitOption() {
        return m_fitOption;
    }
}
