/*
 * Shows one issue's search results for one query. getActivityIntent packs the Issue and the query
 * into extras, and onCreate reads them back, uses the query as the screen title and places a
 * SearchIssueFragment in its container. onInject wires the activity through the app's activity
 * component.
 */
package com.dorvavo.magclonerreader.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import butterknife.ButterKnife

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Issue

private const val KEY_QUERY = "query"

/**
 * Hosts the search results for one issue; a chosen page is returned with Consts.RESULT_SEARCH
 */
class SearchIssueActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun getActivityIntent(context: Context, issue: Issue, query: String): Intent {
            val intent = Intent(context, SearchIssueActivity::class.java)
            intent.putExtra(BaseActivity.KEY_ISSUE, issue)
            intent.putExtra(KEY_QUERY, query)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_issue)
        ButterKnife.bind(this)
        initUi()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val issue = intent.getParcelableExtra<Issue>(BaseActivity.KEY_ISSUE)
        val query = intent.getStringExtra(KEY_QUERY)
        title = query

        // After recreation the FragmentManager restores the fragment already added, so adding it
        // only on a fresh start keeps a single copy in the container.
        if (savedInstanceState == null) {
            // The !! assertions throw if the activity was started without either extra, as happens
            // when it is not opened through getActivityIntent.
            supportFragmentManager.beginTransaction()
                    .add(R.id.search_issue_container, SearchIssueFragment.getInstance(issue!!, query!!))
                    .commit()
        }
    }

    override fun onInject() {
        (application as BaseApplication).appComponent.plusActivityComponent(ActivityModule(this)).inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's Up arrow just closes this screen and returns to whichever activity started
        // it.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
