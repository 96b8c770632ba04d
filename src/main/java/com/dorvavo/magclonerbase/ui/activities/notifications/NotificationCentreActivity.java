/*
 * Hosts the notification centre screen, a vertical list of notification switches with a progress
 * spinner, and acts as the view for NotificationCentrePresenter. onCreate injects the presenter
 * through the activity component, sets the layout, binds views, sets up the list and toolbar, then
 * attaches itself to the presenter. onResume calls start each time the screen returns to the
 * foreground, and the presenter pushes back an adapter, progress visibility and header strings
 * through the View methods.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;

import javax.inject.Inject;

public class NotificationCentreActivity extends BaseActivity implements NotificationCentrePresenter.View {

    @BindView(R.id.pm_issue_notifications_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.pm_issue_notifications_progress)
    ProgressBar mProgress;
    @Inject
    NotificationCentrePresenter mPresenter;

    protected Context mContext;

    public NotificationCentreActivity() {

    }

    public static void show(Context context) {
        Intent intent = new Intent(context, NotificationCentreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getHeader(int stringId) {
        return getString(stringId);
    }

    @Override
    protected void initUi() {
        super.initUi();

        // Set up the RecyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((BaseApplication) getApplication()).getAppComponent().plusActivityComponent(new ActivityModule(this)).inject(this);

        // Layout
        setContentView(R.layout.activity_pm_notification_centre);

        //Bind Views
        ButterKnife.bind(this);

        // mContext must be set before initUi, which passes it to the layout manager; moving this
        // line after initUi would hand it null.
        mContext = this;

        initUi();

        // Toolbar back button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Setup presenter
        mPresenter.attachView(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle Toolbar clicks
        if (item.getItemId() == android.R.id.home) { // Back arrow
            // The toolbar up arrow simply closes this screen rather than navigating to a parent.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start runs on every resume, not only after creation, so returning from another screen
        // repeats whatever the presenter does there.
        mPresenter.start();
    }

    @Override
    public void setAdapter(NotificationCentreAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden spinner takes no layout space.
        mProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
