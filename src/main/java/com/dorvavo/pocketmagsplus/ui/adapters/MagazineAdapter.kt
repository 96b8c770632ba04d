/*
 * Binds each TitleAppData to a cover image and its name text in a RecyclerView, and forwards taps
 * to TitleClickListener. Unlike CoversAdapter, it is created by injection and inflates from the
 * parent's context, so it needs no inflater. Its magazines and onClickListener are still lateinit
 * and must be set before the first layout.
 */
package com.dorvavo.pocketmagsplus.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jfc.component_views.R
import com.jfc.component_views.viewholders.CoverTextViewHolder
import io.swagger.client.models.TitleAppData
import javax.inject.Inject

class MagazineAdapter @Inject constructor() : RecyclerView.Adapter<CoverTextViewHolder>() {

    interface TitleClickListener {
        fun onTitleClick(title: TitleAppData)
    }

    lateinit var onClickListener: TitleClickListener
    lateinit var magazines: ArrayList<TitleAppData>

    override fun getItemCount() = magazines.size

    override fun onBindViewHolder(viewHolder: CoverTextViewHolder, position: Int) {
        // The image path is thumbnailUrl with the same fixed suffix that CoversAdapter uses.
        viewHolder.bind(image = magazines[position].thumbnailUrl + "low/0000.jpg", text = magazines[position].name)
        // This runs on every bind, so each holder, reused or new, shows white text whatever colour
        // the layout sets by default.
        viewHolder.setTextColour(Color.WHITE)
        viewHolder.itemView.setOnClickListener {
            onClickListener.onTitleClick(magazines[position])
        }
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): CoverTextViewHolder {
        val rootView = LayoutInflater.from(container.context).inflate(R.layout.view_cover_text, container, false)
        return CoverTextViewHolder(rootView)
    }
}
