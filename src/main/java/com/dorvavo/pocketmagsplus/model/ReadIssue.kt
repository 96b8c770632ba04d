/*
 * Stores a read issue as a Realm record, keeping the whole Issue as Gson JSON in issueData next to
 * indexed packageId and titleId for queries. getIssueData rebuilds the Issue and stamps it with
 * the caller's read time.
 */
package com.dorvavo.pocketmagsplus.model

import com.google.gson.Gson
import com.dorvavo.magclonerreader.datamodel.Issue
import io.realm.RealmModel
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ReadIssue : RealmModel {
    @PrimaryKey
    lateinit var key: String
    @Index
    var packageId: Int = 0
    var issueId: Int = 0
    @Index
    var titleId: Int = 0
    var issueData: String = ""
    var readDate: Long = 0


    constructor(){
        key = ""
        issueData = "";
    }

    constructor(packageId: Int, issue: Issue, readTime:Long, gson:Gson) : this() {
        this.packageId = packageId
        this.issueId = issue.id
        this.issueData = gson.toJson(issue)
        this.titleId = issue.getTitleId()
        this.readDate = readTime

        // The key is the issue id alone, so the same issue saved under another package gets the
        // same primary key.
        this.key = this.issueId.toString()
    }


    /**
     * The stored readDate is not applied here; lastReadTime comes from the caller.
     */
    fun getIssueData(gson:Gson, lastReadTime:Long) : Issue {
        val issue = gson.fromJson(issueData, Issue::class.java)
        issue.lastReadTime = lastReadTime
        return issue
    }
}
