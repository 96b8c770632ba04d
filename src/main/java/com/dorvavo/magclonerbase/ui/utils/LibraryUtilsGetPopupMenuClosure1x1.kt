/*
 * Handles the delete confirmation dialog: the positive button deletes through the parent's
 * LibraryUtils and listener, and any other button dismisses it.
 */
package com.dorvavo.magclonerbase.ui.utils

import android.content.DialogInterface

internal class LibraryUtilsGetPopupMenuClosure1x1(private val parent: LibraryUtilsGetPopupMenuClosure) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            parent.utils!!.deleteIssue(parent.issue, parent.callback!!)
        } else {
            di.dismiss()
        }

    }
}
