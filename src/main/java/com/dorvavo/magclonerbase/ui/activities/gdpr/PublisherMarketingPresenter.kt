/*
 * Presenter for the publisher marketing screen. `start` fills the description and checkbox label
 * from the consent data's title-marketing section. `onButtonPress` sends the user's choice to the
 * user service asynchronously and either closes the screen or reports a failure through the shared
 * path.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr

import android.text.Spanned
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PublisherMarketingPresenter @Inject constructor() : BaseGdprPresenter<PublisherMarketingPresenter.View>() {

    interface View : BaseView {

        fun setMarketingDescription(html: Spanned?)

        fun setMarketingCheckboxText(html: Spanned?)

        fun isMarketingChecked(): Boolean
    }

    override fun start() {
        // Both texts are rendered as HTML by the string utilities before reaching the view.
        mView?.setMarketingDescription(stringUtils.getHtml(gdpr.TitleMarketing.description))
        mView?.setMarketingCheckboxText(stringUtils.getHtml(gdpr.TitleMarketing.label))
    }

    fun onButtonPress() {
        mView?.showLoadingDialog(R.string.gdpr_submitting)

        // The call carries the user id, the consent event id, the checkbox state and the title id.
        // `mView!!` requires the view to be attached when the button is pressed. `enqueue` runs
        // the request off the calling thread and reports back through the callback.
        userService.setGdpr(accountData.userDetails.userGuid, gdpr.TitleMarketing.eventId, mView!!.isMarketingChecked(), appInfo.titleGuid).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>?, t: Throwable?) = onUpdateFail()

            override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                // A null or non-2xx response takes the same failure path as a network error, which
                // hides the spinner and shows an error dialog.
                if (response != null && response.isSuccessful) {
                    mView?.hideLoadingDialog()
                    mView?.finishActivity()
                } else {
                    onUpdateFail()
                }
            }
        })
    }
}
