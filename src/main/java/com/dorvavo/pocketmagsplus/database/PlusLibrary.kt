/*
 * Reads and records which issues the user has opened, stored as ReadIssue rows per package.
 * Queries copy Realm results into detached objects and rebuild Issue values through Gson, newest
 * read first. Magazines are resolved through PlusTitles. readIssue writes asynchronously, so a
 * query made right after it may miss the new row.
 */
package com.dorvavo.pocketmagsplus.database

import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.model.ReadIssue

import io.realm.Sort

import javax.inject.Inject

class PlusLibrary @Inject constructor() : PlusDbBase() {

    @Inject lateinit var plusTitles: PlusTitles

    fun getReadIssues(packageId: Int): List<Issue> {
        return realm.copyFromRealm(realm.where(ReadIssue::class.java)
            .equalTo("packageId", packageId)
            .sort("readDate", Sort.DESCENDING)
            .findAll())
            .map { it.getIssueData(gson, it.readDate) }
    }

    fun getIssuesOutsideCutOff(packageId: Int, cutOffDate: Long): List<Issue> {
        return realm.copyFromRealm(realm.where(ReadIssue::class.java)
            .lessThan("readDate", cutOffDate)
            .equalTo("packageId", packageId)
            .sort("readDate", Sort.DESCENDING)
            .findAll())
            .map { it.getIssueData(gson, it.readDate) }
    }

    fun getReadMagazines(packageId: Int): List<Magazine> {
        val issues = realm.where(ReadIssue::class.java)
            .equalTo("packageId", packageId)
            .distinct("titleId")
            .sort("readDate", Sort.DESCENDING)
            .findAll()

        val titles = plusTitles.getTitles(packageId)

        // A null title map or a titleId missing from it drops that entry, so a null map yields an
        // empty list.
        return issues.mapNotNull { titles?.get(it.titleId) }
            .map { Magazine(it) }
    }

    fun readIssue(issue: Issue) {
        val issueToSave = ReadIssue(1, issue, System.currentTimeMillis(), gson)
        realm.executeTransactionAsync {
            it.insertOrUpdate(issueToSave)
        }
    }

}
