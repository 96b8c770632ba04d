/*
 * Shows the closing page of an issue preview: a title, a message with the preview's page count, a
 * buy button and an optional subscribe button. The constructor injects dependencies through a view
 * component, inflates its layout and looks up the four child views. loadEndOfPreview then fills
 * them and routes button taps to a PreviewPurchaseListener, so it must be called after
 * construction before the buttons do anything.
 */
package com.dorvavo.magclonerbase.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import javax.inject.Inject;

/**
 * Last page of an issue preview, offering to buy the issue or subscribe
 */
public class EndOfPreviewView extends FrameLayout {

    @Inject AppRequests mAppRequests;

    private TextView mTextViewTitle;
    private TextView mTextViewMessage;
    private Button mButtonBuy;
    private Button mButtonSubscribe;

    public EndOfPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((BaseApplication) context.getApplicationContext())
                .getAppComponent().plusViewComponent(new ViewModule(context))
                .inject(this);

        // Inflating with attachToRoot true adds the layout's views under this FrameLayout, which
        // is why the findViewById calls below can find them.
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_end_of_preview, this, true);

        mTextViewTitle = findViewById(R.id.end_of_preview_title);
        mTextViewMessage = findViewById(R.id.end_of_preview_message);
        mButtonBuy = findViewById(R.id.end_of_preview_button_buy);
        mButtonSubscribe = findViewById(R.id.end_of_preview_button_subscribe);
    }

    public void loadEndOfPreview(Issue issue, Magazine magazine, Activity activity, int pageCount,
                                 final PreviewPurchaseListener listener, boolean showSubscriptions) {
        // The magazine's name is preferred, with the issue's title name as the fallback; for a
        // magazine named "Weekly" and an issue named "May", the title reads "Weekly May".
        String titleName = magazine != null ? magazine.getName() : issue.getTitleName();
        mTextViewTitle.setText(titleName + " " + issue.getName());
        mTextViewMessage.setText(activity.getString(R.string.end_of_preview_message, pageCount));

        // Each call sets a new click listener on the buy button, replacing any earlier one.
        mButtonBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onStartPurchase();
            }
        });

        if (showSubscriptions) {
            mButtonSubscribe.setVisibility(VISIBLE);
            mButtonSubscribe.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onStartSubscription();
                }
            });
        } else {
            // A hidden subscribe button keeps whatever listener an earlier call set, but while
            // GONE it cannot be tapped.
            mButtonSubscribe.setVisibility(GONE);
        }
    }

    public interface PreviewPurchaseListener {
        void onStartSubscription();
        void onStartPurchase();
    }
}
