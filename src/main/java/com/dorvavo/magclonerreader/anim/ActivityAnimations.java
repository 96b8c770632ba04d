/*
 * Builds option bundles for activity transitions with ActivityOptionsCompat: two methods pair
 * custom enter and exit animation resources, and one grows the new activity from a view's bounds.
 */
package com.dorvavo.magclonerreader.anim;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.dorvavo.magclonerbase.R;

public class ActivityAnimations {


    public static Bundle fadeViews(final Context context) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.reader_fade_in, R.anim.reader_fade_out);

        return options.toBundle();
    }


    public static Bundle scaleUp(View view) {
        // Without a view there is no rectangle to start from, so the caller gets null instead of a
        // bundle.
        if (view == null) return null;

        // The rectangle starts at the view's own origin and spans its full measured size; an
        // unmeasured view gives 0 by 0.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());

        return options.toBundle();
    }


    public static Bundle slideInRightToLeft(Context context) {

        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.epub_article_enter, R.anim.epub_list_exit);

        return options.toBundle();


    }
}
