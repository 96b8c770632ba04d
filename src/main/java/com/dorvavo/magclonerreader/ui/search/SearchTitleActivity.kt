/*
 * Shows the issues of a magazine that match a query, and relays a chosen page back to the screen
 * that opened it. showSearch starts it for a result from a fragment; onCreate reads the query and
 * optional Magazine, attaches itself to the presenter and starts the search, and the presenter
 * then drives the list, the empty view and the error text through the View methods. Tapping an
 * issue opens SearchIssueActivity with the same request code, and a RESULT_SEARCH answer from it
 * is forwarded unchanged before this activity closes.
 */
package com.dorvavo.magclonerreader.ui.search

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.constants.Consts
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine

import kotlinx.android.synthetic.main.activity_search_title.*

import javax.inject.Inject

/**
 * Intent extra keys shared by showSearch and onCreate; both sides must use the same strings.
 */
private const val KEY_QUERY = "query"
private const val KEY_SEARCH_MAGAZINE = "magazine"

/**
 * Searches the issues of a title; the page chosen in an issue is passed back with Consts.RESULT_SEARCH
 */
class SearchTitleActivity : BaseActivity(), SearchTitlePresenter.View {

    @Inject lateinit var presenter: SearchTitlePresenter

    companion object {

        fun showSearch(fragment: Fragment, query: String, magazine: Magazine?) {
            val intent = Intent(fragment.context, SearchTitleActivity::class.java)
            intent.putExtra(KEY_QUERY, query)
            // The cast picks the Parcelable overload of putExtra and allows a null magazine, which
            // onCreate then skips.
            intent.putExtra(KEY_SEARCH_MAGAZINE, magazine as Parcelable?)
            fragment.startActivityForResult(intent, Consts.REQUEST_CODE_SEARCH)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_title)
        ButterKnife.bind(this)
        initUi()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val query = intent.getStringExtra(KEY_QUERY)
        // The query text doubles as the screen title.
        title = query

        search_title_recyclerview.setHasFixedSize(true)
        search_title_recyclerview.layoutManager = LinearLayoutManager(this)

        // The view is attached before setData and search so results from the presenter can reach
        // it; a missing query extra makes query!! throw.
        presenter.attachView(this)
        intent.getParcelableExtra<Magazine>(KEY_SEARCH_MAGAZINE)?.let { presenter.setData(it) }
        presenter.search(query!!)
    }

    override fun onInject() {
        (application as BaseApplication).appComponent.plusActivityComponent(ActivityModule(this)).inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the attachment made in onCreate.
        presenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Example: SearchIssueActivity returns RESULT_SEARCH with page data; the same Intent
        // becomes this activity's result, so the fragment that called showSearch receives it,
        // while any other result leaves this screen open.
        if (requestCode == Consts.REQUEST_CODE_SEARCH && resultCode == Consts.RESULT_SEARCH) {
            setResult(Consts.RESULT_SEARCH, data)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setAdapter(adapter: SearchTitleAdapter?) {
        search_title_recyclerview.adapter = adapter
    }

    override fun onTitleClicked(query: String, issue: Issue) {
        startActivityForResult(SearchIssueActivity.getActivityIntent(this, issue, query), Consts.REQUEST_CODE_SEARCH)
    }

    override fun setEmptyViewVisible(visible: Boolean) {
        search_title_empty.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setErrorMessageVisible(visible: Boolean) {
        search_title_info_text.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setErrorMessage(@StringRes text: Int) {
        search_title_info_text.setText(text)
    }

    override fun setErrorMessage(text: String) {
        search_title_info_text.text = text
    }
}
