package com.belnedex.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.belnedex.image.option.DisplayOption;
import com.belnedex.image.option.InitOption;

/**
 * The image library behind UMImage; UMImage.init makes one from the class it is given.
 */
public interface IImageLoader {

    void init(Context context, InitOption option);

    /**
     * The option registered under the key, or null.
     */
    DisplayOption getOption(String key);

    /**
     * Shows the model (a url or path as a String, a drawable id as an Integer) in the view. With an
     * activity the load ends with that activity; without one it follows the view's context.
     */
    void display(Activity activity, ImageView view, Object model, DisplayOption option);

    void startGif(ImageView view);

    void stopGif(ImageView view);

    void recycleGif(ImageView view);
}
