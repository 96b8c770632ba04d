/*
 * Fades a view's alpha fully in or out over 300 ms with ObjectAnimator. Only the fade-out takes a
 * listener, so callers can react when it ends.
 */
package com.dorvavo.magclonerreader.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class HotSpotAnimation {

    private static final int FADE_DURATION = 300;

    public static void startFadeIn(View view) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        fadeIn.setDuration(FADE_DURATION);
        fadeIn.start();
    }

    public static void startFadeOut(View view, Animator.AnimatorListener listener) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        fadeOut.setDuration(FADE_DURATION);
        fadeOut.addListener(listener);
        fadeOut.start();
    }
}
