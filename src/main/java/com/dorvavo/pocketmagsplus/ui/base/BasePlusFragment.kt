/*
 * Applies the Plus toolbar colour to each fragment built on this base as soon as its view exists,
 * and passes that colour to the host activity.
 */
package com.dorvavo.pocketmagsplus.ui.base

import android.os.Bundle
import android.view.View
import com.dorvavo.base.ui.BaseFragment
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.ui.activities.home.base.HomeBaseActivity

abstract class BasePlusFragment() :
    BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBarColour = resources.getColor(R.color.toolbar_colour_plus)

        // The safe cast means hosts other than HomeBaseActivity skip this.
        val effectiveActivity = activity as? HomeBaseActivity
            effectiveActivity?.setToolbar(toolBarColour,false)
    }
}
