/*
 * Realm record of reading time on one page of an issue, keyed by eventTime, with eventSent
 * starting false.
 */
package com.dorvavo.pocketmagsplus.model

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ReadTimeEvent : RealmModel {
    @PrimaryKey
    var eventTime:Long = 0;
    var userGuid:String
    var isseuGuid:String
    var pageNumber:Int = 0
    var readTime:Int = 0
    var eventSent:Boolean = false

    /**
     * Blanks the non-null strings for the no-argument constructor.
     */
    constructor(){
        userGuid = ""
        isseuGuid = ""
    }
}
