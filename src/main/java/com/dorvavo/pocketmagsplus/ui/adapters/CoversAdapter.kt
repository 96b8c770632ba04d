/*
 * Shows magazine covers as image-only items in a RecyclerView, one per TitleAppData in magazines,
 * and reports taps through TitleClickListener. Both lateinit fields must be assigned before the
 * list is laid out, because getItemCount reads magazines straight away.
 */
package com.dorvavo.pocketmagsplus.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jfc.component_views.R
import com.jfc.component_views.viewholders.CoverViewHolder
import io.swagger.client.models.TitleAppData

class CoversAdapter(val inflater: LayoutInflater) : RecyclerView.Adapter<CoverViewHolder>() {

    interface TitleClickListener {
        fun onTitleClick(title: TitleAppData)
    }

    /**
     * This listener is read only inside the tap handler, so if it is never set the failure comes
     * at the first tap rather than at bind time.
     */
    lateinit var onClickListener: TitleClickListener
    lateinit var magazines: ArrayList<TitleAppData>

    override fun getItemCount() = magazines.size

    override fun onBindViewHolder(viewHolder: CoverViewHolder, position: Int) {
        // No separator is inserted, so thumbnailUrl must already end with one for the suffix to
        // form a valid path.
        viewHolder.bind(magazines[position].thumbnailUrl + "low/0000.jpg")
        viewHolder.itemView.setOnClickListener {
            onClickListener.onTitleClick(magazines[position])
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): CoverViewHolder {
        val rootView = inflater.inflate(R.layout.view_cover_horizontal, container, false)
        return CoverViewHolder(rootView)
    }
}
