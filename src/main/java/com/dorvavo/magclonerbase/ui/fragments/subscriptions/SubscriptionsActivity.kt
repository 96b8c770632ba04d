/*
 * Shows a title's subscription options as one section of a list and hands the result back to the
 * fragment that opened the screen. show puts the subscriptions, latest issue and two colours into
 * the intent, and onCreate reads them back to build a SubscriptionsSection. onPressSubscription
 * returns RESULT_PURCHASE_SUBSCRIPTION with the chosen SubsInfoAppData, while pressLogin returns
 * RESULT_SHOW_LOGIN with no data.
 */
package com.dorvavo.magclonerbase.ui.fragments.subscriptions

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData
import com.dorvavo.magclonerreader.utils.AppInfo
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import javax.inject.Inject

/**
 * Lists the subscription options of a title; the chosen one is handed back to the title page to purchase
 */
class SubscriptionsActivity : BaseActivity(), SubscriptionsCallback {

    /**
     * onInject fills these fields; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: SectionedRecyclerViewAdapter

    @Inject
    lateinit var pricing: SubscriptionPricing

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var accountData: AccountData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view is set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(R.layout.activity_subscriptions)
        ButterKnife.bind(this)

        initUi()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra reads as 0, so 0 keeps the default toolbar colour, and a passed colour
        // of exactly 0 is ignored too.
        val toolbarColour = intent.getIntExtra(KEY_TOOLBAR, 0)
        if (toolbarColour != 0) {
            toolbar?.setBackgroundColor(toolbarColour)
        }

        val subs: GetSubscriptions.GetSubscriptionsValue? = intent.getParcelableExtra(KEY_SUBS)
        val issue: Issue? = intent.getParcelableExtra(KEY_LATEST_ISSUE)

        // The section gets the subscriptions and issue as read, which may be null if absent, plus
        // the brand colour (0 if absent), the app name and the signed-in flag.
        adapter.addSection(SubscriptionsSection(this, subs, issue, intent.getIntExtra(KEY_BRAND, 0), pricing, appInfo.appName, !accountData.isUserAnon))

        val recyclerView = findViewById<RecyclerView>(R.id.subscriptions_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    /**
     * Builds an activity-level component from the application's component, so the application must
     * be a BaseApplication or the cast throws.
     */
    override fun onInject() {
        (application as BaseApplication)
            .appComponent
            .plusActivityComponent(ActivityModule(this))
            .inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen without setting a result, so the caller sees
        // RESULT_CANCELED.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPressSubscription(sub: SubsInfoAppData) {
        val data = Intent()
        data.putExtra(KEY_SELECTED_SUB, sub)
        // The result is set before finish, so the caller's onActivityResult gets it along with
        // KEY_SELECTED_SUB.
        setResult(RESULT_PURCHASE_SUBSCRIPTION, data)
        finish()
    }

    override fun pressLogin() {
        setResult(RESULT_SHOW_LOGIN)
        finish()
    }

    companion object {
        const val KEY_SELECTED_SUB = "selectedsub"
        const val RESULT_PURCHASE_SUBSCRIPTION = 3002
        const val RESULT_SHOW_LOGIN = 6004

        private const val KEY_SUBS = "subs"
        private const val KEY_LATEST_ISSUE = "latestissue"
        private const val KEY_TOOLBAR = "toolbarcolour"
        private const val KEY_BRAND = "brandcolour"

        fun show(fragment: Fragment,
                 subscriptions: GetSubscriptions.GetSubscriptionsValue,
                 latestIssue: Issue,
                 toolbarColour: Int,
                 brandColour: Int) {
            val intent = Intent(fragment.context, SubscriptionsActivity::class.java)
            intent.putExtra(KEY_SUBS, subscriptions)
            intent.putExtra(KEY_LATEST_ISSUE, latestIssue)
            intent.putExtra(KEY_TOOLBAR, toolbarColour)
            intent.putExtra(KEY_BRAND, brandColour)
            // Started from the fragment, so the fragment's onActivityResult gets the result, with
            // request code 1001.
            fragment.startActivityForResult(intent, 1001)
        }
    }
}
