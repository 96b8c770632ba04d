package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Corner badge of a cover showing the edition type (epub, tablet edition)
 */
public class MagazineTypeIcon extends AppCompatImageView {

    public MagazineTypeIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void setIconDrawable(@DrawableRes int drawableId) {
        setImageResource(drawableId);
    }
}
