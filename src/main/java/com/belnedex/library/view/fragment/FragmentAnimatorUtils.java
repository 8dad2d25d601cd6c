/*
 * Swaps fragments inside one container with a chosen animation, using a table built in the
 * constructor that maps each FragmentAnimatorType to enter, exit, pop-enter and pop-exit animator
 * resources. replaceFragment stores the fragments, container and type in fields and opens a
 * transaction; most types replace and commit it at once. The SLIDING type runs a multi-step
 * sequence instead: slideBack tilts and shrinks the first fragment's view, the held transaction
 * then adds the second fragment on top, and when that entry is popped onBackStackChanged calls
 * slideForward to restore the first view. mIsAnimating and mDidSlideOut carry that sequence across
 * these callbacks.
 */
package com.belnedex.library.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.view.View;

import com.belnedex.library.view.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as a back-stack listener only during a SLIDING switch: switchFragments registers it and
 * slideForward removes it.
 */
public class FragmentAnimatorUtils implements FragmentManager.OnBackStackChangedListener {

    /**
     * Must be an Activity when SLIDING is used, because switchFragments and slideForward cast it
     * to reach the activity's fragment manager.
     */
    private Context mCtx;
    private FragmentManager mFragmentManager;
    /**
     * On the SLIDING path this stays uncommitted until slideBack's animation ends, and the end
     * listener reads this field then, so another replaceFragment call in between would replace it.
     */
    private FragmentTransaction mFragmentTransaction;

    private int mLayoutId;
    /**
     * Read only by slideBack and slideForward, which animate its view; non-SLIDING replacements
     * never touch it, so it may be null there.
     */
    private Fragment mFirstFragment;
    private Fragment mSecondFragment;
    /**
     * Latest type passed to replaceFragment; onBackStackChanged acts only while it is SLIDING.
     */
    private FragmentAnimatorType mFragmentAnimatorType;


    /**
     * Null values, and types with no entry, make get return null, so no custom animations are set
     * for them.
     */
    private Map<FragmentAnimatorType, Animation> mAnimationMap;
    /**
     * True from the start of slideBack until the back-stack entry it leads to is reported, so that
     * first change does not trigger slideForward.
     */
    private Boolean        mDidSlideOut = false;
    /**
     * Set when a SLIDING switch starts and cleared only when slideForward's animation ends, so
     * further SLIDING calls return early while the second fragment is shown.
     */
    private Boolean        mIsAnimating  = false;


