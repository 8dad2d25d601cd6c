package com.belnedex.image;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.belnedex.image.option.DisplayOption;
import com.belnedex.image.option.InitOption;

/**
 * The app's one entry for showing images. init() is called once from the application's onCreate
 * with the loader class and the named options; get().display(...) then shows a url, a path or a
 * drawable id in an ImageView, with a DisplayOption or the key of a named one.
 * <p>
 * Urls may use the schemes "http(s)://", "file://", "assets://path" (a file in the app's assets)
 * and "drawable://id" (a drawable resource), or be a plain file path.
 */
public class UMImage {

    private static final String TAG = "UMImage";

    private static UMImage s_instance;

    private final IImageLoader m_loader;

    private UMImage(IImageLoader loader) {
        m_loader = loader;
    }

    public static synchronized void init(Context context, Class<? extends IImageLoader> loaderClass,
                                         InitOption option) {
        IImageLoader loader;
        try {
            loader = loaderClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create image loader " + loaderClass, e);
        }
        loader.init(context, option);
        s_instance = new UMImage(loader);
    }

    public static synchronized UMImage get() {
        if (s_instance == null) {
            throw new IllegalStateException("UMImage.init has not been called");
        }
        return s_instance;
    }

    public void display(Activity activity, ImageView view, String url, String optionKey) {
        m_loader.display(activity, view, url, getOption(optionKey));
    }

    public void display(Activity activity, ImageView view, String url) {
        m_loader.display(activity, view, url, null);
    }

    public void display(Activity activity, ImageView view, String url, DisplayOption option) {
        m_loader.display(activity, view, url, option);
    }

    public void display(Activity activity, ImageView view, int resId, DisplayOption option) {
        m_loader.display(activity, view, resId, option);
    }

    public void display(ImageView view, String url, String optionKey) {
        m_loader.display(null, view, url, getOption(optionKey));
    }

    public void display(ImageView view, String url, DisplayOption option) {
        m_loader.display(null, view, url, option);
    }

    public void display(ImageView view, String url) {
        m_loader.display(null, view, url, null);
    }

    public void display(ImageView view, int resId) {
        m_loader.display(null, view, resId, null);
    }

    public void display(ImageView view, int resId, DisplayOption option) {
        m_loader.display(null, view, resId, option);
    }

    /**
     * Starts the animation of a gif shown in the view; anything else is left as it is.
     */
    public void startGif(ImageView view) {
        m_loader.startGif(view);
    }

    public void stopGif(ImageView view) {
        m_loader.stopGif(view);
    }

    /**
     * Ends the view's load and frees its gif frames; the view is left empty.
     */
    public void recycleGif(ImageView view) {
        m_loader.recycleGif(view);
    }

    /**
     * An unknown key is logged and the image is shown without an option.
     */
    private DisplayOption getOption(String optionKey) {
        DisplayOption option = m_loader.getOption(optionKey);
        if (option == null) {
            Log.w(TAG, "no display option named " + optionKey);
        }
        return option;
    }
}
