/*
 * Shows a popup with an issue's cover, titles, description, a horizontal strip of preview pages
 * and a buy button. A presenter decides all of this content through the View methods. onCreate
 * binds the views, sets the size, toolbar and brand colours, passes the issue from the intent to
 * the presenter, and then attaches and starts it. Results go back to the caller: buying finishes
 * with 3001 and the issue, and results of 3001 or 3004 that come back from the full-screen preview
 * are passed on unchanged, with their data.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.views.MagazineTypeIcon;
import com.dorvavo.magclonerreader.datamodel.Issue;

import javax.inject.Inject;

/**
 * Issue details popup with the preview pages and the option to buy the issue
 */
public class PopupIssue extends PopupBase implements PopupIssuePresenter.View {

    /**
     * ButterKnife fills these fields in onCreate; they are null before ButterKnife.bind.
     */
    @BindView(R.id.popup_issue_textview_title) TextView mTextViewTitle;
    @BindView(R.id.popup_issue_textview_description) TextView mTextViewDescription;
    @BindView(R.id.popup_issue_textview_title_name) TextView mTextViewTitleName;
    @BindView(R.id.popup_issue_textview_title_description) TextView mTextViewTitleDescription;
    @BindView(R.id.popup_issue_imageview_cover) ImageView mImageViewCover;
    @BindView(R.id.popup_issue_button_buy_issue) AppCompatButton mButton;
    @BindView(R.id.popup_issue_textview_custom) TextView mTextViewCustom;
    @BindView(R.id.popup_issue_recyclerview_preview) RecyclerView mRecyclerViewPreview;
    @BindView(R.id.popup_issue_custom) View mViewCustom;
    @BindView(R.id.popup_issue_epub) View mViewEpub;
    @BindView(R.id.popup_issue_custom_icon) MagazineTypeIcon mIconCustom;
    @BindView(R.id.popup_issue_epub_icon) MagazineTypeIcon mIconEpub;

    /**
     * Injected before onCreate uses it; the view attaches to it there and detaches from it in
     * onDestroy.
     */
    @Inject PopupIssuePresenter mPresenter;

    /**
     * Launched from a fragment, so the result goes back to that fragment's onActivityResult with
     * request code 1001.
     */
    public static void show(Fragment fragment, Issue issue, @ColorInt int toolbarColour, @ColorInt int brandColour, @Nullable String logoUrl) {
        Intent intent = new Intent(fragment.getContext(), PopupIssue.class);
        intent.putExtra(KEY_ISSUE, issue);
        intent.putExtra(KEY_TOOLBAR_COLOUR, toolbarColour);
        intent.putExtra(KEY_BUTTON_COLOUR, brandColour);
        intent.putExtra(KEY_LOGO_URL, logoUrl);
        fragment.startActivityForResult(intent, 1001);
    }

    @OnClick(R.id.popup_issue_button_buy_issue)
    void onClickBuyButton() {
        mPresenter.onClickBuy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_popup_issue);

        // Binding must follow setContentView, or the @BindView lookups find no views.
        ButterKnife.bind(this);

        setPopupFixedSize();

        initUi();

        setupToolbar();
        // The action bar can be missing, so it is checked before the up arrow is enabled.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarImage(logoUrl);

        // An issue missing from the extras reaches the presenter as null.
        mPresenter.setIssue((Issue) getIntent().getParcelableExtra(KEY_ISSUE));

        // When the presenter reports a right-to-left issue, reverseLayout starts the strip at the
        // right edge, so the first preview sits on the right.
        mRecyclerViewPreview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, mPresenter.isRTL()));

        mIconCustom.setIconDrawable(R.drawable.ic_tablet_android);
        mIconEpub.setIconDrawable(R.drawable.ic_epub_icon);
        // When mButtonColour is 0, the button and both type icons keep their colours from the
        // layout.
        if (mButtonColour != 0) {
            ViewCompat.setBackgroundTintList(mButton, ColorStateList.valueOf(mButtonColour));
            mIconCustom.setBackgroundColor(mButtonColour);
            mIconEpub.setBackgroundColor(mButtonColour);
        }

        // The view is attached before start, so the presenter can call the setters above as soon
        // as it starts.
        mPresenter.attachView(this);
        mPresenter.start();
    }

    @Override
    protected void onInject() {
        ((BaseApplication) getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops the presenter from calling into a destroyed activity.
        mPresenter.detachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.popup_issue, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share_single) {
            // Stays null if the cover has no drawable yet or holds one that is not a
            // BitmapDrawable, so shareIssue must accept null.
            Bitmap bitmap = null;
            if (mImageViewCover.getDrawable() instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) mImageViewCover.getDrawable()).getBitmap();
            }
            mPresenter.shareIssue(bitmap);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Choices made at the end of the full screen preview are handed on to the title page
        if (resultCode == 3001 || resultCode == 3004) {
            // Any other result, including a cancelled preview, leaves this popup open.
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void setPopupTitle(String text) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(text);
    }

    @Override
    public void setTitleText(String text) {
        mTextViewTitle.setText(text);
    }

    @Override
    public void setMagazineName(String text) {
        // This also makes the name row visible, and nothing in this class hides it again.
        mTextViewTitleName.setVisibility(View.VISIBLE);
        mTextViewTitleName.setText(text);
    }

    @Override
    public void setDescriptionText(String text) {
        mTextViewDescription.setText(text);
    }

    @Override
    public void setTitleDescriptionText(String text) {
        // As with the name, setting the text makes the row visible.
        mTextViewTitleDescription.setVisibility(View.VISIBLE);
        mTextViewTitleDescription.setText(text);
    }

    @Override
    public void loadImage(String url) {
        mImageLoaderStatic.volleyLoadImage(url, mImageViewCover, false);
    }

    @Override
    public void setButtonText(String text) {
        mButton.setText(text);
    }

    @Override
    public void setButtonText(@StringRes int text) {
        mButton.setText(text);
    }

    @Override
    public void setButtonVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden button takes up no space in the layout.
        mButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCustomViewVisible(boolean isVisible) {
        mViewCustom.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCustomText(@StringRes int string) {
        mTextViewCustom.setText(string);
    }

    @Override
    public void setEpubViewVisible(boolean isVisible) {
        mViewEpub.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAdapter(PopupIssueAdapter adapter) {
        mRecyclerViewPreview.setAdapter(adapter);
    }

    @Override
    public void setActivityResult(int result) {
        // Only records the result; the caller receives it when the popup later finishes.
        setResult(result);
    }

    @Override
    public void startPurchase(Issue issue) {
        // This method only hands the issue back to the caller with 3001 and closes the popup; it
        // does not start a purchase itself.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(KEY_ISSUE, issue);
        setResult(3001, returnIntent);
        finish();
    }

    @Override
    public void gotoFullScreenPreview(Issue issue, int position, ImageView imageView) {
        // The strip position indexes the preview page list for this screen size, so with pages [3,
        // 7], a tap at position 1 opens page 7; the position must be within that list.
        int page = issue.getDevicePreviewPages(mDeviceInfo.isLargeScreen()).get(position);
        ActivityPreview.show(this, issue, null, false, page, imageView);
    }
}
