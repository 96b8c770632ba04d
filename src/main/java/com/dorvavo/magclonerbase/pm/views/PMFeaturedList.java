/*
 * Shows a titled row of cover cards for either a list of issues or a list of magazines, with as
 * many cards as fit the measured width. setViewWidth must run first to fix the card count.
 * setIssues or setMagazineArray then stores the list, wires the see-more button and fills the row.
 * Card views live in mCardRoot and are reused by index on later fills, each carrying a ViewHolder
 * tag, while cards without data are kept but made invisible. Taps on a card or on see-more go to
 * the OnFeatureItemClick callback.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.google.android.material.button.MaterialButton;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.views.cards.PmCardView;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

public class PMFeaturedList extends LinearLayout {

    private static final String TAG = "PMFeaturedList";

    /**
     * Receives card and see-more taps; the click lambdas read this field when tapped, so
     * setCallback also reaches cards that were already wired.
     */
    private OnFeatureItemClick mCallback;
    private LayoutInflater inflater;

    /*Views and bindings*/
    private MaterialButton mButtonSeeMore;
    private LinearLayout mCardRoot;
    private TextView mTextViewTitle;

    /*Setup*/
    private LinearLayout.LayoutParams mLayoutParams;
    /**
     * Side padding of one card in pixels; setViewWidth counts it twice per card.
     */
    int mLibraryPadding;
    private int mCardWidth;
    /**
     * Cards per row, fixed by setViewWidth; while it is 0 both fill methods return without drawing
     * anything.
     */
    private int mNoCards = 0;

    /*data*/
    private ArrayList<Magazine> mMagazines;
    private ArrayList<Issue> mIssues;
    /**
     * When set, addIssueMagazineCards keeps only the first issue of each title id.
     */
    private boolean mFilterSingleTitles;

    /**
     * initUi inflates the layout and finds the child views first; the dimensions and inflater are
     * read after it. The shared layout params use width 0 with weight 1, so every card in the row
     * gets an equal share of the width.
     */
    public PMFeaturedList(Context context, OnFeatureItemClick callback) {
        super(context);
        this.mCallback = callback;
        initUi();
        mCardWidth = context.getResources().getDimensionPixelSize(R.dimen.card_column_width);
        inflater = LayoutInflater.from(context);

        mLibraryPadding = context.getResources().getDimensionPixelSize(R.dimen.pm_feature_card_side_padding);
        mLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    /**
     * Fills the row from mIssues. Row slot i shows issue i, or null once i passes the end of the
     * list, so with 3 cards and 2 issues the third card is bound to null and hidden. The click
     * listener is set again on each fill so that it carries the issue now shown.
     */
    private void addIssueMagazineCards() {
        if (mNoCards == 0) {
            return;
        }

        if (mIssues == null) {
            return;
        }

        // Duplicates are gathered first and removed after the loop, since removing inside a
        // for-each would throw ConcurrentModificationException. This changes the list the caller
        // passed in. Example: title ids 7, 7, 9 drop the second issue.
        if (mFilterSingleTitles) {
            // Filter out issues that have the same titleIds

            // Create temporary list for deletion
            ArrayList<Issue> issuesToRemove = new ArrayList<>();
            // Create List of seen titleIds
            ArrayList<Integer> seenTitleIds = new ArrayList<>();

            for (Issue issue : mIssues) {
                if (seenTitleIds.contains(issue.getTitleId())) {
                    issuesToRemove.add(issue);
                }
                seenTitleIds.add(issue.getTitleId());
            }
            mIssues.removeAll(issuesToRemove);
        }

        int cardsToAdd = getCardsToAdd(mIssues);

        for (int i = 0; i < mNoCards; i++) {
            View cardLayout;
            ViewHolder holder;
            Issue tempIssue = null;

            // Reading past the end throws, leaving tempIssue null for the spare slots.
            try {
                tempIssue = mIssues.get(i);
            } catch (IndexOutOfBoundsException ignored) {
            }

            // An existing child at this index is reused and only missing ones are inflated and
            // appended, so the row grows to mNoCards children once and is afterwards only rebound.
            cardLayout = mCardRoot.getChildAt(i);

            if (cardLayout == null) {
                MCLog.v(TAG, "inflating new view");
                // Inflate view
                cardLayout = getCardView();
                holder = getViewHolder(cardLayout);
                cardLayout.setTag(holder);
                mCardRoot.addView(cardLayout, mLayoutParams);

            } else {
                MCLog.v(TAG, "Recycling view");
                holder = (ViewHolder) cardLayout.getTag();
            }

            // bind the data
            holder.mPmCardView.setStoreIssue(tempIssue);

            // set on click
            Issue finalTempIssue = tempIssue;
            cardLayout.setOnClickListener(v -> {
                ImageView sharedImageView = v.findViewById(com.dorvavo.airsoftinternational.R.id.card_imageview_cover);
                mCallback.onIssueClick(finalTempIssue, sharedImageView, "featured_list");
            });

            // Hide cards beyond cardsToAdd
            if (i > cardsToAdd - 1) {
                // INVISIBLE rather than GONE keeps the empty slot's weight, so the visible cards
                // stay as wide as in a full row.
                cardLayout.setVisibility(INVISIBLE);
            } else {
                cardLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Same fill as addIssueMagazineCards but from mMagazines, with no title filtering; a slot past
     * the end is logged and bound to null.
     */
    private void addMagazineCards() {
        if (mNoCards == 0) {
            return;
        }

        if (mMagazines == null) {
            return;
        }

        int cardsToAdd = getCardsToAdd(mMagazines);

        for (int i = 0; i < mNoCards; i++) {
            View cardLayout;
            ViewHolder holder;
            Magazine tempMagazine = null;

            try {
                tempMagazine = mMagazines.get(i);
            } catch (IndexOutOfBoundsException ignored) {
                MCLog.e(TAG, "magazine is null");
            }

            cardLayout = mCardRoot.getChildAt(i);

            if (cardLayout == null) {
                MCLog.v(TAG, "inflating new view");
                // Inflate view
                cardLayout = getCardView();
                holder = getViewHolder(cardLayout);
                cardLayout.setTag(holder);
                mCardRoot.addView(cardLayout, mLayoutParams);

            } else {
                MCLog.v(TAG, "Recycling view");
                holder = (ViewHolder) cardLayout.getTag();
            }

            // bind the data
            holder.mPmCardView.setStoreMagazine(tempMagazine);

            // set on click
            Magazine finalTempMagazine = tempMagazine;
            cardLayout.setOnClickListener(v -> {
                ImageView sharedImageView = v.findViewById(com.dorvavo.airsoftinternational.R.id.card_imageview_cover);
                mCallback.onMagazineClick(finalTempMagazine, sharedImageView, false, "featured_list");
            });

            // Hide cards beyond cardsToAdd
            if (i > cardsToAdd - 1) {
                cardLayout.setVisibility(INVISIBLE);
            } else {
                cardLayout.setVisibility(VISIBLE);
            }
        }
    }

    private View getCardView() {
        // Inflated against mCardRoot without attaching, so the card is added by hand with
        // mLayoutParams.
        return inflater.inflate(R.layout.pocketmags_home_feature_card, mCardRoot, false);
    }

    /**
     * Returns how many cards show data, the smaller of card count and list size. It shows see-more
     * only when the list holds more items than fit. Example: 3 cards and 5 items give 3 with
     * see-more visible; 3 cards and 2 items give 2 with it gone.
     */
    private int getCardsToAdd(ArrayList<?> array) {
        int cardsToAdd = Math.min(mNoCards, array.size());

        // If issues for the library are greater then displayed card, show see more button
        if (array.size() > cardsToAdd) {
            mButtonSeeMore.setVisibility(VISIBLE);
        } else {
            mButtonSeeMore.setVisibility(GONE);
        }
        return cardsToAdd;
    }

    /**
     * The holder is stored as the card's tag, so reused cards skip the findViewById lookup.
     */
    private ViewHolder getViewHolder(View convertView) {
        ViewHolder viewHolder = new ViewHolder();

        viewHolder.mPmCardView = convertView.findViewById(R.id.pm_feature_card);

        return viewHolder;
    }

    private void initUi() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.pocketmags_home_feature, this, true);

        mCardRoot = findViewById(R.id.linearLayoutPocketmagsFeatureItems);
        mTextViewTitle = findViewById(R.id.pm_featured_textview_heading);
        mButtonSeeMore = findViewById(R.id.pm_featured_button_seemore);
    }

    public void setCallback(OnFeatureItemClick callback) {
        this.mCallback = callback;
    }

    public void setIssues(final ArrayList<Issue> issues, final int tag, boolean filterSingleTitles) {
        // Passing the same list instance again returns at once, so a changed filter flag or an
        // edited list is not redrawn. Clearing mMagazines lets a later setMagazineArray with the
        // earlier magazine list go through.
        if (issues == this.mIssues) return;

        this.mIssues = issues;
        mMagazines = null;
        this.mFilterSingleTitles = filterSingleTitles;

        // The title text is read when see-more is tapped, so a later setTitle is reflected. The
        // list passed on is the same object as mIssues, which the filter step may already have
        // shortened.
        mButtonSeeMore.setOnClickListener(v -> mCallback.onSeeMoreIssues(tag, issues, mTextViewTitle.getText().toString()));

        addIssueMagazineCards();
    }

    public void setMagazineArray(final ArrayList<Magazine> magazineArray, final int tag) {
        // Mirrors setIssues for magazines: identity check, clear the other list, rewire see-more,
        // refill.
        if (mMagazines == magazineArray) return;

        this.mMagazines = magazineArray;
        mIssues = null;

        mButtonSeeMore.setOnClickListener(v -> mCallback.onSeeMoreMagazines(tag, magazineArray, mTextViewTitle.getText().toString()));

        addMagazineCards();
    }

    public void setTitle(final String title) {
        mTextViewTitle.setText(title);

    }

    public void setViewWidth(int viewWidth) {
        // Integer division counts whole cards only: a width of 1080 with cards 300 wide and
        // padding 16 gives 1080 / 332 = 3. The row is not refilled here, so this must be called
        // before data is set.
        int cards = (viewWidth) / (mCardWidth + (mLibraryPadding * 2));

        MCLog.v(TAG, "Measured cards : " + cards);
        this.mNoCards = cards;
    }

    public void setTitle(@StringRes final int titleRes) {
        mTextViewTitle.setText(titleRes);
    }

    /**
     * Kept as a card view's tag to hold its PmCardView.
     */
    public class ViewHolder {
        public PmCardView mPmCardView;
    }
}
