// Stand-in for com.jfc.component_views.imageloading.ImageLoaderGlide (the maker's UI components library, not served): loads remote images into ImageViews with Glide
package com.jfc.component_views.imageloading

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoaderGlide {

    private val greyscale = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })

    /** A paint that renders a hardware layer in greyscale (for hidden/unavailable items). */
    val desaturatePaint: Paint = Paint().apply { colorFilter = greyscale }

    /**
     * Loads [url] into [image], tied to [view]'s lifecycle; [desaturate] shows it in greyscale.
     * A missing image view is skipped; a null url clears the image.
     */
    fun loadImage(view: View, url: String?, image: ImageView?, desaturate: Boolean) {
        if (image == null) return
        image.colorFilter = if (desaturate) greyscale else null
        Glide.with(view).load(url).into(image)
    }

    /** As [loadImage], cropped to a circle. */
    fun loadImageCircle(view: View, url: String?, image: ImageView?, desaturate: Boolean) {
        if (image == null) return
        image.colorFilter = if (desaturate) greyscale else null
        Glide.with(view).load(url).circleCrop().into(image)
    }
}
