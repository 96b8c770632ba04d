/*
 * Carries page turns between parts of the reader as a broadcast limited to this app. sendBroadcast
 * packs the last page, current page, issue and custom flag into an intent, and each live
 * ReaderEventListener unpacks them for its ReaderListener. The receiver is registered in the
 * constructor. onDestroy unregisters it and should be called once when the listener is done,
 * because Android rejects unregistering a receiver that is no longer registered.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dorvavo.magclonerreader.datamodel.Issue;

/**
 * Sends the reader's page turns as a broadcast and passes them on to a {@link ReaderListener}
 */
public class ReaderEventListener {

    private static final String ACTION_PAGE_TURN = "com.dorvavo.magclonerreader.reader.PAGE_TURN";
    private static final String KEY_LAST_PAGE = "lastpage";
    private static final String KEY_CURRENT_PAGE = "currentpage";
    private static final String KEY_ISSUE = "issue";
    private static final String KEY_IS_CUSTOM = "iscustom";

    private final BroadcastReceiver mReceiver;

    public ReaderEventListener(Context context, final ReaderListener listener) {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Issue issue = intent.getParcelableExtra(KEY_ISSUE);
                // Missing extras fall back to page 0 and false, so a receiver cannot tell page 0
                // from an absent value.
                listener.onPageTurn(intent.getIntExtra(KEY_LAST_PAGE, 0),
                        intent.getIntExtra(KEY_CURRENT_PAGE, 0),
                        issue,
                        intent.getBooleanExtra(KEY_IS_CUSTOM, false));
            }
        };
        context.registerReceiver(mReceiver, new IntentFilter(ACTION_PAGE_TURN));
    }

    public void onDestroy(Context context) {
        context.unregisterReceiver(mReceiver);
    }

    public static void sendBroadcast(Context context, int lastPage, int currentPage, Issue issue, boolean isCustom) {
        Intent intent = new Intent(ACTION_PAGE_TURN);
        // Setting the package keeps the page-turn intent inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra(KEY_LAST_PAGE, lastPage);
        intent.putExtra(KEY_CURRENT_PAGE, currentPage);
        intent.putExtra(KEY_ISSUE, issue);
        intent.putExtra(KEY_IS_CUSTOM, isCustom);
        context.sendBroadcast(intent);
    }
}
