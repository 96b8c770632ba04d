/*
 * Runs a multi-step in-app rating flow that ends with a review sent to the backend. It shows an
 * ask dialog, a store prompt and a feedback dialog. Each dialog reports its button presses by
 * casting its target fragment to RatingCallback, and DialogRating implements those callbacks to
 * decide which dialog comes next. DialogRating keeps the host fragment and the chosen star count
 * between steps. It records that the popup was seen and posts the review only when the flow
 * finishes, through either onPressDone or onPressNotNow.
 */
package com.dorvavo.magclonerbase.pm.ui.popups.rating

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dorvavo.base.api.AppService
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerreader.preferences.MCPreferences
import com.dorvavo.magclonerreader.utils.AppInfo
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DialogRating @Inject constructor(): RatingCallback
{
    @Inject lateinit var appService: AppService
    @Inject lateinit var preferences: MCPreferences
    @Inject lateinit var appInfo: AppInfo
    @Inject lateinit var accountData: AccountData

    // Host fragment kept between dialogs so that later callbacks can open the next dialog on it.
    // It is set only in showRatingPopup and cleared when the flow ends; while it is null, the
    // callbacks that open dialogs do nothing.
    var fragment: Fragment? = null
    var rating = 0 // 0-3, 4-5

    // Does nothing unless the preferences say the popup should show. The flag is only set once the
    // flow finishes, so a flow that is left unfinished can show again.
    fun showRatingPopup(fragment: Fragment) {
        if (preferences.shouldShowRatingPopup()) {
            this.fragment = fragment
            val askDialog = DialogFragmentAsk()
            askDialog.setTargetFragment(fragment, 100)
            askDialog.show(fragment.requireFragmentManager(), "dialog_ask")
        }
    }

    // The feedback dialog opened here is created with true, so it shows the thank-you wording. The
    // store activity is started first, and the dialog is then shown on the same fragment.
    override fun onPresReviewOnStore() {
        fragment?.let { fragment ->
            val i = appInfo.getAppStoreIntent(fragment.requireContext().packageName, null)
            fragment.startActivity(i)

            val feedbackDialog = DialogFragmentFeedback.newInstance(true)
            feedbackDialog.setTargetFragment(fragment, 102)
            feedbackDialog.show(fragment.requireFragmentManager(), "dialog_feedback")
        }
    }

    // Ends the flow. The stars are doubled before sending, so 5 stars is sent as 10 and 4 as 8. An
    // empty feedback box is replaced with a fixed marker text.
    override fun onPressDone(feedback: String) {
        preferences.setSeenShowRatingsPopup()

        val text = when {
            feedback.isEmpty() -> "Skip pressed"
            else -> feedback
        }

        appService.addReview(accountData.getUserDetails()!!.userGuid, rating * 2, text)
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {}
                override fun onResponse(call: Call<Void>, response: Response<Void>) {}
            })

        fragment = null
    }

    // Opens the same thank-you feedback dialog as onPresReviewOnStore, but without opening the
    // store.
    override fun onPressNoThanks() {
        fragment?.let {
            val feedbackDialog = DialogFragmentFeedback.newInstance(true)
            feedbackDialog.setTargetFragment(it, 102)
            feedbackDialog.show(it.requireFragmentManager(), "dialog_feedback")
        }
    }

    // Ends the flow without a star rating: it marks the popup as seen and sends a score of 0 with
    // its own marker text.
    override fun onPressNotNow() {
        preferences.setSeenShowRatingsPopup()
        appService.addReview(accountData.getUserDetails()!!.userGuid, 0, "rating skipped")
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {}
                override fun onResponse(call: Call<Void>, response: Response<Void>) {}
            })

        fragment = null
    }

    // Branches on the star count. For example, 3 opens the apologetic feedback dialog (false),
    // while 4 or 5 opens the store prompt.
    override fun onSetRating(rating: Int) {
        this@DialogRating.rating = rating

        fragment?.let {
            if (rating < 4) {
                val feedbackDialog = DialogFragmentFeedback.newInstance(false)
                feedbackDialog.setTargetFragment(it, 102)
                feedbackDialog.show(it.requireFragmentManager(), "dialog_feedback")
            } else {
                val promptDialog = DialogFragmentPrompt()
                promptDialog.setTargetFragment(it, 101)
                promptDialog.show(it.requireFragmentManager(), "dialog_prompt")
            }
        }
    }

    // First step. Its Done button hands the star count to onSetRating, and Not now hands control
    // to onPressNotNow.
    class DialogFragmentAsk : DialogFragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.rating_ask, container, false)

            val ratingBar = view.findViewById<RatingBar>(R.id.ratingbar)
            val notNowButton = view.findViewById<Button>(R.id.button_not_now)
            val doneButton = view.findViewById<Button>(R.id.button_done)

            // Done is enabled as soon as the bar reports any change, whether or not it came from
            // the user.
            ratingBar.onRatingBarChangeListener =
                object : RatingBar.OnRatingBarChangeListener {
                    override fun onRatingChanged(
                        ratingBar: RatingBar?,
                        rating: Float,
                        fromUser: Boolean
                    ) {
                        doneButton.isEnabled = true
                    }
                }

            // If the target fragment is not a RatingCallback, the safe cast gives null and no
            // callback runs, but the dialog still dismisses.
            notNowButton.setOnClickListener {
                (targetFragment as? RatingCallback)?.onPressNotNow()
                dismiss()
            }
            doneButton.setOnClickListener {
                (targetFragment as? RatingCallback)?.onSetRating(ratingBar.rating.toInt())
                dismiss()
            }
            // Back presses and outside touches cannot close the dialog, so it ends only through
            // one of its buttons, and each button sends a callback.
            isCancelable = false
            return view
        }
    }

    // Shown only after a rating of 4 or more. Either button leads on to the thank-you feedback
    // dialog.
    class DialogFragmentPrompt : DialogFragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.rating_prompt, container, false)

            val yesSureButton = view.findViewById<Button>(R.id.button_yes_sure)
            val noThanksButton = view.findViewById<Button>(R.id.button_no_thanks)

            yesSureButton.setOnClickListener {
                (targetFragment as? RatingCallback)?.onPresReviewOnStore()
                dismiss()
            }
            noThanksButton.setOnClickListener {
                (targetFragment as? RatingCallback)?.onPressNoThanks()
                dismiss()
            }
            isCancelable = false
            return view
        }
    }


    // Final step. It forwards whatever was typed, or an empty string, to onPressDone.
    class DialogFragmentFeedback : DialogFragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.rating_feedback, container, false)

            val titleTextView = view.findViewById<TextView>(R.id.textView_title)
            val contentTextView = view.findViewById<TextView>(R.id.textView_content)
            val editText = view.findViewById<EditText>(R.id.editText_feedback)
            val skipButton = view.findViewById<Button>(R.id.button_skip)

            // A missing bundle or a missing key counts as a low rating and selects the apologetic
            // wording.
            if (arguments?.getBoolean("didratehigh") == true) {
                titleTextView.text = getString(R.string.rating_title_thanks)
                contentTextView.text = getString(R.string.rating_content_final_question)
            } else {
                titleTextView.text = getString(R.string.rating_title_sorry)
                contentTextView.text = getString(R.string.rating_content_working)
            }

            editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Relabels the single button to match the text box: it reads as done while
                        // text is present and as skip when the box is empty. Both labels send the
                        // same onPressDone call.
                        when {
                            editText.text.isNotEmpty() -> skipButton.text = getString(R.string.rating_done)
                            else -> skipButton.text = getString(R.string.rating_skip)
                        }
                    }

                    override fun afterTextChanged(editable: Editable?) {}
                })

            skipButton.setOnClickListener {
                (targetFragment as? RatingCallback)?.onPressDone(editText.text.toString())
                dismiss()
            }
            isCancelable = false
            return view
        }

        companion object {
            /**
             * The flag is passed through arguments, so the dialog reads the same value when it is
             * re-created from its saved state.
             */
            fun newInstance(didRateHighScore: Boolean): DialogFragmentFeedback {
                val f = DialogFragmentFeedback()
                val args = Bundle()

                args.putBoolean("didratehigh", didRateHighScore)
                f.arguments = args

                return f
            }
        }
    }
}
