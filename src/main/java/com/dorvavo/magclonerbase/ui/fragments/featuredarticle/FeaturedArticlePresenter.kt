/*
 * Decides what the featured-article screen shows and turns its button presses into view calls. The
 * caller sets article and latestIssue, plus subscriptions and isSubscriptionOnly when known,
 * before start. start then picks the article text and which of read, buy and subscribe are
 * visible, and the click handlers either open the issue or hand a result code to the view.
 */
package com.dorvavo.magclonerbase.ui.fragments.featuredarticle

import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.model.FeaturedArticle
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.Issue
import javax.inject.Inject

class FeaturedArticlePresenter @Inject constructor() : BasePresenter<FeaturedArticlePresenter.View>() {

    interface View : BaseView {
        fun setArticle(title: String, imageUrl: String, body: String?)
        fun setReadVisible(visible: Boolean)
        fun setBuyVisible(visible: Boolean)
        fun setSubscribeVisible(visible: Boolean)
        fun readIssue(issue: Issue, page: Int)
        fun finishWithResult(resultCode: Int)
    }

    /**
     * Both are lateinit and read directly by start and onReadClick, so using the presenter before
     * they are set throws.
     */
    lateinit var article: FeaturedArticle
    lateinit var latestIssue: Issue
    var subscriptions: GetSubscriptions.GetSubscriptionsValue? = null
    var isSubscriptionOnly = false

    public override fun start() {
        // The full article is only shown to users that own its issue
        if (article.UserOwns) {
            // A null Body falls back to the synopsis.
            mView?.setArticle(article.Title, article.ImageUrl, article.Body ?: article.Synopsis)
            mView?.setReadVisible(true)
            mView?.setBuyVisible(false)
            mView?.setSubscribeVisible(false)
        } else {
            mView?.setArticle(article.Title, article.ImageUrl, article.Synopsis)
            mView?.setReadVisible(false)
            mView?.setBuyVisible(!isSubscriptionOnly)
            // Also hidden while subscriptions is still null, not only when canBuySub is false.
            mView?.setSubscribeVisible(subscriptions?.canBuySub() ?: false)
        }
    }

    fun onReadClick() {
        mView?.readIssue(latestIssue, article.IssuePageNo)
    }

    fun onBuyClick() {
        mView?.finishWithResult(RESULT_PURCHASE_ISSUE)
    }

    fun onSubscribeClick() {
        mView?.finishWithResult(RESULT_SHOW_SUBSCRIPTIONS)
    }

    companion object {
        const val RESULT_PURCHASE_ISSUE = 3001
        const val RESULT_SHOW_SUBSCRIPTIONS = 3004
    }
}
