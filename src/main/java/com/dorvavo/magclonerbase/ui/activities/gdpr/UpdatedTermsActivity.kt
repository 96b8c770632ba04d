/*
 * Presents updated terms, the privacy policy and a marketing opt-in, and reports checkbox, button
 * and scroll events to its presenter. The presenter drives the button's text and enabled state and
 * can hide the marketing section or open the publisher marketing screen. Scroll position is
 * reported after every scroll change and once after the first layout, so the presenter knows
 * whether the user has reached the bottom.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView
import butterknife.ButterKnife
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Gdpr
import javax.inject.Inject

/**
 * Asks the user to accept updated terms and conditions, and the Pocketmags marketing choice
 */
class UpdatedTermsActivity : BaseActivity(), UpdatedTermsPresenter.View {

    @Inject
    lateinit var presenter: UpdatedTermsPresenter

    /**
     * These are assigned in `onCreate` before any listener that uses them is registered.
     */
    private lateinit var scrollView: ScrollView
    private lateinit var termsCheckbox: CheckBox
    private lateinit var marketingCheckbox: CheckBox
    private lateinit var button: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_updated_terms)
        ButterKnife.bind(this)
        initUi()

        scrollView = findViewById(R.id.updated_terms_scrollview)
        termsCheckbox = findViewById(R.id.updated_terms_checkbox_terms)
        marketingCheckbox = findViewById(R.id.updated_terms_checkbox_marketing)
        button = findViewById(R.id.updated_terms_button)

        // Lets links inside the HTML terms and policy text respond to taps.
        findViewById<TextView>(R.id.updated_terms_terms).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.updated_terms_privacy_policy).movementMethod = LinkMovementMethod.getInstance()

        // Only the change is reported. The presenter reads the state back through
        // `isTermsChecked`.
        termsCheckbox.setOnCheckedChangeListener { _, _ -> presenter.onTermsCheckboxChanged() }
        button.setOnClickListener { presenter.onButtonPress() }
        // Fires on every scroll change, so the presenter may receive repeated calls of either
        // kind.
        scrollView.viewTreeObserver.addOnScrollChangedListener { checkScrollPosition() }

        // The consent data is set before attaching and starting, because `start` in the base
        // contract reads it. A missing extra throws.
        presenter.gdpr = intent.getParcelableExtra(KEY_GDPR)!!
        presenter.attachView(this)
        presenter.start()

        // Posting waits until the view has been laid out. Content too short to scroll never fires
        // a scroll change, so this call is what reports that it is already at the bottom.
        scrollView.post { checkScrollPosition() }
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

    private fun checkScrollPosition() {
        // `canScrollVertically(1)` is true while more content remains below. For example, a
        // mid-page position reports not at bottom, and the end of the content reports reached
        // bottom.
        if (scrollView.canScrollVertically(1)) {
            presenter.notAtBottom()
        } else {
            presenter.onScrollToBottom()
        }
    }

    override fun setTerms(html: Spanned?) {
        findViewById<TextView>(R.id.updated_terms_terms).text = html
    }

    override fun setButtonEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    /**
     * Takes a string resource id, not literal text.
     */
    override fun setButtonText(text: Int) {
        button.setText(text)
    }

    override fun isTermsChecked(): Boolean = termsCheckbox.isChecked

    override fun setTermsCheckbox(text: String?) {
        termsCheckbox.text = text
    }

    override fun setMarketingCheckboxText(html: Spanned?) {
        marketingCheckbox.text = html
    }

    override fun setMarketingDescription(html: Spanned?) {
        findViewById<TextView>(R.id.updated_terms_marketing_description).text = html
    }

    override fun isMarketingChecked(): Boolean = marketingCheckbox.isChecked

    override fun setPrivacyPolicy(html: Spanned?) {
        findViewById<TextView>(R.id.updated_terms_privacy_policy).text = html
    }

    override fun scrollDown() {
        scrollView.fullScroll(View.FOCUS_DOWN)
    }

    override fun startPublisherMarketingActivity(gdpr: Gdpr) {
        goToIntent(PublisherMarketingActivity.getIntent(this, gdpr))
    }

    /**
     * Uses GONE so the hidden description and checkbox take no space in the layout.
     */
    override fun hidePmMarketing() {
        findViewById<TextView>(R.id.updated_terms_marketing_description).visibility = View.GONE
        marketingCheckbox.visibility = View.GONE
    }

    companion object {
        private const val KEY_GDPR = "gdpr"

        /**
         * Builds the only launch intent that carries the consent data `onCreate` requires.
         */
        fun getIntent(context: Context, gdpr: Gdpr): Intent {
            val intent = Intent(context, UpdatedTermsActivity::class.java)
            intent.putExtra(KEY_GDPR, gdpr)
            return intent
        }
    }
}
