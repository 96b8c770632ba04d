/*
 * Shows one featured article with read, buy and subscribe buttons, with FeaturedArticlePresenter
 * deciding what happens. show() packs the article, the latest issue, optional subscriptions and a
 * toolbar colour into an Intent and starts the activity for a result. onCreate unpacks them, hands
 * them to the presenter, labels the buy and subscribe buttons with prices, wires the three buttons
 * to presenter calls, then attaches and starts the presenter. The presenter answers through
 * setArticle, the visibility setters, readIssue and finishWithResult, which sends the latest issue
 * back to the calling fragment.
 */
package com.dorvavo.magclonerbase.ui.fragments.featuredarticle

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.model.FeaturedArticle
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.utils.AppInfo
import javax.inject.Inject

class FeaturedArticleActivity : BaseActivity(), FeaturedArticlePresenter.View {

    @Inject
    lateinit var presenter: FeaturedArticlePresenter

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var subscriptionPricing: SubscriptionPricing

    /**
     * Toolbar colour from the Intent, kept so that readIssue can pass it to the issue reader as
     * well.
     */
    private var colour: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_featured_article)
        ButterKnife.bind(this)

        initUi()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // 0 is both the default for a missing extra and the int for fully transparent black, so
        // either case leaves the toolbar with its own colour.
        colour = intent.getIntExtra(KEY_COLOUR, 0)
        if (colour != 0) {
            toolbar?.setBackgroundColor(colour)
        }

        // The latest issue and the article are required, and !! throws if either extra is missing;
        // subscriptions may be absent and stay null.
        val latestIssue: Issue = intent.getParcelableExtra(KEY_LATEST_ISSUE)!!
        val subscriptions: GetSubscriptions.GetSubscriptionsValue? = intent.getParcelableExtra(KEY_SUBSCRIPTIONS)

        // All four presenter inputs are filled here, before attachView and start further down.
        presenter.article = intent.getParcelableExtra(KEY_ARTICLE)!!
        presenter.latestIssue = latestIssue
        presenter.subscriptions = subscriptions
        presenter.isSubscriptionOnly = appInfo.isSubscriptionOnly()

        // Falls back to the generic buy label when the issue has no humanPrice.
        findViewById<Button>(R.id.featured_article_button_buy).text = latestIssue.humanPrice ?: getString(R.string.store_buy)
        // Without subscriptions, or without a best one, pricePerIssue stays null; a missing
        // frequency is passed as 0.
        val bestSub = subscriptions?.getBestSubscription(subscriptionPricing, latestIssue)
        val pricePerIssue = if (bestSub != null) subscriptionPricing.getPricePerIssueHuman(bestSub, latestIssue, subscriptions?.frequency ?: 0) else null
        // A null or empty per-issue price gives the plain subscribe label; otherwise the price is
        // formatted into the per-issue button text.
        findViewById<Button>(R.id.featured_article_button_subscribe).text =
            if (pricePerIssue.isNullOrEmpty()) getString(R.string.subscribe) else getString(R.string.subscriptions_price_per_issue_button, pricePerIssue)

        findViewById<Button>(R.id.featured_article_button_read).setOnClickListener { presenter.onReadClick() }
        findViewById<Button>(R.id.featured_article_button_buy).setOnClickListener { presenter.onBuyClick() }
        findViewById<Button>(R.id.featured_article_button_subscribe).setOnClickListener { presenter.onSubscribeClick() }

        presenter.attachView(this)
        presenter.start()
    }

    override fun onInject() {
        (application as BaseApplication)
            .appComponent
            .plusActivityComponent(ActivityModule(this))
            .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null body clears the text; otherwise the body is parsed as HTML in legacy mode, which puts
     * blank lines between block elements.
     */
    override fun setArticle(title: String, imageUrl: String, body: String?) {
        supportActionBar?.title = title
        findViewById<TextView>(R.id.featured_article_title).text = title
        findViewById<TextView>(R.id.featured_article_body).text =
            if (body == null) null else HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)
        mImageLoaderStatic.volleyLoadImage(imageUrl, findViewById<ImageView>(R.id.featured_article_image), false)
    }

    override fun setReadVisible(visible: Boolean) {
        findViewById<Button>(R.id.featured_article_button_read).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setBuyVisible(visible: Boolean) {
        findViewById<Button>(R.id.featured_article_button_buy).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setSubscribeVisible(visible: Boolean) {
        findViewById<Button>(R.id.featured_article_button_subscribe).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Opens the issue reader at the given page with the colour received in the Intent, which may
     * be 0.
     */
    override fun readIssue(issue: Issue, page: Int) {
        mStartReadMagazineUtil.StartReadMagazine(issue, null, colour, page)
    }

    /**
     * Returns the presenter's latest issue under BaseActivity.KEY_ISSUE, so the fragment that
     * called show() can read it back with request code 1001.
     */
    override fun finishWithResult(resultCode: Int) {
        val data = Intent()
        data.putExtra(BaseActivity.KEY_ISSUE, presenter.latestIssue)
        setResult(resultCode, data)
        finish()
    }

    companion object {
        /**
         * The keys are private, so only show() builds an Intent that onCreate can unpack.
         */
        private const val KEY_ARTICLE = "article"
        private const val KEY_LATEST_ISSUE = "latestissue"
        private const val KEY_SUBSCRIPTIONS = "subscriptions"
        private const val KEY_COLOUR = "colour"

        fun show(fragment: Fragment,
                 article: FeaturedArticle,
                 latestIssue: Issue,
                 subscriptions: GetSubscriptions.GetSubscriptionsValue?,
                 toolbarColour: Int) {
            val intent = Intent(fragment.context, FeaturedArticleActivity::class.java)
            intent.putExtra(KEY_ARTICLE, article)
            intent.putExtra(KEY_LATEST_ISSUE, latestIssue)
            intent.putExtra(KEY_SUBSCRIPTIONS, subscriptions)
            intent.putExtra(KEY_COLOUR, toolbarColour)
            // Started through the fragment, so the result is delivered to that fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, 1001)
        }
    }
}
