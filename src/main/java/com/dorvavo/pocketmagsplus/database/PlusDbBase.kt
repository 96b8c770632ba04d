/*
 * Shared base giving database helpers an injected Realm and Gson.
 */
package com.dorvavo.pocketmagsplus.database

import com.google.gson.Gson

import io.realm.Realm

import javax.inject.Inject

abstract class PlusDbBase {

    @Inject lateinit var realm: Realm
    @Inject lateinit var gson: Gson

}
