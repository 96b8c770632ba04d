/*
 * Plays a 250 ms fade-in on an image view; this view animation changes only how the view is drawn,
 * not its alpha property.
 */
package com.dorvavo.magclonerreader.anim;

import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

public class ImageLoadAnimation {

    private static final int FADE_DURATION = 250;

    public static void startAnimation(ImageView imageView) {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_DURATION);
        imageView.startAnimation(fadeIn);
    }
}
