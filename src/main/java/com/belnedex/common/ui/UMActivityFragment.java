/*
 * Base fragment for screens hosted by UMFragmentActivity: it hands starting and finishing screens
 * to the object returned by the activity's getUmFragmentMng(), then reports the new foreground
 * fragment through onTopFragmentChanged. The content view is inflated once and cached, so a
 * fragment coming back reuses the same view. For results, startFragmentForResult registers the
 * caller on the newly started fragment, setResult attaches an Intent there, and finish delivers
 * onResult to each caller before the fragment is removed. Before navigating, running enter or exit
 * animators are ended, and startFragment may defer its start by 500 ms through shared pending
 * fields.
 */
package com.belnedex.common.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedex.common.fragment.UmFragmentAnimation;
import com.belnedex.common.fragment.UmFragmentStackEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有需要加载fragment必须继承此类
 */

public abstract class UMActivityFragment extends UMBaseFragment {
    private final static String TAG = "UMActivityFragment";
    /**
     * Lives on the started fragment and is keyed by requestCode; each value holds the caller and
     * the Intent from setResult. A repeated requestCode replaces the earlier caller.
     */
    private Map<Integer, requestFragmentInf> mResults = new HashMap<>();
    /**
     * Kept across onDestroyView, so onCreateView returns the same view and onFirstCreateView runs
     * once per fragment instance.
     */
    private View mFragView;
    /**
     * Last animator built in onCreateAnimator; it stays null until an animated transition, and
     * navigation methods end it if it is still running.
     */
    private Animator mAnimator;

    /**
     * Pending arguments for a deferred startFragment; each deferral overwrites them, so
     * runnableStartFragment only ever starts the latest request.
     */
    private UmFragmentAnimation mAnimation;
    private UMActivityFragment mTopFragment;
    private Class<? extends Fragment> mClass;
    private Intent mIntent;
    private int mResId;

    public Animator getAnimator() {
        return mAnimator;
    }

    /**
     * Pairs a caller fragment with the result Intent; the setters return this so createResult can
     * chain them.
     */
    class requestFragmentInf {
        public UMActivityFragment fragment;
        public Intent intent;

        public requestFragmentInf() {
        }

        public UMActivityFragment getFragment() {
            return fragment;
        }

        public requestFragmentInf setFragment(UMActivityFragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Intent getIntent() {
            return intent;
        }

        public requestFragmentInf setIntent(Intent intent) {
            this.intent = intent;
            return this;
        }
    }

    /**
     * Layout inflated once in onCreateView.
     */
    public abstract int getLayoutResId();

    public void onFirstCreateView(View mFragView) {
    }

    /**
     * Called on the caller by performResult; data is null if the started fragment never called
     * setResult.
     */
    public void onResult(Intent data, int requestCode) {

    }

    /**
     * If nothing was registered for requestCode, get returns null, and the NullPointerException is
     * caught, so the call does nothing.
     */
    public void setResult(Intent data, int requestCode) {
        try {
            requestFragmentInf inf = mResults.get(requestCode);
            inf.setIntent(data);
        } catch (Exception ex) {
        }
    }

    /**
     * Called by startFragmentForResult on the new foreground fragment; the Intent stays null until
     * setResult.
     */
    public void createResult(UMActivityFragment fragment, int requestCode) {
        requestFragmentInf inf = new requestFragmentInf().setFragment(fragment);
        mResults.put(requestCode, inf);
    }

    /**
     * Entries are delivered in HashMap order. An exception in one callback skips the remaining
     * entries, but the map is cleared either way, so each result is delivered at most once.
     */
    private void performResult() {
        try {
            for (Map.Entry<Integer, requestFragmentInf> entry : mResults.entrySet()) {
                requestFragmentInf inf = entry.getValue();
                inf.getFragment().onResult(inf.getIntent(), entry.getKey());
            }
        } catch (Exception ex) {
        }
        mResults.clear();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (mFragView == null) {
            // attachToRoot is false because the framework attaches the returned view to container
            // itself.
            mFragView = inflater.inflate(getLayoutResId(), container, false);
            onFirstCreateView(mFragView);
            Log.d(TAG, "onCreateView");
        }

        return mFragView;
    }