    public FragmentAnimatorUtils(Context context, FragmentManager fragmentManager) {
        mCtx = context;
        mFragmentManager = fragmentManager;

        mAnimationMap = new HashMap<>();
        mAnimationMap.put(FragmentAnimatorType.FADE, new Animation(
                android.R.animator.fade_in, 
                android.R.animator.fade_out,
                android.R.animator.fade_in,
                android.R.animator.fade_out));
        mAnimationMap.put(FragmentAnimatorType.SCALE_X,         new Animation(R.animator.scale_x_enter, R.animator.scale_x_exit, R.animator.scale_x_enter, R.animator.scale_x_exit));
        mAnimationMap.put(FragmentAnimatorType.SCALE_Y,         new Animation(R.animator.scale_y_enter, R.animator.scale_y_exit, R.animator.scale_y_enter, R.animator.scale_y_exit));
        mAnimationMap.put(FragmentAnimatorType.SCALE_XY,        new Animation(R.animator.scale_xy_enter, R.animator.scale_xy_exit, R.animator.scale_xy_enter, R.animator.scale_xy_exit));
        // Each entry lists enter, exit, popEnter, popExit in that order; for the flips the pop
        // pair uses the opposite rotation signs, so going back turns the other way.
        mAnimationMap.put(FragmentAnimatorType.FLIP_HORIZONTAL, new Animation(R.animator.flip_horizontal_180_to_0, R.animator.flip_horizontal_0_to_neg_180, R.animator.flip_horizontal_neg_180_to_0, R.animator.flip_horizontal_0_to_180));
        mAnimationMap.put(FragmentAnimatorType.FLIP_VERTICAL,   new Animation(R.animator.flip_vertical_180_to_0, R.animator.flip_vertical_0_to_neg_180, R.animator.flip_vertical_neg_180_to_0, R.animator.flip_vertical_0_to_180));
        mAnimationMap.put(FragmentAnimatorType.SLIDE_VERTICAL_TO_TOP, new Animation(R.animator.slide_vertical_bottom_to_middle,   R.animator.slide_vertical_middle_to_top,     R.animator.slide_vertical_top_to_middle,    R.animator.slide_vertical_middle_to_bottom));
        mAnimationMap.put(FragmentAnimatorType.SLIDE_VERTICAL_TO_BOTTOM, new Animation(R.animator.slide_vertical_top_to_middle,   R.animator.slide_vertical_middle_to_bottom,  R.animator.slide_vertical_bottom_to_middle,  R.animator.slide_vertical_middle_to_top));
        mAnimationMap.put(FragmentAnimatorType.SLIDE_HORIZONTAL_TO_LEFT, new Animation(R.animator.slide_horizontal_right_to_middle, R.animator.slide_horizontal_middle_to_left,  R.animator.slide_horizontal_left_to_middle,  R.animator.slide_horizontal_middle_to_right));
        mAnimationMap.put(FragmentAnimatorType.SLIDE_HORIZONTAL_TO_RIGHT, new Animation(R.animator.slide_horizontal_left_to_middle,  R.animator.slide_horizontal_middle_to_right, R.animator.slide_horizontal_right_to_middle, R.animator.slide_horizontal_middle_to_left));
        // These pair a horizontal enter with a vertical exit or the reverse, and the pop pair
        // reverses each so popping retraces the push.
        mAnimationMap.put(FragmentAnimatorType.SLIDE_HORIZONTAL_PUSH_TOP, new Animation(R.animator.slide_horizontal_right_to_middle, R.animator.slide_vertical_middle_to_top, R.animator.slide_vertical_top_to_middle, R.animator.slide_horizontal_middle_to_right));
        mAnimationMap.put(FragmentAnimatorType.SLIDE_VERTICAL_PUSH_LEFT, new Animation(R.animator.slide_vertical_bottom_to_middle, R.animator.slide_horizontal_middle_to_left, R.animator.slide_horizontal_left_to_middle, R.animator.slide_vertical_middle_to_bottom));

        mAnimationMap.put(FragmentAnimatorType.GLIDE, new Animation(
                R.animator.glide_horizontal_right_to_middle,
                R.animator.glide_horizontal_middle_to_right,
                R.animator.glide_horizontal_right_to_middle,
                R.animator.glide_horizontal_middle_to_right));
        mAnimationMap.put(FragmentAnimatorType.STACK, new Animation(
                R.animator.stack_xy_enlarge, 
                R.animator.stack_middle_to_left, 
                R.animator.stack_left_to_middle, 
                R.animator.stack_xy_narrow));
        mAnimationMap.put(FragmentAnimatorType.CUBE, new Animation(
                R.animator.cube_right_to_middle,
                R.animator.cube_midlle_to_left,
                R.animator.cube_left_to_middle,
                R.animator.cube_middle_to_right));
        mAnimationMap.put(FragmentAnimatorType.ROTATE_DOWN, new Animation(
                R.animator.rotate_down_right_to_middle,
                R.animator.rotate_down_middle_to_left,
                R.animator.rotate_down_left_to_middle,
                R.animator.rotate_down_middle_to_right));
        mAnimationMap.put(FragmentAnimatorType.ROTATE_UP, new Animation(
                R.animator.rotate_up_right_to_middle,
                R.animator.rotate_up_middle_to_left,
                R.animator.rotate_up_left_to_middle,
                R.animator.rotate_up_middle_to_right));
        mAnimationMap.put(FragmentAnimatorType.ACCORDION, new Animation(
                R.animator.accordion_right_to_middle,
                R.animator.accordion_x_narrow,
                R.animator.accordion_x_enlarge,
                R.animator.accordion_middle_to_right));
        mAnimationMap.put(FragmentAnimatorType.TABLE_HORIZONTAL, new Animation(
                R.animator.table_horizontal_right_in,
                R.animator.table_horizontal_left_out,
                R.animator.table_horizontal_left_int,
                R.animator.table_horizontal_right_out));
        mAnimationMap.put(FragmentAnimatorType.TABLE_VERTICAL, new Animation(
                R.animator.table_vertical_right_in,
                R.animator.table_vertical_left_out,
                R.animator.table_vertical_left_int,
                R.animator.table_vertical_right_out));
        mAnimationMap.put(FragmentAnimatorType.ZOOM_FROM_LEFT_CORNER, new Animation(
                R.animator.zoom_from_left_corner_right_in,
                R.animator.zoom_from_left_corner_left_out,
                R.animator.zoom_from_left_corner_left_in,
                R.animator.zoom_from_left_corner_right_out));
        mAnimationMap.put(FragmentAnimatorType.ZOOM_FROM_RIGHT_CORNER, new Animation(
                R.animator.zoom_from_right_corner_right_in,
                R.animator.zoom_from_right_corner_left_out,
                R.animator.zoom_from_right_corner_left_in,
                R.animator.zoom_from_right_corner_right_out));
        // SLIDING never reaches the map lookup, because replaceFragment branches off before it.
        mAnimationMap.put(FragmentAnimatorType.SLIDING, null);
        mAnimationMap.put(FragmentAnimatorType.NONE, null);
    }

