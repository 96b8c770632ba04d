/*
 * Deletes the downloaded files of issues read longer ago than a user-chosen retention period. The
 * period is stored in SharedPreferences as an option index. That index maps to a day count for the
 * cutoff and to display text. Index 4 means files are kept.
 */
package com.dorvavo.pocketmagsplus.downloads

import android.content.SharedPreferences
import android.content.res.Resources

import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.utils.FileTools
import com.dorvavo.pocketmagsplus.database.PlusLibrary

import javax.inject.Inject

class PlusAutoDelete @Inject constructor() {

    @Inject lateinit var plusLibrary: PlusLibrary
    @Inject lateinit var fileTools: FileTools
    @Inject lateinit var sharedPreferences: SharedPreferences

    private val optionKey = "plus_delete_option"

    fun deleteOldIssues() {
        // The 24L makes the product a Long: 60 days gives 5,184,000,000 ms, which is beyond Int
        // range. The Int.MAX_VALUE option gives a negative cutoff, so no normally dated read falls
        // before it.
        val oldIssues = plusLibrary.getIssuesOutsideCutOff(1, System.currentTimeMillis() - getCurrentDeleteOptionDays() * 24L * 60 * 60 * 1000)
        oldIssues.forEach {
            fileTools.deleteIssue(it)
        }
    }

    fun getCurrentDeleteOption(): Int {
        // An unset preference defaults to option 3, sixty days.
        return sharedPreferences.getInt(optionKey, 3)
    }

    // options: 0 = 1 week, 1 = 2 weeks, 2 = 1 month, 3 = 2 months, 4 = never
    fun getCurrentDeleteOptionDays() : Int {
        // Unknown indices fall back to 60 days, matching the default.
        return when (getCurrentDeleteOption()) {
            0 -> 7
            1 -> 14
            2 -> 30
            3 -> 60
            4 -> Int.MAX_VALUE
            else -> 60
        }
    }

    fun getCurrentDeleteOptionText(resources: Resources): String {
        return when (getCurrentDeleteOption()) {
            0 -> resources.getString(R.string.plus_manage_time_to_remove, "1 week")
            1 -> resources.getString(R.string.plus_manage_time_to_remove, "2 weeks")
            2 -> resources.getString(R.string.plus_manage_time_to_remove, "1 month")
            3 -> resources.getString(R.string.plus_manage_time_to_remove, "2 months")
            4 -> resources.getString(R.string.plus_manage_time_to_remove_not)
            else -> resources.getString(R.string.plus_manage_time_to_remove, "2 months")
        }
    }

    fun setDeleteOption(option: Int) {
        sharedPreferences.edit().putInt(optionKey, option).apply()
    }

}
