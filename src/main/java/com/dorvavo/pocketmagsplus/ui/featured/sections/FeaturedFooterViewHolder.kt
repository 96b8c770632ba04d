/*
 * Holds a row view for the recycler and binds nothing itself.
 */
package com.dorvavo.pocketmagsplus.ui.featured.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FeaturedFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
