/*
 * Shows a store category as a tabbed pager. newInstance packs a CategoryAppData into the
 * arguments, onCreateView binds the views and reads it back, and each onResume calls loadCategory
 * while a category is present. loadCategory sets the action bar title and logs a "view_category"
 * event on every resume, but builds the TabAdapter, the tab wiring and the default tab only once,
 * while the pager has no adapter. The inner TabAdapter maps positions 0 to 2 to one subcategory
 * fragment and two title-list fragments, with titles from a string array and a custom width for
 * the first page.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.indexing.PmAppIndexing;

import io.swagger.client.models.CategoryAppData;

import javax.inject.Inject;

/**
 * Fragment for category page in store for PM Version.
 */
public class FragmentPmCategory extends FragmentPmBase {

    /**
     * Set by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so it is
     * only usable between the two.
     */
    @BindView(R.id.pm_store_category_page_tabs)
    TabLayout mTabs;
    @BindView(R.id.pm_store_category_page_pager)
    ViewPager mViewPager;
    /**
     * Read back from the arguments on each onCreateView; if the key is missing it stays null and
     * onResume skips loading.
     */
    private CategoryAppData mStoreCategory;
    private Unbinder unbinder;
    @Inject
    PmAppIndexing mPmAppIndexing;

    private static final String TAG = "PMCategoryPage";
    /**
     * These pager positions must stay 0 to NUMPAGES-1, because getItem switches on them and titles
     * is indexed by position.
     */
    private static final int TAB_SUBCATEGORIES = 0;
    private static final int TAB_TOPSELLING = 1;
    private static final int TAB_NEWISSUES = 2;

    public static final String KEY_STORE_CATEGORY = "storecategory";

    public FragmentPmCategory() {
        // Required empty public constructor
    }

    /**
     * Returns new Instance of a FragmentPmCategory for PM Version.
     *
     * @param category -> The category to display.
     * @return : Initialised FragmentPmCategory instance.
     */
    public static FragmentPmCategory newInstance(CategoryAppData category) {
        // The category goes in the arguments Bundle so it survives when the framework recreates
        // the fragment through the empty constructor.
        FragmentPmCategory fragmentPMStoreCategory = new FragmentPmCategory();
        Bundle args = new Bundle();
        args.putParcelable(KEY_STORE_CATEGORY, category);
        fragmentPMStoreCategory.setArguments(args);
        return fragmentPMStoreCategory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pm_store_category, container, false);
        unbinder = ButterKnife.bind(this, view);

        mStoreCategory = getArguments().getParcelable(KEY_STORE_CATEGORY);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so loadCategory has to tolerate repeat
        // calls.
        if (mStoreCategory != null) {
            loadCategory();
        }
    }


    /**
     * Set title and set up the tabs and pager
     */
    private void loadCategory() {
        //Update Title
        final BaseActivity mActivity = (BaseActivity) getActivity();
        mActivity.getSupportActionBar().setTitle(mStoreCategory.getName());

        //Log analytics event
        mAnalyticsSuite.logEvent("view_category");

        // The title and event above repeat on each resume, but returning here keeps the existing
        // adapter and its child fragments instead of building new ones.
        if (mViewPager.getAdapter() != null) {
            return;
        }

        mViewPager.setAdapter(new TabAdapter(getChildFragmentManager()));
        // A limit of 3 with only 3 pages keeps every tab's fragment alive once it is created, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(TabAdapter.NUMPAGES);
        mTabs.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabs));
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //Default to middle tab (top selling)
        mViewPager.setCurrentItem(TAB_TOPSELLING);
    }

    /**
     * Builds an activity component from the application's app component and injects this
     * fragment's fields, including the analytics suite that loadCategory uses.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication())
                .getAppComponent()
                .plusActivityComponent(
                        new ActivityModule(getActivity()))
                .inject(this);
    }

    public class TabAdapter extends FragmentStatePagerAdapter {
        private static final int NUMPAGES = 3;
        /**
         * This initialiser calls the outer fragment's getResources, so the adapter can only be
         * built while the fragment is attached; the array needs at least NUMPAGES entries.
         */
        private String[] titles = getResources().getStringArray(R.array.pm_store_category_page_titles);
        private float mSubCatPageWidth;

        public TabAdapter(FragmentManager fm) {
            super(fm);

            //Get custom width for subcategory page from resources.
            TypedValue outValue = new TypedValue();
            // getFloat reads the resolved value as a float, so this dimen resource must hold a
            // plain float, which the pager uses as a fraction of its width.
            getResources().getValue(R.dimen.pm_subcat_page_width, outValue, true);
            mSubCatPageWidth = outValue.getFloat();
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case TAB_SUBCATEGORIES:
                    return FragmentPmSubCategories.newInstance(mStoreCategory);
                case TAB_TOPSELLING:
                    return FragmentPmTitleList.newInstance(1, mStoreCategory.getId());
                case TAB_NEWISSUES:
                    return FragmentPmTitleList.newInstance(2, mStoreCategory.getId());
            }
            // Not reached while getCount returns 3, since the pager only asks for positions 0 to
            // 2.
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public float getPageWidth(int position) {
            // Only the subcategory page gets the resource width; the other pages keep ViewPager's
            // default of 1f, a full pager width, so for example 0.5 would show half of the next
            // page beside it.
            if (position == 0) {
                return mSubCatPageWidth;
            }
            return super.getPageWidth(position);
        }

        @Override
        public int getCount() {
            return NUMPAGES;
        }
    }
}
