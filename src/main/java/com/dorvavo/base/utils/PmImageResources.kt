/*
 * Injectable singleton that loads drawables through AppCompatResources, which can also inflate
 * vector drawables on older platforms. It returns null when the resource cannot be loaded.
 */
package com.dorvavo.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PmImageResources @Inject constructor() {
    fun getDrawable(context: Context, @DrawableRes resId: Int): Drawable? {
        return AppCompatResources.getDrawable(context, resId)
    }
}
