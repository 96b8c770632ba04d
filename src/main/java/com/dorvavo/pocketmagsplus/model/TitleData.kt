/*
 * Stores a title's app data for a package as a Realm record, saving the TitleAppData as Gson JSON
 * and rebuilding it in getTitleAppData.
 */
package com.dorvavo.pocketmagsplus.model

import com.google.gson.Gson
import io.realm.RealmModel
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.swagger.client.models.TitleAppData

/**
 * Stores title data for a package
 */
@RealmClass
open class TitleData : RealmModel{
    @PrimaryKey
    var key: String = ""
    @Index
    var packageId: Int = 0
    var titleId: Int = 0
    var titleData:String = ""

    constructor(){
        key = ""
        titleData = ""
    }

    constructor(packageId: Int, titleAppData: TitleAppData, gson:Gson) : this() {
        this.packageId = packageId
        // A null titleId throws here, before any field is written past packageId.
        titleId = titleAppData.titleId!!.toInt()
        titleData = gson.toJson(titleAppData)

        // Joins package and title: package 3 with title 12 gives "3_12", so each pair keeps one
        // record.
        key = packageId.toString() + "_" + titleId.toString()
    }

    fun getTitleAppData(gson:Gson): TitleAppData {
        return gson.fromJson(titleData, TitleAppData::class.java)
    }
}
