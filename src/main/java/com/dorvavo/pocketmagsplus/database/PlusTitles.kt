/*
 * Caches each package's title metadata in Realm as Gson-serialised TitleData rows and returns it
 * as a map from title id to TitleAppData.
 */
package com.dorvavo.pocketmagsplus.database

import com.google.gson.JsonSyntaxException
import com.dorvavo.pocketmagsplus.model.TitleData

import io.swagger.client.models.PackageAppData
import io.swagger.client.models.TitleAppData

import javax.inject.Inject

class PlusTitles @Inject constructor() : PlusDbBase() {

    fun getTitles(packageId: Int): Map<Int,TitleAppData>? {
        val titles = realm.copyFromRealm(realm
            .where(TitleData::class.java)
            .equalTo("packageId", packageId)
            .findAll())
        // any unparseable title invalidates the whole map
        return try {
            // If two rows share a titleId, toMap keeps the last one.
            titles.map { it.titleId to it.getTitleAppData(gson) }
                .toMap()
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun updateTitles(packageAppData: PackageAppData) {
        // Null titles means nothing is written; a null package id throws before any write.
        val titles = packageAppData.titles?.map {
            TitleData(packageAppData.id!!, it, gson)
        }?.toList()
        titles?.let { t ->
            realm.executeTransactionAsync {
                it.insertOrUpdate(t)
            }
        }
    }

}
