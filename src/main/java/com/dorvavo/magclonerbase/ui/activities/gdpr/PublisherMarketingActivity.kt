/*
 * Shows the publisher marketing consent screen and forwards the button press to its presenter. The
 * presenter submits the checkbox state and closes the screen once the server accepts it. The
 * consent data must arrive as an intent extra built by `getIntent`, because `onCreate` requires
 * it.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import butterknife.ButterKnife
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Gdpr
import javax.inject.Inject

/**
 * Asks the user whether the publisher of the title may send them marketing
 */
class PublisherMarketingActivity : BaseActivity(), PublisherMarketingPresenter.View {

    @Inject
    lateinit var presenter: PublisherMarketingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set and bound before any `findViewById` below.
        setContentView(R.layout.activity_publisher_marketing)
        ButterKnife.bind(this)
        initUi()

        findViewById<Button>(R.id.publisher_marketing_button).setOnClickListener { presenter.onButtonPress() }

        // The consent data is set before `attachView` and `start`, because `start` reads it. A
        // missing extra throws here.
        presenter.gdpr = intent.getParcelableExtra(KEY_GDPR)!!
        presenter.attachView(this)
        presenter.start()
    }

    override fun onInject() {
        (application as BaseApplication)
            .appComponent
            .plusActivityComponent(ActivityModule(this))
            .inject(this)
    }

    /**
     * Detaching stops the presenter's callbacks from reaching this activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun setMarketingDescription(html: Spanned?) {
        // Views are looked up on each call rather than cached, so these setters work only after
        // `setContentView`.
        findViewById<TextView>(R.id.publisher_marketing_description).text = html
    }

    override fun setMarketingCheckboxText(html: Spanned?) {
        findViewById<CheckBox>(R.id.publisher_marketing_checkbox).text = html
    }

    override fun isMarketingChecked(): Boolean = findViewById<CheckBox>(R.id.publisher_marketing_checkbox).isChecked

    companion object {
        private const val KEY_GDPR = "gdpr"

        /**
         * The only builder of a valid launch intent, since it stores the consent data under the
         * key that `onCreate` reads.
         */
        fun getIntent(context: Context, gdpr: Gdpr): Intent {
            val intent = Intent(context, PublisherMarketingActivity::class.java)
            intent.putExtra(KEY_GDPR, gdpr)
            return intent
        }
    }
}
