/*
 * Builds Firebase App Indexing view actions for store categories and magazine titles; start and
 * stop take an action but do nothing with it.
 */
package com.dorvavo.magclonerbase.indexing

import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.builders.Actions
import com.dorvavo.magclonerreader.datamodel.Magazine
import io.swagger.client.models.CategoryAppData

class PmAppIndexing {

    fun getCategoryStoreAction(storeCategory: CategoryAppData): Action {
        // Throws NullPointerException when the category's name or fullSlugUrl is null, because of
        // the non-null assertions.
        return Actions.newView(storeCategory.name!!, storeCategory.fullSlugUrl!!)
    }

    fun getTitleStoreAction(magazine: Magazine, url: String): Action {
        return Actions.newView(magazine.name, url)
    }

    // Intentionally does nothing
    fun start(action: Action){
    }

    // Intentionally does nothing
    fun stop(action: Action){
    }

}
