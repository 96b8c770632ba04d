/*
 * Reports reading milestones for an issue to the server, at most once per issue as far as this
 * device's SharedPreferences records. Each method builds a key from a prefix and the issue id. It
 * skips the call when that key is already true or the device is offline, and otherwise enqueues an
 * asynchronous ReaderService call with the user's GUID. Only onResponse sets the flag, so after a
 * failure the flag stays unset and the next call tries again.
 */
package com.dorvavo.magclonerreader.utils;

import android.content.SharedPreferences;

import com.dorvavo.base.api.ReaderService;
import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class ReaderUtils {

    @Inject SharedPreferences mSharedPreferences;

    @Inject ReaderRequests mReaderRequests;

    @Inject DeviceInfo mDeviceInfo;

    @Inject AccountData mAccountData;

    @Inject ReaderService readerService;

    /**
     * Keys are the prefix plus the issue id, e.g. id 42 gives "issuereadfirstpage_42".
     */
    private static final String KEY_FIRST_PAGE = "issuereadfirstpage_";
    private static final String KEY_2_PAGES = "issueread2pages_";


    @Inject
    public ReaderUtils() {
    }


    /**
     * Same flow as issueReadFirstPage, with its own key prefix and endpoint.
     */
    public void issueRead2Pages(final Issue issue) {
        final String keyName = KEY_2_PAGES + issue.getId();

        // Until a response arrives the flag stays false, so calls made in that window each send a
        // request.
        if (!mSharedPreferences.getBoolean(keyName, false) && mDeviceInfo.isOnline()) {
            readerService.issueFirstRead2Pages(mAccountData.getUserDetails().getUserGuid(), issue.getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    MCLog.d("IssueFirstTimeRead", "Success");
                    // Retrofit calls onResponse for any HTTP response, including error statuses,
                    // so the flag is set once the server answers at all.
                    mSharedPreferences.edit().putBoolean(keyName, true).apply();
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    MCLog.e("IssueFirstTimeRead", "Fail");
                    // The flag is left unset here, so the report is retried on a later call.
                    CrashReporter.log("Issue first time read failed", t);
                }
            });
        }
    }


    /**
     * Reports to the server the first time the user opens an issue; once sent, it is not sent again for that issue.
     */
    public void issueReadFirstPage(final Issue issue) {
        // A null issue is ignored, because the key and the request both need its id.
        if (issue == null) {
            return;
        }
        final String keyName = KEY_FIRST_PAGE + issue.getId();

        if (!mSharedPreferences.getBoolean(keyName, false) && mDeviceInfo.isOnline()) {
            readerService.issueFirstRead(mAccountData.getUserDetails().getUserGuid(), issue.getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    MCLog.d("IssueFirstTimeRead", "Success");
                    mSharedPreferences.edit().putBoolean(keyName, true).apply();
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    MCLog.e("IssueFirstTimeRead", "Fail");
                    CrashReporter.log("Issue first time read failed", t);
                }
            });
        }
    }
}
