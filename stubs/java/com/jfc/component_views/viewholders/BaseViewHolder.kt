// Stand-in for com.jfc.component_views.viewholders.BaseViewHolder (the maker's UI components library, not served): a RecyclerView holder with Glide image loading
package com.jfc.component_views.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jfc.component_views.imageloading.ImageLoaderGlide

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val imageLoader = ImageLoaderGlide()

    /** Loads [url] into [image]; [desaturate] shows it in greyscale. */
    fun loadImage(url: String?, image: ImageView?, desaturate: Boolean = false) {
        imageLoader.loadImage(itemView, url, image, desaturate)
    }

    /** Loads [url] into [image] cropped to a circle; [desaturate] shows it in greyscale. */
    fun loadImageCircle(url: String?, image: ImageView?, desaturate: Boolean = false) {
        imageLoader.loadImageCircle(itemView, url, image, desaturate)
    }
}
