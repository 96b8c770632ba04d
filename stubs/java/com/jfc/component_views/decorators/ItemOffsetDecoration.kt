// Stand-in for com.jfc.component_views.decorators.ItemOffsetDecoration (the maker's UI components library, not served): an even gap around every RecyclerView item
package com.jfc.component_views.decorators

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [offset] dp on every side of each item (so neighbouring items sit 2 x offset apart). */
class ItemOffsetDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, offset.toFloat(), view.resources.displayMetrics
        ).toInt()
        outRect.set(px, px, px, px)
    }
}