    /**
     * Adds no back-stack entry, except on the SLIDING path, which always adds one.
     */
    public void replaceFragment(Fragment first, Fragment second, int resId, FragmentAnimatorType type) {
        replaceFragment(first, second, resId, type, false);
    }

    /**
     * Passes null as the first fragment, which only the SLIDING animations read.
     */
    public void replaceFragment(Fragment fragment, int resId, FragmentAnimatorType type, boolean addBackStack) {
        replaceFragment(null, fragment, resId, type, addBackStack);
    }

    public void replaceFragment(Fragment first, Fragment second, int resId, FragmentAnimatorType type, boolean addBackStack) {
        mFirstFragment = first;
        mSecondFragment = second;
        mLayoutId = resId;
        mFragmentAnimatorType = type;

        // A transaction is opened on every call, even when nothing is committed because the second
        // fragment is already visible.
        mFragmentTransaction = mFragmentManager.beginTransaction();

        // SLIDING queues nothing here and commits nothing yet; switchFragments adds the second
        // fragment to the same held transaction and commits it once the first fragment has slid
        // back. This path ignores addBackStack: the entry is always added.
        if (type.getValue() == FragmentAnimatorType.SLIDING.getValue()) {
            switchFragments();
        } else if (!mSecondFragment.isVisible()){
            Animation anim = mAnimationMap.get(type);
            if (anim != null) {
                // popEnter and popExit only take effect when this entry is later popped, which
                // needs addBackStack.
                mFragmentTransaction.setCustomAnimations(anim.enter, anim.exit, anim.popEnter, anim.popExit);
            }
            mFragmentTransaction.replace(mLayoutId, mSecondFragment);
            if (addBackStack) {
                mFragmentTransaction.addToBackStack(null);
            }
            mFragmentTransaction.commitAllowingStateLoss();
        }

    }

    /**
     * When the given manager is the activity's own, this pop reaches onBackStackChanged and so
     * starts slideForward on the SLIDING path.
     */
    public void back() {
        mFragmentManager.popBackStack();
    }

