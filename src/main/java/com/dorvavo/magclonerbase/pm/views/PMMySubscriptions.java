/*
 * Shows the user's subscribed magazines in a grid with a heading and a see-more button. The
 * constructor injects the Filtering helper, reads the card limit and inflates the layout.
 * setMagazines then keeps only magazines with active subscription info, sorts them and builds a
 * PMMySubsAdapter given that limit. Grid taps look the magazine up by position in the same sorted
 * list, and see-more asks the callback for more items.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PMMySubsAdapter;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;

import javax.inject.Inject;

public class PMMySubscriptions extends FrameLayout {

    private OnFeatureItemClick mCallback;
    private Context mContext;
    /*Views*/
    private Button mButtonSeeMore;
    private ExpandedGridView mGridView;

    /*Dependancy Inject*/
    @Inject Filtering mFiltering;

    /*Data*/
    private ArrayList<Magazine> mMagazines;
    /**
     * Card limit from pm_max_subscription_cards, passed to the adapter and compared with the list
     * size to decide on see-more.
     */
    private int mMaxItems;


    public PMMySubscriptions(Context context, OnFeatureItemClick callback) {
        super(context);

        ((BaseApplication)context.getApplicationContext()).getFilteringComponent().inject(this);

        this.mContext = context;
        this.mCallback = callback;

        mMaxItems = getResources().getInteger(R.integer.pm_max_subscription_cards);
        initUi();
    }

    private void createAdapter() {
        PMMySubsAdapter adapter = new PMMySubsAdapter(mContext, mMagazines, mMaxItems);
        mGridView.setAdapter(adapter);
    }

    private void initUi() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.pm_my_subscriptions, this, true);

        TextView title = findViewById(R.id.pm_featured_textview_heading);
        title.setText(R.string.pm_my_subscriptions);

        mButtonSeeMore = findViewById(R.id.pm_featured_button_seemore);
        mButtonSeeMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onSeeMoreItems(0);
            }
        });

        mGridView = findViewById(R.id.pmMySubsGridView);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The grid position indexes mMagazines, so the adapter must show items in the
                // order left by sortByActiveSub. No cover view is passed with this click.
                mCallback.onMagazineClick(mMagazines.get(i), null, false, "my_subscriptions");
            }
        });
    }

    /**
     * Removes magazines without active subscription info from the caller's list itself, gathering
     * them first so the for-each does not hit a ConcurrentModificationException. Example: with a
     * limit of 4, six subscribed magazines make see-more visible.
     */
    public void setMagazines(ArrayList<Magazine> magazines) {

        ArrayList<Magazine> itemsTobeRemoved = new ArrayList<>();

        // Loop through the passed in magazines
        for (Magazine magazine : magazines) {
            // If current magazine doesn't have an active subscription remove from list
            if (magazine.getListActiveSubscriptionInfoAppData() == null) {
                itemsTobeRemoved.add(magazine);
            }
        }
        // Remove items from the arraylist
        magazines.removeAll(itemsTobeRemoved);

        // With nothing left, the whole view is hidden and any earlier adapter and mMagazines stay
        // as they were.
        if (magazines.size() == 0) {
            // If there are no subscription issues hide the entire view
            setVisibility(GONE);
            return;
        }

        this.mMagazines = magazines;

        // Sorting happens before the adapter is built, so grid positions match this order.
        mFiltering.sortByActiveSub(this.mMagazines);

        // If issues for the library are greater then displayed card, show see more button
        if (mMagazines.size() > mMaxItems) {
            mButtonSeeMore.setVisibility(VISIBLE);
        } else {
            mButtonSeeMore.setVisibility(GONE);
        }

        createAdapter();
    }
}
