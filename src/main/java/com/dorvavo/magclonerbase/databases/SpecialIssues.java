/*
 * Counts how many special issues in a list were not in the list seen on the previous call with the
 * same suffix. The IDs of special issues are kept as a string set in shared preferences, and each
 * call replaces that snapshot with the current list's specials.
 */
package com.dorvavo.magclonerbase.databases;

import android.content.SharedPreferences;

import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class SpecialIssues {

    /**
     * Key prefix; appending the suffix gives each list its own snapshot.
     */
    static final String SPECIAL_ISSUES = "special_issues";

    private SharedPreferences mSharedPreferences;

    @Inject
    public SpecialIssues(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    private Set<String> getSavedSpecialIds(String suffix) {
        // Null means the key was never written, which tells a first call apart from a saved empty
        // set.
        return mSharedPreferences.getStringSet(SPECIAL_ISSUES + suffix, null);
    }

    private void setSavedSpecials(ArrayList<Issue> issues, String suffix) {
        // Only special issues' IDs go in, as decimal strings, and they replace the previous set.
        Set<String> ids = new HashSet<>();

        for (Issue issue : issues) {
            if (issue.isSpecial()) {
                ids.add(String.valueOf(issue.getId()));
            }
        }

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putStringSet(SPECIAL_ISSUES + suffix, ids);
        editor.apply();
    }

    public int getNumberOfNewSpecials(ArrayList<Issue> issues, String suffix){
        // The old set must be read before setSavedSpecials overwrites it, or every special would
        // already count as seen.
        Set<String> ids = getSavedSpecialIds(suffix);
        setSavedSpecials(issues, suffix);

        // Nothing saved before, so nothing counts as new
        if(ids == null) {
            return 0;
        }

        int numberNew = 0;
        for (Issue issue : issues) {
            if(issue.isSpecial()) {
                boolean found = false;
                for(String idString : ids){
                    // With saved {"1","2"} and specials 2 and 3, only 3 is missing, so 1 is
                    // returned.
                    if(idString.equals(String.valueOf(issue.getId()))) {
                        found = true;
                        break;
                    }
                }
                if(!found) {
                    //Found new issue
                    ++numberNew;
                }
            }
        }

        return numberNew;
    }

}
