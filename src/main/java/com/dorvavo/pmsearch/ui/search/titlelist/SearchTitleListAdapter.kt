/*
 * Shows a list of Magazine items as cells with a cover image and one line of text, and marks the
 * items that count as plus titles. onCreateViewHolder inflates the cell layout with the injected
 * inflater. onBindViewHolder fills each cell and sends taps to onClickListener. Both magazines and
 * onClickListener are lateinit, so they must be assigned before the list first asks for its count
 * or binds a cell.
 */
package com.dorvavo.pmsearch.ui.search.titlelist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jfc.component_views.R
import com.jfc.component_views.viewholders.ImageSingleLineTextViewHolder
import com.dorvavo.magclonerreader.datamodel.Magazine

import io.swagger.client.models.TitleAppData

import java.util.ArrayList

import javax.inject.Inject

class SearchTitleListAdapter @Inject constructor() : RecyclerView.Adapter<ImageSingleLineTextViewHolder>() {

    @Inject
    lateinit var inflater: LayoutInflater

    lateinit var magazines: ArrayList<Magazine>

    lateinit var onClickListener: TitleClickListener

    /**
     * When this is null, no cell is marked. Only its keys are checked, against each magazine's
     * titleId; the values are not read here.
     */
    var plusMagazines: Map<Int, TitleAppData>? = null

    override fun getItemCount(): Int {
        return magazines.size
    }

    override fun onBindViewHolder(viewHolder: ImageSingleLineTextViewHolder,
                                  position: Int) {
        // A missing entry or a null map both compare unequal to true, so either case falls to the
        // unmarked bind.
        if (plusMagazines?.containsKey(magazines[position].titleId) == true) {
            // replace swaps every "bin" in the URL string for "jpg", wherever it appears, not only
            // at the end.
            viewHolder.bind(magazines[position].lowCoverUrl
                    .replace("bin", "jpg"), magazines[position].name, true)
        } else {
            viewHolder.bind(magazines[position].lowCoverUrl
                    .replace("bin", "jpg"), magazines[position].name)
        }
        // The tap looks up magazines at the position captured when this cell was bound.
        viewHolder.itemView.setOnClickListener {
            onClickListener.onTitleClick(magazines[position])
        }
    }

    override fun onCreateViewHolder(container: ViewGroup,
                                    viewType: Int): ImageSingleLineTextViewHolder {
        val view = inflater.inflate(R.layout.view_image_single_line_text,
                container,
                false)
        return ImageSingleLineTextViewHolder(view)
    }

    interface TitleClickListener {
        fun onTitleClick(title: Magazine)
    }
}
