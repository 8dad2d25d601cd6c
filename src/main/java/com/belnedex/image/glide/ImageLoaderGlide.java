package com.belnedex.image.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.belnedex.image.IImageLoader;
import com.belnedex.image.option.DisplayOption;
import com.belnedex.image.option.InitOption;
import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * UMImage's loader on Glide 3.
 */
public class ImageLoaderGlide implements IImageLoader {

    private static final String SCHEME_DRAWABLE = "drawable://";
    private static final String SCHEME_ASSETS = "assets://";

    private static final DisplayOption NO_OPTION = new DisplayOption();

    private GlideOptionFactory m_optionFactory;
    private final Handler m_mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context, InitOption option) {
        if (option != null && option.getOptionFactory() != null) {
            m_optionFactory = option.getOptionFactory();
        } else {
            m_optionFactory = new GlideOptionFactory(context);
        }
    }

    @Override
    public DisplayOption getOption(String key) {
        return m_optionFactory.get(key);
    }

    @Override
    public void display(final Activity activity, final ImageView view, final Object model,
                        final DisplayOption option) {
        if (view == null) {
            return;
        }
        // Glide starts loads on the main thread only.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            m_mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    display(activity, view, model, option);
                }
            });
            return;
        }
        // A finished screen takes no more loads.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }

        RequestManager manager = activity != null ? Glide.with(activity) : Glide.with(view.getContext());
        DisplayOption opt = option != null ? option : NO_OPTION;

        Object source = toSource(model);
        int errorRes = opt.getErrorImageRes();
        if (errorRes == 0 && source instanceof Integer) {
            // A drawable Glide cannot decode (an XML shape, a selector) is then shown as it is.
            errorRes = (Integer) source;
        }

        DrawableTypeRequest<?> request = source instanceof Integer
                ? manager.load((Integer) source) : manager.load((String) source);
        BitmapTransformation[] transformations = m_optionFactory.getTransformations(opt, view);

        GenericRequestBuilder<?, ?, ?, ?> builder;
        if (opt.isGif()) {
            GifRequestBuilder<?> gif = request.asGif();
            if (transformations.length > 0) {
                gif.transformFrame(transformations);
            } else {
                gif.dontTransform();
            }
            builder = gif;
        } else if (opt.isBitmap()) {
            BitmapRequestBuilder<?, Bitmap> bitmap = request.asBitmap();
            if (opt.getBitmapConfig() != null) {
                bitmap.format(opt.getBitmapConfig() == Bitmap.Config.ARGB_8888
                        ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565);
            }
            if (transformations.length > 0) {
                bitmap.transform(transformations);
            } else {
                bitmap.dontTransform();
            }
            builder = bitmap;
        } else {
            if (transformations.length > 0) {
                request.bitmapTransform(transformations);
            } else {
                request.dontTransform();
            }
            builder = request;
        }
        if (opt.getLoadingImageRes() != 0) {
            builder.placeholder(opt.getLoadingImageRes());
        }
        if (errorRes != 0) {
            builder.error(errorRes);
        }
        builder.into(view);
    }

    /**
     * "drawable://id" becomes the drawable id, "assets://path" Android's asset url; other strings
     * (http, file urls, plain paths) go to Glide as they are.
     */
    private Object toSource(Object model) {
        if (model instanceof String) {
            String url = (String) model;
            if (url.startsWith(SCHEME_DRAWABLE)) {
                try {
                    return Integer.valueOf(url.substring(SCHEME_DRAWABLE.length()));
                } catch (NumberFormatException e) {
                    return url;
                }
            }
            if (url.startsWith(SCHEME_ASSETS)) {
                return "file:///android_asset/" + url.substring(SCHEME_ASSETS.length());
            }
        }
        return model;
    }

    @Override
    public void startGif(ImageView view) {
        Animatable gif = getGif(view);
        if (gif != null && !gif.isRunning()) {
            gif.start();
        }
    }

    @Override
    public void stopGif(ImageView view) {
        Animatable gif = getGif(view);
        if (gif != null && gif.isRunning()) {
            gif.stop();
        }
    }

    @Override
    public void recycleGif(ImageView view) {
        if (view != null) {
            Glide.clear(view);
        }
    }

    /**
     * The animated drawable in the view; a cross-fade leaves it as the top layer of a
     * TransitionDrawable.
     */
    private Animatable getGif(ImageView view) {
        if (view == null) {
            return null;
        }
        Drawable drawable = view.getDrawable();
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            drawable = layers.getNumberOfLayers() > 0
                    ? layers.getDrawable(layers.getNumberOfLayers() - 1) : null;
        }
        return drawable instanceof Animatable ? (Animatable) drawable : null;
    }
}
