/*
 * Builds a new array of the given animators with one more appended; the input array is left
 * unchanged.
 */
package com.belnedex.common.weather.utils;

import android.animation.Animator;
import android.support.annotation.NonNull;

public class AnimatorUtil {

    private AnimatorUtil() {

    }

    @NonNull
    public static Animator[] concatAnimators(@NonNull Animator[] animators, @NonNull Animator animator) {
        Animator[] animatorList = new Animator[animators.length + 1];
        int index = 0;
        for (Animator ani : animators) {
            animatorList[index++] = ani;
        }
        // The added animator always takes the last slot; an empty input gives a one-element array.
        animatorList[animatorList.length - 1] = animator;
        return animatorList;
    }

}
