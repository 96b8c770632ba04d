/*
 * Shows the information page for one magazine title: a cover header, the name, synopsis, country
 * and language, followed by rows of related titles. onCreateView binds the views and builds the
 * header image. It sets the host activity's toolbar from the fragment arguments, then hands the
 * magazine to the injected presenter and starts it, and the presenter calls back setData and
 * addRow. The host must be a HomePmBaseActivity, captured in onAttach and used later for the
 * toolbar and for opening a full title list.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedList;
import com.dorvavo.magclonerbase.ui.activities.home.pocketmags.HomePmBaseActivity;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;

import javax.inject.Inject;

public class PmTitleInfoFragment extends FragmentPmBase implements PmTitleInfoPresenter.View{

    @BindView(R.id.pm_publisher_info_fl)
    FrameLayout mHeader;
    /**
     * Not bound from the layout; it is created in initUi, added into mHeader, and is the target of
     * the cover image load in setData.
     */
    private ImageView mHeaderImage;
    @BindView(R.id.pm_publisher_info_title_text)
    TextView mTitleTextView;
    @BindView(R.id.pm_publisher_info_synopsis)
    TextView mSynopsisTextView;
    @BindView(R.id.pm_publisher_info_emoji_country)
    TextView mCountryTextView;
    @BindView(R.id.pm_publisher_info_text_language_value)
    TextView mLanguageTextView;
    @BindView(R.id.pm_publisher_info_linlayout)
    LinearLayout mRoot;
    @Inject
    PmTitleInfoPresenter mPresenter;
    @Inject
    SetCardItems mSetCardItems;
    private Unbinder unbinder;
    /**
     * These bundle keys are shared by newInstance and onCreateView; the logo URL is stored under
     * an inline key instead.
     */
    private static final String KEY_TOOLBAR = "toolbar_colour";
    private static final String KEY_MAGAZINE = "keymagazine";
    private HomePmBaseActivity mActivity;
    private int mToolbarColour;

    /**
     * Must run after ButterKnife.bind, because it adds the header image into the bound mHeader.
     */
    private void initUi(){
        mHeaderImage = new AppCompatImageView( mContext ){
            @Override
            protected boolean setFrame(int l, int t, int r, int b) {
                if( getDrawable() != null ){
                    Matrix matrix = getImageMatrix();
                    float scale = (float)getWidth()/(float)getDrawable().getIntrinsicWidth();
                    matrix.setScale( scale, scale, 0, 0 );
                    setImageMatrix( matrix );
                }
                return super.setFrame(l, t, r, b);
            }
        };
        mHeaderImage.setScaleType( ImageView.ScaleType.MATRIX );
        mHeaderImage.setLayoutParams( new LinearLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT) );
        mHeader.addView( mHeaderImage );
        if( ((BaseActivity)getActivity()).getSupportActionBar() != null){
            ((BaseActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((BaseActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        }

    }

    /**
     * Packs the magazine, toolbar colour and logo URL into the arguments bundle, which Android
     * keeps across fragment recreation, instead of passing them as constructor parameters.
     */
    public static PmTitleInfoFragment newInstance( Magazine magazine, int toolbarColour, String swipeLayoutCoverUrl ){
        PmTitleInfoFragment fragment = new PmTitleInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable( KEY_MAGAZINE, magazine );
        args.putInt( KEY_TOOLBAR, toolbarColour);
        args.putString( "logo_url", swipeLayoutCoverUrl);
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void addRow(ArrayList<Magazine> magazines, int row_size, @StringRes int title_text) {
        try {
            PMFeaturedList row = new PMFeaturedList(mContext, this);
            // Each call appends one more row below the existing content of mRoot, so rows appear
            // in the order the presenter's responses arrive.
            row.setViewWidth(mRoot.getWidth());
            row.setMagazineArray(magazines, row_size);
            row.setTitle(title_text);
            mRoot.addView(row);
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        mActivity = (HomePmBaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pm_title_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        // initUi and the toolbar setup come before the presenter starts, because start calls
        // setData, which loads the cover into mHeaderImage and sets the action bar title.
        Magazine magazine = getArguments().getParcelable(KEY_MAGAZINE);
        initUi();
        mToolbarColour = getArguments().getInt(KEY_TOOLBAR, 0);
        setToolbarLogoUrl(getArguments().getString("logo_url", null));
        mActivity.setToolbar( mToolbarColour, false, getToolbarLogoUrl());
        mPresenter.attachView(this);
        mPresenter.setMagazine( magazine );
        mPresenter.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Injects mPresenter and mSetCardItems through an activity-scoped component built from the
     * application's component; both are used in onCreateView and setData, so injection must have
     * happened by then.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TOOLBAR, mToolbarColour);
    }

    @Override
    public void onSeeMoreMagazines(int position, ArrayList<Magazine> mItemList, String toolbarLogoUrl) {

        if( hasNoInternet() ){

        }else{
            // Opens the full list for a row only when a connection is available.
            mActivity.loadFragmentTitlesList( position, mItemList, toolbarLogoUrl);
        }
    }

    @Override
    protected void resetToolbarColour() {
        // Reapplies the colour read from the arguments, this time without the logo URL.
        mActivity.setToolbar( mToolbarColour, false);
    }

    @Override
    public void setData(Magazine magazine) {
        // A null magazine leaves every view as it is.
        if( magazine == null ){return;}

        ((BaseActivity)getActivity()).getSupportActionBar().setTitle( magazine.getName() );
        mTitleTextView.setText( magazine.getName() );
        mSynopsisTextView.setText( magazine.getTitleSynopsis() );
        mSetCardItems.setCountry( magazine.getCountryCode(), mCountryTextView);
        mSetCardItems.setLanguage( magazine.getCountryCode(), magazine.LanguageCode, mLanguageTextView);

        // Only URLs starting with http, which covers https, are loaded; any other value leaves the
        // header empty.
        if( magazine.getMidCoverUrl() != null && magazine.getMidCoverUrl().startsWith( "http" ) ){
            getMImageLoaderStatic().volleyLoadImage( magazine.getMidCoverUrl(), mHeaderImage, true, false);
        }
    }
}
