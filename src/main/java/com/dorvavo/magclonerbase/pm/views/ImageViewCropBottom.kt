/*
 * Scales the drawable by a single factor that makes it cover the view, pins it to the top-left
 * corner and lets the image matrix cut off whatever overflows at the bottom, recomputing the
 * matrix on every layout.
 */
package com.dorvavo.magclonerbase.pm.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class ImageViewCropBottom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // The matrix built in setFrame is only honoured when the scale type is MATRIX; any other
        // scale type would make the view ignore it.
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // With no drawable there is nothing to size, so layout proceeds unchanged.
        val drawable = drawable ?: return super.setFrame(l, t, r, b)

        val imageMatrix = imageMatrix
        val viewWidth = measuredWidth - paddingLeft - paddingRight
        val viewHeight = measuredHeight - paddingTop - paddingBottom

        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        val scale: Float
        // Picks the factor that fills the view in the limiting dimension; e.g. a 100x300 drawable
        // in a 200x200 view gives 20000 against 60000, so scale is 200/100 = 2.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            // horizontal cropping
            scale = viewHeight.toFloat() / drawableHeight.toFloat()
        } else {
            // vertical cropping
            scale = viewWidth.toFloat() / drawableWidth.toFloat()
        }
        // The source is the top slice of the drawable that fits the view at that scale; in the
        // example above it is 100x100, mapped onto 200x200, and the lower 200 drawable pixels are
        // cut.
        val srcRect = RectF(0f, 0f, drawableWidth.toFloat(), viewHeight / scale)
        val dstRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        imageMatrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.FILL)
        setImageMatrix(imageMatrix)

        return super.setFrame(l, t, r, b)
    }
}
