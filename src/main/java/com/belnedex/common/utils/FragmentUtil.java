/*
 * Wraps platform FragmentManager transactions on an Activity's fragment manager: replace with or
 * without a back-stack entry, pop, add by tag, and remove.
 */
package com.belnedex.common.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

/**
 * 方便的Fragment操作
 */
public class FragmentUtil {

  public static void replaceFragment(Activity activity, int container, Fragment fragment) {
    FragmentManager fragmentManager = activity.getFragmentManager();
    // commitAllowingStateLoss lets this run after the activity has saved its state, at the cost of
    // losing the change if the activity is restored.
    fragmentManager.beginTransaction().replace(container, fragment)
            .commitAllowingStateLoss();
  }

  public static void replaceFragmentAddToBackStack(Activity activity, int container, Fragment fragment) {
    FragmentManager fragmentManager = activity.getFragmentManager();
    // The unnamed back-stack entry is what popBackStack reverses.
    fragmentManager.beginTransaction().replace(container, fragment).addToBackStack(null)
            .commitAllowingStateLoss();
  }

  public static void popBackStack(Activity activity) {
    activity.getFragmentManager().popBackStack();
  }

  public static void addFragment(Activity activity, int container, String tag, Fragment fragment) {
    FragmentManager fragmentManager = activity.getFragmentManager();
    FragmentTransaction trans = fragmentManager.beginTransaction();
    trans.add(container, fragment, tag);
    // A plain commit throws IllegalStateException once state is saved; removeFragment below
    // swallows such errors, but this method does not.
    trans.commit();
  }

  public static void removeFragment(Activity activity, Fragment fragment) {
    try {
      FragmentManager fragmentManager = activity.getFragmentManager();
      FragmentTransaction trans = fragmentManager.beginTransaction();
      trans.remove(fragment);
      trans.commit();
    } catch (Exception e) {
    }
  }

}
