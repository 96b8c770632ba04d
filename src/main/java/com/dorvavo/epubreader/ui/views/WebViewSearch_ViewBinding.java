/*
 * ButterKnife binding for WebViewSearch, created when WebViewSearch calls ButterKnife.bind(this).
 * The constructor looks up the edit text, the counter and the buttons by id in the source view,
 * assigns them to the target's fields and attaches debouncing click listeners that call the
 * target's click methods. unbind reverses this: it clears the target's fields and detaches the
 * listeners, using the view references kept in the three private fields.
 */
package com.dorvavo.epubreader.ui.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class WebViewSearch_ViewBinding
    implements Unbinder
{
    private WebViewSearch target;

    @UiThread
    public WebViewSearch_ViewBinding(WebViewSearch target) {
        // WebViewSearch is itself the view that holds the bar's children, so it serves as both the
        // target and the lookup source.
        this(target, target);
    }

    @UiThread
    public WebViewSearch_ViewBinding(final WebViewSearch target, View source) {
        this.target = target;

        View view;
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.articleSearchEditText, "field 'mEditText'", EditText.class);
        target.mTextViewResult = Utils.findRequiredViewAsType(source, R.id.articleSearchTextViewResults, "field 'mTextViewResult'", TextView.class);
        // The next button is both a field and a click target, so it is looked up once as a plain
        // View, cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.articleSearchButtonNext, "field 'mButtonNext' and method 'onButtonNextClick'");
        target.mButtonNext = Utils.castView(view, R.id.articleSearchButtonNext, "field 'mButtonNext'", ImageButton.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.articleSearchButtonPrevious, "field 'mButtonPrevious' and method 'onButtonPreviousClick'");
        target.mButtonPrevious = Utils.castView(view, R.id.articleSearchButtonPrevious, "field 'mButtonPrevious'", ImageButton.class);
        previousButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonPreviousClick();
            }
        });
        // The close button has no field; the view is kept only so that unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.articleSearchButtonClose, "method 'onButtonCloseClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonCloseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewSearch target = this.target;
        // A second unbind throws; the target reference is cleared before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mTextViewResult = null;
        target.mButtonNext = null;
        target.mButtonPrevious = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        previousButtonView.setOnClickListener(null);
        previousButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }

    private View nextButtonView;
    private View previousButtonView;
    private View closeButtonView;
}
