/*
 * Binds the seven child views of a PmCardView to its fields and clears them on unbind. Every
 * lookup is required, so binding throws if the inflated layout lacks any of the ids or a view has
 * an unexpected type. The cover, title, subtitle, overflow button and progress ids come from the
 * com.dorvavo.airsoftinternational R class. The price and flag ids come from
 * com.dorvavo.magclonerbase, matching the ids named on PmCardView's fields.
 */
package com.dorvavo.magclonerbase.views.cards;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.airsoftinternational.R;
import com.dorvavo.magclonerbase.views.IssuePinProgress;

public class PmCardView_ViewBinding implements Unbinder {
    private PmCardView target;

    @UiThread
    public PmCardView_ViewBinding(PmCardView target) {
        // With one argument, the card itself is the root searched for its children.
        this(target, target);
    }

    @UiThread
    public PmCardView_ViewBinding(PmCardView target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.card_imageview_cover, "field 'mImage'", ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.card_textview_primary, "field 'mTitleText'", TextView.class);
        target.mSubTitleText = Utils.findRequiredViewAsType(source, R.id.card_textview_secondary, "field 'mSubTitleText'", TextView.class);
        target.mPopUpImageButton = Utils.findRequiredViewAsType(source, R.id.card_imagebutton_overflow, "field 'mPopUpImageButton'", ImageButton.class);
        // The fully qualified R is needed because the imported R is a different package's resource
        // class.
        target.mPriceText = Utils.findRequiredViewAsType(source, com.dorvavo.magclonerbase.R.id.card_textview_price, "field 'mPriceText'", TextView.class);
        target.mFlagText = Utils.findRequiredViewAsType(source, com.dorvavo.magclonerbase.R.id.card_textview_flag, "field 'mFlagText'", TextView.class);
        target.mIssuePinProgress = Utils.findRequiredViewAsType(source, R.id.card_issue_progress, "field 'mIssuePinProgress'", IssuePinProgress.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PmCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind throws instead of silently succeeding.
        this.target = null;

        target.mImage = null;
        target.mTitleText = null;
        target.mSubTitleText = null;
        target.mPopUpImageButton = null;
        target.mPriceText = null;
        target.mFlagText = null;
        target.mIssuePinProgress = null;
    }
}
