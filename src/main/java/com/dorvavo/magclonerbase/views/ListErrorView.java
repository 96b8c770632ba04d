/*
 * A FrameLayout that inflates its own layout in the constructor, keeps the text view from it, and
 * lets callers change the shown text by string resource.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.dorvavo.magclonerbase.R;

/**
 * Error message shown in place of a list; tapping it retries
 */
public class ListErrorView extends FrameLayout {

    private TextView mTextView;

    public ListErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext())
                .inflate(R.layout.view_list_error, this, true);

        mTextView = findViewById(R.id.list_error_view_text);
    }

    /**
     * Takes a string resource id, which the TextView resolves into text itself.
     */
    public void setTextResource(@StringRes int textId) {
        mTextView.setText(textId);
    }
}
