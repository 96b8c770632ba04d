/*
 * Keeps a persistent list of hidden issues and hidden magazines in SharedPreferences, stored as
 * two string sets of decimal ids. The add and remove methods copy the stored set, change the copy
 * and write it back. The query methods read the sets fresh on each call, so they see the latest
 * writes. The list filters run those queries on each element and drop the matches in place.
 */
package com.dorvavo.magclonerbase.databases;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

public class HiddenItems {

    /**
     * Holds issue ids; MAGAZINES holds magazine title ids, not magazine ids.
     */
    static final String ISSUES = "archived_issues";
    static final String MAGAZINES = "archived_magazines";

    private final SharedPreferences mSharedPreferences;

    public HiddenItems(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    @NonNull
    private Set<String> getHiddenIssues() {
        // A null default turns a missing key into an empty set, so callers never null-check.
        Set<String> issues = mSharedPreferences.getStringSet(ISSUES, null);
        if (issues == null) {
            issues = new HashSet<>();
        }
        return issues;
    }

    @NonNull
    private Set<String> getHiddenMagazines() {
        Set<String> magazines = mSharedPreferences.getStringSet(MAGAZINES, null);
        if (magazines == null) {
            magazines = new HashSet<>();
        }
        return magazines;
    }

    private boolean isTitleHidden(int titleId){
        Set<String> magazines = getHiddenMagazines();
        // Ids are stored as strings, so the int is converted with String.valueOf before lookup; 7
        // matches only "7".
        return magazines.contains(String.valueOf(titleId));
    }

    private void putStringSet(String prefKey, Set<String> valueSet) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putStringSet(prefKey, valueSet);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next read here already sees the new set.
        editor.apply();
    }

    public void addIssueToHidden(Issue issue) {
        // SharedPreferences must not have its returned set modified, so a fresh copy is edited and
        // stored; the contains check skips a write when the id is already present.
        Set<String> issues = new HashSet<>(getHiddenIssues());
        if (!issues.contains(String.valueOf(issue.getId()))) {
            issues.add(String.valueOf(issue.getId()));
            putStringSet(ISSUES, issues);
        }
    }

    public void addMagazineToHidden(Magazine magazine) {
        Set<String> magazines = new HashSet<>(getHiddenMagazines());
        if (!magazines.contains(String.valueOf(magazine.getTitleId()))) {
            magazines.add(String.valueOf(magazine.getTitleId()));
            putStringSet(MAGAZINES, magazines);
        }
    }

    public boolean isIssueHidden(Issue issue) {
        if (issue == null) {
            return false;
        }
        Set<String> issues = getHiddenIssues();
        // A hidden title hides all its issues: issue 42 of title 7 is hidden when the magazine set
        // holds "7", even if "42" is not in the issue set.
        if (issue.getTitleId() > 0 && isTitleHidden(issue.getTitleId())) {
            //If issue has TitleId and title is hidden then issue is hidden
            return true;
        }
        else {
            return issues.contains(String.valueOf(issue.getId()));
        }
    }

    public boolean isMagazineHidden(Magazine magazine) {
        if(magazine == null) {
            return false;
        }
        else {
            return isTitleHidden(magazine.getTitleId());
        }
    }

    public void removeHiddenIssues(ArrayList<Issue> issues) {
        // ListIterator.remove deletes in place without a ConcurrentModificationException; null
        // elements stay, as isIssueHidden returns false for null.
        ListIterator<Issue> issueListIterator = issues.listIterator();
        while (issueListIterator.hasNext()) {
            if (isIssueHidden(issueListIterator.next())) {
                issueListIterator.remove();
            }
        }
    }

    public void removeHiddenMagazines(ArrayList<Magazine> magazines) {
        ListIterator<Magazine> magazineListIterator = magazines.listIterator();
        while (magazineListIterator.hasNext()) {
            if (isMagazineHidden(magazineListIterator.next())) {
                magazineListIterator.remove();
            }
        }
    }

    public void removeIssueFromHidden(Issue issue) {
        // Only the issue's own id is removed, so the issue stays hidden while its title is hidden.
        Set<String> issues = new HashSet<>(getHiddenIssues());
        if (issues.contains(String.valueOf(issue.getId()))) {
            issues.remove(String.valueOf(issue.getId()));
            putStringSet(ISSUES, issues);
        }
    }

    public void removeMagazineFromHidden(Magazine magazine) {
        // Removing the title id unhides every issue that was hidden only through this title.
        Set<String> magazines = new HashSet<>(getHiddenMagazines());
        if (magazines.contains(String.valueOf(magazine.getTitleId()))) {
            magazines.remove(String.valueOf(magazine.getTitleId()));
            putStringSet(MAGAZINES, magazines);
        }
    }
}
