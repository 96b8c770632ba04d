/*
 * Holds the views of one issue card. ButterKnife looks them up by id in the constructor. The cover
 * image and type badge must be present in the layout; every other view is marked @Nullable, so
 * layouts without it give null. The holder also keeps the image request container for setImage to
 * cancel on rebind, and its own int tag.
 */
package com.dorvavo.magclonerbase.adapters.holders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.airsoftinternational.R;
import com.dorvavo.magclonerbase.views.IssuePinProgress;
import com.dorvavo.magclonerbase.views.MagazineTypeIcon;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

public class IssueCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * A required binding, so inflating a layout without this id makes binding fail in the
     * constructor.
     */
    @BindView(R.id.card_imageview_cover)
    ImageView image;

    /**
     * This id is resolved against com.dorvavo.magclonerbase.R, while the image's id comes from the
     * app package's R.
     */
    @BindView(com.dorvavo.magclonerbase.R.id.card_pin_type)
    MagazineTypeIcon mTypeIcon;

    @Nullable
    @BindView(R.id.card_textview_primary)
    TextView name;

    @Nullable
    @BindView(R.id.card_textview_secondary)
    TextView subTitle;

    @Nullable
    @BindView(com.dorvavo.magclonerbase.R.id.card_textview_price)
    TextView price;

    @Nullable
    @BindView(R.id.card_issue_progress)
    IssuePinProgress issueProgress;

    @Nullable
    @BindView(R.id.card_imagebutton_overflow)
    ImageButton overflowButton;

    @Nullable
    @BindView(com.dorvavo.magclonerbase.R.id.card_textview_flag)
    TextView textFlag;


    private View mView;
    /**
     * Null until setImageContainer is called; the adapter passes it back to setImage so the old
     * request can be cancelled.
     */
    private MCImageLoader.ImageContainer imageContainer;
    /**
     * A plain int kept by the holder itself, separate from View tags; it is 0 until setTag is
     * called.
     */
    private int Tag;

    public IssueCardViewHolder(View view) {
        super(view);
        mView = view;
        // After this call the required views are non-null; it needs the item view passed to super.
        ButterKnife.bind(this, view);
    }

    public MCImageLoader.ImageContainer getImageContainer() {
        return imageContainer;
    }

    public void setImageContainer(MCImageLoader.ImageContainer imageContainer) {
        this.imageContainer = imageContainer;
    }

    public ImageView getImage() {
        return image;
    }

    @Nullable
    public TextView getName() {
        return name;
    }

    @Nullable
    public TextView getSubTitle() {
        return subTitle;
    }

    @Nullable
    public TextView getPrice() {
        return price;
    }

    public MagazineTypeIcon getTypeIcon() {
        return mTypeIcon;
    }

    @Nullable
    public IssuePinProgress getIssueProgress() {
        return issueProgress;
    }

    @Nullable
    public ImageButton getOverflowButton() {
        return overflowButton;
    }

    public View getView() {
        return mView;
    }

    public int getTag() {
        return Tag;
    }

    public void setTag(int tag) {
        Tag = tag;
    }

    @Nullable
    public TextView getTextViewFlag() { return textFlag;}
}
