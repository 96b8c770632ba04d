/*
 * Shows a list screen whose contents and clicks are handled by MoreFromPublisherPresenter. The
 * activity finds its views, routes header and row clicks to the presenter, then attaches itself as
 * the presenter's View and starts it. The presenter answers through setAdapter, setHeaderVisible
 * and showError to fill the list or replace the progress bar with an error text, and through
 * gotoAppStore to open an Intent. Title GUID and app name come from the inherited mAppInfo.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;

import javax.inject.Inject;

public class MoreFromPublisherActivity extends BaseActivity implements MoreFromPublisherPresenter.View {

    @Inject
    MoreFromPublisherPresenter mPresenter;

    private ListView mListView;
    private ProgressBar mProgress;
    private TextView mTextViewError;
    private View mHeader;

    /**
     * A null context is ignored instead of failing, so callers holding a possibly null context
     * need no check of their own.
     */
    public static void show(@Nullable Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, MoreFromPublisherActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_from_publisher);
        ButterKnife.bind(this);

        // These four view fields must be assigned before attachView and start below, because
        // setAdapter, setHeaderVisible and showError use them as soon as the presenter calls back.
        mListView = findViewById(R.id.more_from_pub_listview);
        mProgress = findViewById(R.id.more_from_pub_progress);
        mTextViewError = findViewById(R.id.more_from_pub_error);
        mHeader = findViewById(R.id.more_from_pub_header);

        initUi();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.menu_more_from_publisher);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onHeaderClick();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row position is passed on; the presenter maps it to an item in whatever
                // adapter it gave through setAdapter.
                mPresenter.onItemClick(position);
            }
        });

        mPresenter.attachView(this);
        mPresenter.start();
    }

    /**
     * Builds an activity subcomponent from the application's component and injects this activity,
     * which sets mPresenter and the inherited fields listed in
     * MoreFromPublisherActivity_MembersInjector.
     */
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
        // Pairs with attachView in onCreate, so the presenter's link to this activity ends with
        // the activity.
        mPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        // The spinner is hidden either here on success or in showError, whichever the presenter
        // calls.
        mProgress.setVisibility(View.GONE);
        mListView.setAdapter(adapter);
    }

    @Override
    public void setHeaderVisible(boolean visible) {
        mHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTitleGuid() {
        return mAppInfo.getTitleGuid();
    }

    @Override
    public void gotoAppStore(Intent intent) {
        goToIntent(intent);
    }

    @Override
    public String getAppName() {
        return mAppInfo.getAppName();
    }

    /**
     * error_id is a string resource id; TextView.setText(int) resolves it through resources, so an
     * int that is not a string resource makes it throw.
     */
    @Override
    public void showError(int error_id) {
        mProgress.setVisibility(View.GONE);
        mTextViewError.setVisibility(View.VISIBLE);
        mTextViewError.setText(error_id);
    }
}
