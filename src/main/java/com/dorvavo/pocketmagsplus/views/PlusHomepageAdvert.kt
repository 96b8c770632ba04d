/*
 * Fills a homepage advert card with a line giving the package's title count and up to nine cover
 * images. The constructor injects dependencies and inflates the layout. The host then sets
 * listener and calls setPackage. The advert button and any title click arriving through the
 * CoversAdapter callback both call the same onPositive, so the host handles them alike.
 */
package com.dorvavo.pocketmagsplus.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.jfc.component_views.imageloading.ImageLoaderGlide
import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ViewModule
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.pm.views.PmHomepageCardBase
import com.dorvavo.pocketmagsplus.extensions.lowCoverUrl
import com.dorvavo.pocketmagsplus.extensions.numberRoundedDownTo
import com.dorvavo.pocketmagsplus.ui.adapters.CoversAdapter
import com.dorvavo.pocketmagsplus.user.PlusUser
import io.swagger.client.models.PackageAppData
import io.swagger.client.models.TitleAppData
import javax.inject.Inject

class PlusHomepageAdvert(context: Context)
    : FrameLayout(context), CoversAdapter.TitleClickListener  {


    @Inject lateinit var plusUser: PlusUser


    /**
     * Set by the first setPackage call and never cleared, so any later package passed in is
     * ignored.
     */
    var packageSet = false
    /**
     * While this is null, button and title clicks do nothing.
     */
    var listener: PmHomepageCardBase.CardListener? = null


    init {
        (context.applicationContext as BaseApplication).appComponent.plusViewComponent(ViewModule(context)).inject(this)
        // Attaching the inflated layout as children of this frame lets the findViewById calls here
        // and in setPackage find its views.
        LayoutInflater.from(context).inflate(R.layout.plus_homepage_advert, this, true)

        findViewById<Button>(R.id.plusHomepageAdvertButton).setOnClickListener { listener?.onPositive() }
    }


    override fun onTitleClick(title: TitleAppData) {
        listener?.onPositive()
    }


    // Only the first package passed in is shown
    fun setPackage(plusPackage: PackageAppData) {
        if (packageSet) return
        packageSet = true

        // Throws if the package has no title count. The count is passed through
        // numberRoundedDownTo with 50 before it goes into the advert string.
        val titleCount: String = plusPackage.numTitles!!.numberRoundedDownTo(50)
        val text: TextView = findViewById(R.id.plusHomepageAdvertText)
        text.text = context.getString(R.string.homepage_advert, titleCount)

        // The shuffle runs after the sort, so the final order of covers is random each time.
        val coverTitles = plusPackage.titles?.sortedBy { title -> title.sortOrder }?.toList()?.shuffled()
        if (coverTitles != null) {
            val imageLoader = ImageLoaderGlide()
            // Slot n shows the title at index n-1. With four titles, slots 5 to 9 are left
            // untouched.
            coverTitles.getOrNull(0)?.let { imageLoader.loadImage(this, it.lowCoverUrl(), findViewById(R.id.advert_image_1), false) }
            coverTitles.getOrNull(1)?.let { imageLoader.loadImage(this, it.lowCoverUrl(), findViewById(R.id.advert_image_2), false) }
            coverTitles.getOrNull(2)?.let { imageLoader.loadImage(this, it.lowCoverUrl(), findViewById(R.id.advert_image_3), false) }
            coverTitles.getOrNull(3)?.let { imageLoader.loadImage(this, it.lowCoverUrl(), findViewById(R.id.advert_image_4), false) }
            coverTitles.getOrNull(4)?.let { imageLoader.loadImage(this, it.lowCoverUrl(), findViewById(R.id.advert_image_5), false) }
            coverTitles.getOrNull(5)?.let { imageLoader.loadImage(this, it.lowCoverUrl(), findViewById(R.id.advert_image_6), false) }
            coverTitles.getOrNull(6)?.let { imageLoader.loadImage(this, it.lowCoverUrl(), findViewById(R.id.advert_image_7), false) }
            coverTitles.getOrNull(7)?.let { imageLoader.loadImage(this, it.lowCoverUrl(), findViewById(R.id.advert_image_8), false) }
            coverTitles.getOrNull(8)?.let { imageLoader.loadImage(this, it.lowCoverUrl(), findViewById(R.id.advert_image_9), false) }
        }
    }

}