    //模拟真实UI 层次关系
    @Override
    public void onStart() {
        super.onStart();
        // Raises this fragment's container, then raises the foreground fragment's container again
        // so the foreground one stays on top; failures such as a view with no parent yet are only
        // printed.
        try {
            View view = mFragView;
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.bringToFront();
            if (((UMFragmentActivity) getActivity()).getUmFragmentMng().getForegroundFragment() != this) {
                Fragment fragment = ((UMFragmentActivity) getActivity()).getUmFragmentMng().getForegroundFragment();
                ViewGroup topParent = (ViewGroup) fragment.getView().getParent();
                topParent.bringToFront();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public Animator onCreateAnimator(int transit, final boolean enter, int nextAnim) {
        // entry is null when the host is not a UMFragmentActivity or this fragment is not found;
        // then the default animator from super is used.
        UmFragmentStackEntry entry = getActivity() instanceof UMFragmentActivity
                ? ((UMFragmentActivity) getActivity()).getUmFragmentMng().findFragment(this) : null;
        if (entry != null && entry.getAnimation() != null) {
            if (enter) {
                mAnimator = AnimatorInflater.loadAnimator(getActivity(), entry.getAnimation().getEnter());
            } else {
                mAnimator = AnimatorInflater.loadAnimator(getActivity(), entry.getAnimation().getExit());
            }
            // Input is blocked while animating and enabled again in onAnimationEnd.
            mFragView.setEnabled(false);
            mAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    UMActivityFragment.this.onAnimationStart(enter);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    UMActivityFragment.this.onAnimationEnd(enter);
                    mFragView.setEnabled(true);
                    mAnimator.removeAllListeners();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            return mAnimator;
        }
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    /**
     * Hooks called from the animator listener with the enter flag of the transition.
     */
    public void onAnimationStart(boolean isEnter) {

    }

    public void onAnimationEnd(boolean isEnter) {

    }

    /**
     * The shorter overloads fill in a null class or Intent, resId 0 and a null animation.
     */
    public void startFragment(Intent intent, int resId) {
        startFragment(null, intent, resId, null);
    }

    public void startFragment(Intent intent) {
        startFragment(null, intent, 0, null);
    }

    public void startFragment(Intent intent, UmFragmentAnimation animation) {
        startFragment(null, intent, 0, animation);
    }

    public void startFragment(Class<? extends Fragment> clazz, int resId) {
        startFragment(clazz, null, resId, null);
    }

    public void startFragment(Class<? extends Fragment> clazz) {
        startFragment(clazz, null, 0, null);
    }

    public void startFragment(Class<? extends Fragment> clazz, UmFragmentAnimation animation) {
        startFragment(clazz, null, 0, animation);
    }

    public void startFragment(Class<? extends Fragment> clazz, Intent intent) {
        startFragment(clazz, intent, 0, null);
    }

    public void startFragment(Class<? extends Fragment> clazz, Intent intent, UmFragmentAnimation animation) {
        startFragment(clazz, intent, 0, animation);
    }

    public void startFragment(Class<? extends Fragment> clazz, Intent intent, int resId) {
        startFragment(clazz, intent, resId, null);
    }

    //当fragment需要再开启一个fragment的时候，如果当前正在执行动画，则先结束动画并延迟开启
    public void startFragment(Class<? extends Fragment> clazz, Intent intent, int resId, UmFragmentAnimation animation) {
        if (getActivity() instanceof UMFragmentActivity) {
            boolean bIsRuning = false;
            try {
                UMActivityFragment lastfragment = (UMActivityFragment)((UMFragmentActivity) getActivity()).getUmFragmentMng().getForegroundFragment();
                // end() jumps the animator to its final state, which runs onAnimationEnd and
                // enables the view again.
                if (getAnimator() != null && getAnimator().isRunning()) {
                    bIsRuning = true;
                    getAnimator().end();
                }
                if (lastfragment != null && lastfragment.getAnimator() != null && lastfragment.getAnimator().isRunning()) {
                    bIsRuning = true;
                    lastfragment.getAnimator().end();
                }
                // Drops any earlier deferred start, so only the newest request stays pending.
                getView().removeCallbacks(runnableStartFragment);
                // Defers when an animator had to be ended or the foreground fragment is being
                // removed. For example, two calls within 500 ms during an animation lead to only
                // the second one starting.
                if ((lastfragment != null && lastfragment.isRemoving()) || bIsRuning) {
                    mTopFragment = lastfragment;
                    mClass = clazz;
                    mIntent = intent;
                    mResId = resId;
                    mAnimation = animation;
                    // If getView() is null this throws, and the exception is caught and printed,
                    // so nothing starts.
                    getView().postDelayed(runnableStartFragment, 500);
                } else {
                    _startFragment(lastfragment, clazz, intent, resId, animation);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Posted to this fragment's view, so it runs on the UI thread with the fields saved at post
     * time.
     */
    private Runnable runnableStartFragment = new Runnable() {
        @Override
        public void run() {
            _startFragment(mTopFragment, mClass, mIntent, mResId, mAnimation);
        }
    };

    private void _startFragment(UMActivityFragment lastfragment, Class<? extends Fragment> clazz, Intent intent, int resId, UmFragmentAnimation animation) {
        ((UMFragmentActivity) getActivity()).getUmFragmentMng().startFragment(clazz, intent, resId, animation);
        // The foreground fragment is read back after starting and passed to the activity as the
        // new top fragment.
        UMActivityFragment fragment = (UMActivityFragment) ((UMFragmentActivity) getActivity()).getUmFragmentMng().getForegroundFragment();
        ((UMFragmentActivity) getActivity()).onTopFragmentChanged(fragment);
    }

    public void startFragmentForResult(Intent intent, int resId, int requestCode) {
        startFragmentForResult(null, intent, resId, requestCode, null);
    }

    public void startFragmentForResult(Intent intent, int requestCode) {
        startFragmentForResult(null, intent, 0, requestCode, null);
    }

    public void startFragmentForResult(Class<? extends Fragment> clazz, int resId, int requestCode) {
        startFragmentForResult(clazz, null, resId, requestCode, null);
    }

    public void startFragmentForResult(Class<? extends Fragment> clazz, int requestCode) {
        startFragmentForResult(clazz, null, 0, requestCode, null);
    }


    public void startFragmentForResult(Class<? extends Fragment> clazz, Intent intent, int requestCode) {
        startFragmentForResult(clazz, intent, 0, requestCode, null);
    }

    /**
     * Unlike startFragment, this never defers; animators are ended and the start happens at once.
     */
    public void startFragmentForResult(Class<? extends Fragment> clazz, Intent intent, int resId, int requestCode, UmFragmentAnimation animation) {
        if (getActivity() instanceof UMFragmentActivity) {
            try {
                UMActivityFragment lastfragment = (UMActivityFragment)((UMFragmentActivity) getActivity()).getUmFragmentMng().getForegroundFragment();
                if (getAnimator() != null && getAnimator().isRunning()) {
                    getAnimator().end();
                }
                if (lastfragment != null && lastfragment.getAnimator() != null && lastfragment.getAnimator().isRunning()) {
                    lastfragment.getAnimator().end();
                }
                ((UMFragmentActivity) getActivity()).getUmFragmentMng().startFragment(clazz, intent, resId);
                UMActivityFragment fragment = (UMActivityFragment) ((UMFragmentActivity) getActivity()).getUmFragmentMng().getForegroundFragment();
                ((UMFragmentActivity) getActivity()).onTopFragmentChanged(fragment);
                // Registers this fragment on the new foreground one, so when that one finishes,
                // this fragment's onResult gets requestCode. The cast needs the started class to
                // extend UMActivityFragment.
                fragment.createResult(this, requestCode);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void onFinish() {
        Log.v(TAG , "onFinish");
    }

    /**
     * Order matters: the onFinish hook runs first, then results are delivered while callers are
     * still registered, then animators are ended, and only then is this fragment finished and the
     * new foreground one reported.
     */
    public void finish() {
        if (getActivity() instanceof UMFragmentActivity) {
            try {
                onFinish();
                performResult();
                UMActivityFragment lastfragment = (UMActivityFragment)((UMFragmentActivity) getActivity()).getUmFragmentMng().getForegroundFragment();
                if (getAnimator() != null && getAnimator().isRunning()) {
                    getAnimator().end();
                }
                if (lastfragment != null && lastfragment.getAnimator() != null && lastfragment.getAnimator().isRunning()) {
                    lastfragment.getAnimator().end();
                }
                ((UMFragmentActivity) getActivity()).getUmFragmentMng().finishFragment(this);
                lastfragment = (UMActivityFragment) ((UMFragmentActivity) getActivity()).getUmFragmentMng().getForegroundFragment();
                ((UMFragmentActivity) getActivity()).onTopFragmentChanged(lastfragment);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns the Intent stored on this fragment's stack entry; when the host is not a
     * UMFragmentActivity or the lookup throws, it returns a new Intent with an empty action
     * instead.
     */
    public Intent getIntent() {
        if (getActivity() instanceof UMFragmentActivity) {
            try {
                return ((UMFragmentActivity) getActivity()).getUmFragmentMng().findFragment(this).getIntent();
            } catch (Exception ex) {
                ex.printStackTrace();
                return new Intent("");
            }
        }
        return new Intent("");
    }

    @Override
    public void showLoadProgress() {
        showLoadProgress(null);
    }

    public void showLoadProgress(String msg) {
        // Has no effect when the host activity is not a UMFragmentActivity, and the same holds for
        // dismissLoadProgress.
        Activity activity = getActivity();
        if (activity instanceof UMFragmentActivity) {
            ((UMFragmentActivity)activity).showLoadProgress(msg);
        }
    }

    @Override
    public void dismissLoadProgress() {
        Activity activity = getActivity();
        if (activity instanceof UMFragmentActivity) {
            ((UMFragmentActivity)activity).dismissLoadProgress();
        }
    }
}
