/*
 * Shows a dialog with an issue's low-resolution cover image. newInstance stores the IssueAppData
 * in the fragment arguments, and onCreateView inflates the layout. onViewCreated then reads the
 * issue back and passes it to loadImage, which uses Glide to load the cover into the image view
 * with a cross-fade.
 */
package com.dorvavo.pocketmagsplus.ui.popups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorvavo.magclonerbase.R
import com.dorvavo.pocketmagsplus.extensions.lowCoverUrl

import io.swagger.client.models.IssueAppData

class PlusReadingSetupFragment : DialogFragment() {

    companion object {

        const val ISSUE_KEY = "issue"

        /**
         * Passing the issue through arguments rather than a field lets the framework restore it
         * when the fragment is recreated.
         */
        fun newInstance(issueAppData: IssueAppData): PlusReadingSetupFragment {
            val dialog = PlusReadingSetupFragment()

            val args = Bundle().apply {
                putParcelable(ISSUE_KEY, issueAppData)
            }
            dialog.arguments = args

            return dialog
        }
    }

    private fun loadImage(issue: IssueAppData) {
        val url = issue.lowCoverUrl()
        Glide
            .with(this)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view!!.findViewById<ImageView>(R.id.plus_reading_setup_image))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialogfragment_plus_reading_setup, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments or no issue under ISSUE_KEY, nothing loads and the image view keeps
        // its layout default.
        arguments?.getParcelable<IssueAppData>(ISSUE_KEY)?.run { loadImage(this) }
    }
}
