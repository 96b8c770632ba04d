/*
 * Declares the calls a title page section makes to its host for issue, article, app, subscription
 * and plus taps, a change notice, an issue's download progress, and whether only subscriptions are
 * offered.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage.sections

import android.view.View

import com.dorvavo.magclonerbase.model.FeaturedArticle
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine

interface TitlePageSectionCallback {

    val isSubscriptionOnly: Boolean

    fun notifyChange()

    fun onIssueClick(issue: Issue)

    fun onIssueMenuClick(issue: Issue, view: View)

    fun onIssueBuyClick(issue: Issue)

    fun onArticleClick(article: FeaturedArticle)

    fun onAppClick(magazine: Magazine)

    fun onSubscriptionClick()

    fun onPlusClick()

    fun getIssueDownloadProgress(issue: Issue, custom: Boolean): Int
}