    /**
     * Registers this as a listener on every call, before the mIsAnimating guard, then runs one
     * step of the SLIDING sequence.
     */
    private void switchFragments() {

        ((Activity) mCtx).getFragmentManager().addOnBackStackChangedListener(this);

        // A switch is still in progress; mIsAnimating is cleared only at the end of slideForward.
        if(this.mIsAnimating) {  return; }

        this.mIsAnimating = true;

        // Clearing mDidSlideOut before popping lets the resulting onBackStackChanged run
        // slideForward instead of only consuming the change.
        if(this.mDidSlideOut){
            this.mDidSlideOut = false;
            ((Activity) mCtx).getFragmentManager().popBackStack();
        } else {
            // Set before the animation so the back-stack change caused by the commit below is
            // consumed rather than sliding the first fragment forward at once.
            this.mDidSlideOut = true;
            slideBack(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // No exit animation is given and add is used instead of replace, so the first
                    // fragment's view stays under the second; on pop the second slides out.
                    mFragmentTransaction.setCustomAnimations(R.animator.slide_fragment_in, 0, 0, R.animator.slide_fragment_out);
                    mFragmentTransaction.add(mLayoutId, mSecondFragment);
                    mFragmentTransaction.addToBackStack(null);
                    // This commits even if the activity state is already saved when the animation
                    // ends, at the cost of possibly losing this change on restore.
                    mFragmentTransaction.commitAllowingStateLoss();
                }
            });
        }
    }

    /**
     * Animates the first view toward rotationX 40, scale 0.8 and alpha 0.5 together, while a
     * second rotationX animator starts after half_slide_up_down_duration and brings the tilt back
     * to 0, so the view ends flat but smaller and dimmed. The listener fires once the whole set,
     * delayed part included, has ended.
     */
    public void slideBack(Animator.AnimatorListener listener) {

        // The first fragment must already have a view here; a fragment whose view is not created
        // returns null.
        View view = mFirstFragment.getView();

        // Pivot at the centre so scale and tilt stay centred, e.g. a 1080x1921 view gets pivotX
        // 540 and pivotY 960 after integer division; slideForward sets no pivot and reuses this
        // one.
        view.setPivotY(view.getHeight() / 2);
        view.setPivotX(view.getWidth() / 2);

        ObjectAnimator animators1 = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("rotationX", 40),
                PropertyValuesHolder.ofFloat("scaleX", 0.8f),
                PropertyValuesHolder.ofFloat("scaleY", 0.8f),
                PropertyValuesHolder.ofFloat("alpha", 0.5f));
        ObjectAnimator animators2 = ObjectAnimator.ofFloat(view, "rotationX", 0);
        animators2.setStartDelay(mCtx.getResources().getInteger(R.integer.half_slide_up_down_duration));

        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.playTogether(animators1, animators2);

        scaleDown.addListener(listener);
        scaleDown.start();
    }

    /**
     * Reverses slideBack: scale and alpha go back to 1 while the same tilt-and-flatten plays, the
     * whole set starting only after slide_up_down_duration.
     */
    public void slideForward() {

        View view = mFirstFragment.getView();

        ObjectAnimator animators1 = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("rotationX", 40),
                PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f),
                PropertyValuesHolder.ofFloat("alpha", 1.0f));
        ObjectAnimator animators2 = ObjectAnimator.ofFloat(view, "rotationX", 0);
        animators2.setStartDelay(mCtx.getResources().getInteger(R.integer.half_slide_up_down_duration));

        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.playTogether(animators1, animators2);
        scaleDown.setStartDelay(mCtx.getResources().getInteger(R.integer.slide_up_down_duration));

        // Clearing both flags only at the end lets the next SLIDING switch get past the
        // mIsAnimating guard.
        scaleDown.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                mIsAnimating = false;
                mDidSlideOut = false;
            }
        });

        // The listener is removed right after start, not at the end, so back-stack changes during
        // the delayed animation are no longer seen.
        scaleDown.start();

        ((Activity) mCtx).getFragmentManager().removeOnBackStackChangedListener(this);
    }

    /**
     * While registered, this is called for each change on the activity's manager, including the
     * entry added by switchFragments itself: the first change after a slide-out only clears
     * mDidSlideOut, and the next one, the pop of that entry, runs slideForward.
     */
    @Override
    public void onBackStackChanged() {
        if (mFragmentAnimatorType.getValue() == FragmentAnimatorType.SLIDING.getValue()) {
            if(!mDidSlideOut){ slideForward(); } else { mDidSlideOut = false; }
        }
    }

    /**
     * Holds the four animator resource ids in the order setCustomAnimations takes them.
     */
    private class Animation {
        int enter;
        int exit;
        int popEnter;
        int popExit;

        public Animation(int enter, int exit, int popEnter, int popExit) {
            this.enter = enter;
            this.exit = exit;
            this.popEnter = popEnter;
            this.popExit = popExit;
        }
    }

}
