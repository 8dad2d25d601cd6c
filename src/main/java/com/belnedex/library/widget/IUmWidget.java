/*
 * Lifecycle callbacks for a widget; only creation and destruction receive a Context.
 */
package com.belnedex.library.widget;

import android.content.Context;

public interface IUmWidget {
    void onCreate(Context context);
    void onResume();
    void onPause();
    void onDestroy(Context context);
}
