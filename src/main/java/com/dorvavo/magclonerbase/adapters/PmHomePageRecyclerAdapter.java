/*
 * Drives a home page built from HomeViewItem entries, where each entry's view type picks the
 * custom view its row holds: a featured scrolling list, banner, register card, latest issues list,
 * collections list or advert. onCreateViewHolder wraps a new view of that kind in a
 * HomepageHolder. onBindViewHolder then feeds the item to it, using a second code from the item,
 * getView, to choose which content and setter apply. The click callback goes to the list views
 * when created and to banner content when bound, and all featured lists share one pool of recycled
 * views.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.HomepageHolder;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.views.CardRegisterView;
import com.dorvavo.magclonerbase.pm.views.PMHomepageBanner;
import com.dorvavo.magclonerbase.pm.views.PmFeaturedScrollingList;
import com.dorvavo.magclonerbase.pm.views.PmHomepageCollectionsList;
import com.dorvavo.magclonerbase.pm.views.PmHomepageLatestIssues;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.pocketmagsplus.views.PlusHomepageAdvert;

import io.swagger.client.models.PackageAppData;

import java.util.ArrayList;

public class PmHomePageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PmHomePageRecyclerAdapter";
    private final OnFeatureItemClick mCallback;
    private ArrayList<HomeViewItem> mArray;
    private Context mContext;
    /**
     * Created once per adapter and handed to every featured list on bind, so their inner rows can
     * be reused across lists.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;

    public PmHomePageRecyclerAdapter(Context context, ArrayList<HomeViewItem> array, OnFeatureItemClick callback) {
        mContext = context;
        mArray = array;
        mCallback = callback;
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public int getItemCount() {
        if (mArray == null) {
            return 0;
        }
        return mArray.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mArray == null) {
            return 0;
        }
        // The item's own view type code drives both holder creation and the first branch of
        // binding.
        return mArray.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PmFeaturedScrollingList filteredView;
        // Codes 0, 1, 2, 3, 5 and 6 are handled; any other code returns null. Latest issues and
        // collections views fit the PmFeaturedScrollingList variable, so they take the callback
        // through the same setter as the featured list.
        switch (viewType) {
            case 0: // featured list
                filteredView = new PmFeaturedScrollingList(mContext);
                filteredView.setCallback(mCallback);
                return new HomepageHolder(filteredView, parent);
            case 1: // banner
                return new HomepageHolder(new PMHomepageBanner(mContext), parent);
            case 2: // register card
                return new HomepageHolder(new CardRegisterView(mContext), parent);
            case 3: // latest issues
                filteredView = new PmHomepageLatestIssues(mContext);
                filteredView.setCallback(mCallback);
                return new HomepageHolder(filteredView, parent);
            case 5: // collections
                filteredView = new PmHomepageCollectionsList(mContext);
                filteredView.setCallback(mCallback);
                return new HomepageHolder(filteredView, parent);
            case 6: // advert
                return new HomepageHolder(new PlusHomepageAdvert(mContext), parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // At most one of these is set per bind, chosen by the item's view type; the rest stay null
        // so the branches below can test which holder applies.
        HomepageHolder featuredHolder = null;
        HomepageHolder bannerHolder = null;
        HomepageHolder registerHolder = null;
        HomepageHolder latestIssuesHolder = null;
        HomepageHolder collectionsHolder = null;
        HomepageHolder advertHolder = null;

        final HomeViewItem item = mArray.get(position);

        try {
            switch (item.getViewType()) {
                case 0:
                        featuredHolder = (HomepageHolder) holder;
                    break;
                case 2:
                        registerHolder = (HomepageHolder) holder;
                    break;
                case 1:
                        bannerHolder = (HomepageHolder) holder;
                    break;
                case 3:
                        latestIssuesHolder = (HomepageHolder) holder;
                    break;
                case 5:
                        collectionsHolder = (HomepageHolder) holder;
                    break;
                case 6:
                        advertHolder = (HomepageHolder) holder;
                    break;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
            MCLog.e(TAG, "Tried to cast the wrong kind of holder");
        }

        // View type 0 gets the row height from a dimension resource, then the shared pool, then
        // the item.
        if (item.getViewType() == 0) {
            if (featuredHolder != null) {
                ((PmFeaturedScrollingList) featuredHolder.getView()).setViewHeight(mContext.getResources().getDimensionPixelSize(R.dimen.pm_card_home_height));

                ((PmFeaturedScrollingList) featuredHolder.getView()).setRecyclerViewPool(mRecycledViewPool);
                ((PmFeaturedScrollingList) featuredHolder.getView()).setHomeViewItem(item);
            } else {
                MCLog.e(TAG, "ListViewHolder is null");
            }
        } else {
            // Content is chosen by getView, a code separate from the view type: 1, 2 and 4 need
            // the banner holder (view type 1), 5 the register holder (type 2), 7 latest issues
            // (type 3), 9 collections (type 5) and 10 the advert (type 6). An item whose two codes
            // don't pair this way finds its holder null and its row stays unbound.
            switch (item.getView()) {
                // Code 1 shows the first unbought issue for the item's category, with the callback
                // for taps.
                case 1: {
                    MCLog.v(TAG, "GetView Banner");
                    if (bannerHolder != null) {
                        ((PMHomepageBanner) bannerHolder.getView()).setIssue(item.getFirstUnboughtIssue(), mCallback, item.getCategory());
                    }
                    break;
                }
                // The payload must be an Issue here, and a Magazine for code 4, or the cast
                // throws.
                case 2: {
                    MCLog.v(TAG, "GetView Single Issue");
                    if (bannerHolder != null) {
                        ((PMHomepageBanner) bannerHolder.getView()).setMagOfTheDay((Issue) item.getItem(), mCallback);
                    }
                    break;
                }
                case 4: {
                    MCLog.v(TAG, "GetView Single Issue");
                    if (bannerHolder != null) {
                        ((PMHomepageBanner) bannerHolder.getView()).setMagazine((Magazine) item.getItem(), mCallback);
                    }
                    break;
                }

                // The register card only takes the item's card listener; it gets no payload.
                case 5: {
                    if (registerHolder != null) {
                        ((CardRegisterView) registerHolder.getView()).setListener(item.getCardListener());
                    }
                    break;
                }

                case 7: {
                    if (latestIssuesHolder != null) {
                        ((PmHomepageLatestIssues) latestIssuesHolder.getView()).setHomeViewItem(item);
                        ((PmHomepageLatestIssues) latestIssuesHolder.getView()).setTitle(item.getTitle());
                    }
                    break;
                }
                case 9: {
                    if (collectionsHolder != null) {
                        ((PmHomepageCollectionsList) collectionsHolder.getView()).setHomeViewItem(item);
                        ((PmHomepageCollectionsList) collectionsHolder.getView()).setTitle(item.getTitle());
                    }
                    break;
                }
            // The payload must be a PackageAppData, and the same card listener field used by the
            // register card supplies the advert's listener.
            case 10: {
                if (advertHolder != null) {
                    ((PlusHomepageAdvert) advertHolder.getView()).setPackage((PackageAppData) item.getItem());
                    ((PlusHomepageAdvert) advertHolder.getView()).setListener(item.getCardListener());
                }
                break;
            }
            }
        }
    }

    /**
     * Replaces the list and redraws every row; the shared pool is kept.
     */
    public void updateArray(ArrayList<HomeViewItem> array) {
        mArray = array;
        notifyDataSetChanged();
    }
}
