/*
 * Holds the shared state handling for search screens. Subclasses show the loading, no-results or
 * error state through these helpers, and each helper clears results through the subclass's
 * clearAdapter and switches the empty view and error message on the attached view. Every view call
 * is skipped while no view is attached.
 */
package com.dorvavo.magclonerreader.ui.search

import android.content.res.Resources

import androidx.annotation.StringRes

import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.base.utils.StringUtils
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.server.ReaderRequests

import javax.inject.Inject

abstract class SearchPresenterBase<T : SearchPresenterBase.BaseSearchView> : BasePresenter<T>() {

    @Inject lateinit var readerRequests: ReaderRequests
    @Inject lateinit var resources: Resources
    @Inject lateinit var stringUtils: StringUtils

    /**
     * Only subclasses can set this, and the no-results message includes it.
     */
    var query: String? = null
        protected set

    protected fun displayLoadingView() {
        // The empty view acts as the loading indicator, and the no-results and error states hide
        // it again.
        mView?.setEmptyViewVisible(true)
        mView?.setErrorMessageVisible(false)
        clearAdapter()
    }

    protected fun displayNoResults() {
        clearAdapter()
        mView?.setEmptyViewVisible(false)
        mView?.setErrorMessageVisible(true)
        mView?.setErrorMessage(resources.getString(R.string.search_no_results2, query))
    }

    protected fun showGenericSearchError() {
        clearAdapter()
        mView?.setEmptyViewVisible(false)
        mView?.setErrorMessageVisible(true)
        mView?.setErrorMessage(R.string.search_error)
    }

    abstract fun clearAdapter()

    interface BaseSearchView : BaseView {
        fun setEmptyViewVisible(visible: Boolean)
        fun setErrorMessageVisible(visible: Boolean)
        fun setErrorMessage(@StringRes text: Int)
        fun setErrorMessage(text: String)
    }
}
