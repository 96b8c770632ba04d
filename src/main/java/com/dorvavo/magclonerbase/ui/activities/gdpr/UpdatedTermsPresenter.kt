/*
 * Drives a screen where the user accepts updated terms and, optionally, a marketing choice, then
 * posts each answer to the user service. start fills the view with HTML text and disables the
 * button. The view's scroll and checkbox callbacks all go through enableButton, which reads the
 * shared hasScrolledToBottom flag to pick the button text and enabled state. onButtonPress submits
 * only once that flag is set, sending the terms answer first and the marketing answer only after
 * that call succeeds, then finishing the activity.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr

import android.content.res.Resources
import android.text.Spanned

import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Gdpr
import com.dorvavo.magclonerreader.debugTools.DebugSetup

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatedTermsPresenter @Inject constructor() : BaseGdprPresenter<UpdatedTermsPresenter.View>() {

    interface View: BaseView {

        fun setTerms(html: Spanned?)
        
        fun setButtonEnabled(enabled: Boolean)

        fun setButtonText(text: Int)

        fun isTermsChecked(): Boolean

        fun setTermsCheckbox (text: String?)

        fun setMarketingCheckboxText(html: Spanned?)

        fun setMarketingDescription(html: Spanned?)

        fun isMarketingChecked(): Boolean

        fun setPrivacyPolicy(html: Spanned?)

        fun scrollDown()

        fun startPublisherMarketingActivity(gdpr: Gdpr)

        fun hidePmMarketing()


    }

    /**
     * Must be injected before start runs, since start and getTermsAndConditions read strings from
     * it.
     */
    @Inject
    lateinit var resources: Resources
    /**
     * Once true it is never reset here; it gates submission in onButtonPress and picks the branch
     * in enableButton.
     */
    private var hasScrolledToBottom = false

    override fun start() {
        mView?.setTerms(getTermsAndConditions())
        mView?.setButtonEnabled(false)

        mView?.setTermsCheckbox(gdpr.PocketmagsTC.shortText)

        // The same condition is repeated in onButtonPress, so both places must change together or
        // the marketing answer will be sent or skipped wrongly.
        if (gdpr.showPocketmagsMarketing() || DebugSetup.showPmMarketing()){
            mView?.setMarketingDescription(stringUtils.getHtml(gdpr.PocketmagsMarketing.description))
            mView?.setMarketingCheckboxText(stringUtils.getHtml(gdpr.PocketmagsMarketing.label))
        } else {
            hidePocketmagsMarketing()
        }

        mView?.setPrivacyPolicy(stringUtils.getHtml(resources.getString(R.string.register_privacy_policy)))

    }

    private fun getTermsAndConditions(): Spanned? {
        val terms = resources.getString(R.string.updated_terms_terms_title)

        val html = stringUtils.getHtml(terms)
        return html
    }

    fun onScrollToBottom() {
        hasScrolledToBottom = true
        enableButton()
    }

    /**
     * Before the bottom is reached, this re-enables the button with the "more" text; after that it
     * does nothing.
     */
    fun notAtBottom() {
        if (!hasScrolledToBottom){
            enableButton()
        }
    }

    fun onTermsCheckboxChanged() {
        enableButton()
    }

    fun onButtonPress() {
        // Until the user has scrolled to the bottom, the button only scrolls and sends nothing.
        if (!hasScrolledToBottom){
            mView?.scrollDown()
            return
        }

        mView?.showLoadingDialog(R.string.gdpr_submitting)

        // The checkbox state is read at press time, and the answer is sent with the terms event
        // id.
        userService.setGdpr(accountData.userDetails.userGuid, gdpr.PocketmagsTC.eventId, mView!!.isTermsChecked(), appInfo.titleGuid).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>?, t: Throwable?) = onUpdateFail()

            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                if (response != null && response.isSuccessful){
                    // GDPR T&Cs accepted
                    if (gdpr.showPocketmagsMarketing() || DebugSetup.showPmMarketing()){
                        // This call is nested so the marketing answer is sent only after the terms
                        // answer succeeds.
                        userService.setGdpr(accountData.userDetails.userGuid, gdpr.PocketmagsMarketing.eventId, mView!!.isMarketingChecked(), appInfo.titleGuid).enqueue(object : Callback<Void> {
                            override fun onFailure(call: Call<Void>?, t: Throwable?) = onUpdateFail()

                            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                                if (response != null && response.isSuccessful){
                                    mView?.hideLoadingDialog()
                                    // && binds tighter than ||, so the debug flag alone opens the
                                    // publisher screen even in the Pocketmags app, while without
                                    // it both other conditions must hold.
                                    if (!appInfo.isPocketmagsApp && gdpr.showTitleMarketing() || DebugSetup.showPublisherMarketing()) {
                                        mView?.startPublisherMarketingActivity(gdpr)
                                    }
                                    // Runs whether or not the publisher screen was started.
                                    mView?.finishActivity()
                                } else {
                                    onUpdateFail()
                                }
                            }
                        })
                    } else {
                        mView?.hideLoadingDialog()
                        mView?.finishActivity()
                    }
                } else {
                    onUpdateFail()
                }

            }
        })

    }


    /**
     * Before the bottom is reached, the button is enabled with the "more" text. After that, the
     * confirm text depends only on showPocketmagsMarketing, not the debug flag, and the button is
     * enabled only while the terms box is checked.
     */
    private fun enableButton() {
        if (!hasScrolledToBottom){
            mView?.setButtonEnabled(true)
            mView?.setButtonText(R.string.updated_terms_button_more)
        } else {
            mView?.setButtonText(if (gdpr.showPocketmagsMarketing()) R.string.updated_terms_button_confirm_preferences else R.string.updated_terms_button_confirm)
            mView?.setButtonEnabled(mView!!.isTermsChecked())
        }
    }

    /**
     * The flag is set first so enableButton takes the confirm branch right away, because no
     * marketing section remains to scroll through.
     */
    private fun hidePocketmagsMarketing() {
        hasScrolledToBottom = true
        enableButton()
        mView?.hidePmMarketing()
    }

}
