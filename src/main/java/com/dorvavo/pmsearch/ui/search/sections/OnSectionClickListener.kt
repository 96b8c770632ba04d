/*
 * Callbacks from search result sections: opening a magazine or category, expanding a magazine
 * list, removing the Plus filter and retrying.
 */
package com.dorvavo.pmsearch.ui.search.sections

import com.dorvavo.magclonerreader.datamodel.Magazine

import io.swagger.client.models.CategoryAppData

import java.util.ArrayList

interface OnSectionClickListener {
    fun onMagazineClick(magazine: Magazine)
    fun onCategoryClick(category: CategoryAppData)
    fun onSearchViewMore(magazines: ArrayList<Magazine>)
    fun removePlusFilter()
    fun retry()
}
