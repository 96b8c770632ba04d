/*
 * A title page screen for use inside a PlusAdvertFragment. Issue and title taps are passed to that
 * parent fragment and do nothing when the parent is another type. The toolbar's up arrow is turned
 * on, and pressing it acts as a back press. Instances come from newInstance, which stores the
 * magazine in the arguments.
 */
package com.dorvavo.pocketmagsplus.ui.advert

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.ui.titlepage.PlusTitlePageFragment

import io.swagger.client.models.IssueAppData
import io.swagger.client.models.TitleAppData

class PlusTitlePageAdvertFragment : PlusTitlePageFragment() {

    override fun onIssueClick(issue: IssueAppData) {
        (parentFragment as? PlusAdvertFragment)?.onIssuePress(issue)
    }

    /**
     * The home (up) item is handled here and returns true so it is not passed on. Every other item
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onTitleClick(title: TitleAppData) {
        (parentFragment as? PlusAdvertFragment)?.onTitlePress(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The up arrow is turned on after super. It only shows when the host activity is a
        // BaseActivity with a support action bar.
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {

        /**
         * The return type is the base fragment type, so callers do not depend on this subclass.
         */
        fun newInstance(magazine: Magazine) : PlusTitlePageFragment {
            return PlusTitlePageAdvertFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("magazine", magazine)
                }
            }
        }
    }
}
