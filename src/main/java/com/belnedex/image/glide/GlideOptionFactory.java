package com.belnedex.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.belnedex.image.option.DisplayOption;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The named display options of the app ("default", "gif", "radius32", ...), looked up by
 * UMImage.display(..., key), and the Glide transformations that carry out an option.
 */
public class GlideOptionFactory {

    private final Context m_context;
    private final Map<String, DisplayOption> m_options = new HashMap<String, DisplayOption>();

    public GlideOptionFactory(Context context) {
        m_context = context.getApplicationContext();
    }

    /**
     * Registers an option under a key; a later add with the same key replaces it.
     */
    public void add(String key, DisplayOption option) {
        m_options.put(key, option);
    }

    /**
     * The option registered under the key, or null.
     */
    public DisplayOption get(String key) {
        return m_options.get(key);
    }

    /**
     * The fitting first, then the rounded corners. Empty when the image is to be shown as it is.
     */
    BitmapTransformation[] getTransformations(DisplayOption option, ImageView view) {
        List<BitmapTransformation> list = new ArrayList<BitmapTransformation>();

        DisplayOption.FitOption fit = option.getFitOption();
        if (fit == null) {
            ImageView.ScaleType scaleType = view.getScaleType();
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                list.add(new CenterCrop(m_context));
            } else if (scaleType == ImageView.ScaleType.FIT_CENTER
                    || scaleType == ImageView.ScaleType.FIT_START
                    || scaleType == ImageView.ScaleType.FIT_END) {
                list.add(new FitCenter(m_context));
            }
        } else if (fit == DisplayOption.FitOption.FitCenter) {
            list.add(new FitCenter(m_context));
        }

        if (option.getRadius() > 0) {
            list.add(new RoundedCornersTransformation(m_context, option.getRadius(),
                    option.getRadiusPosition()));
        }
        return list.toArray(new BitmapTransformation[list.size()]);
    }
}
