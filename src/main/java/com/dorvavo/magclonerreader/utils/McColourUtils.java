/*
 * Runs a one-off colour transition on a view's background.
 */
package com.dorvavo.magclonerreader.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

public class McColourUtils {

    /**
     * Duration in milliseconds, as ValueAnimator.setDuration expects.
     */
    private static final int COLOUR_ANIMATION_DURATION = 300;

    /**
     * Animates the background colour of a view from one colour to another
     */
    public static void animateViewColour(final View view, int fromColour, int toColour) {
        // ArgbEvaluator blends alpha, red, green and blue separately, so the values between the
        // two colours are valid ARGB ints.
        ValueAnimator colourAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), fromColour, toColour);
        colourAnimation.setDuration(COLOUR_ANIMATION_DURATION);
        colourAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Called on each animation frame; the value is the boxed int from the evaluator.
                view.setBackgroundColor((int) animator.getAnimatedValue());
            }
        });
        colourAnimation.start();
    }
}
