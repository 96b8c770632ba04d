/*
 * Lets a newly registered user claim one free issue from a grid. onCreate binds the views, wires
 * the grid and error view in initUi, then calls loadIssues, which asks the server for the issues
 * on offer. Tapping a grid item opens a dialog whose buttons claim the issue through addIssue,
 * close the dialog, or open a preview. addIssue requests the free purchase and then shows a
 * success dialog or a retry dialog. The success dialog ends the activity with result 3003 or opens
 * the issue for reading. mIssues is the list shared by the adapter and the click handler, and
 * initUi must run before loadIssues because it assigns mErrorView.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PMStoreAdapter;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.views.ListErrorView;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class ActivityPmRegisterIssueSelect extends BaseActivity implements StartReadMagazineUtil.Callback
{

    /**
     * Set only when the server returns a non-empty list. The same list object goes to the adapter,
     * so a grid position indexes straight into it.
     */
    private ArrayList<Issue> mIssues;
    /**
     * Both this field and mContext are set to this activity in onCreate before any request starts.
     * The anonymous listeners use them instead of this.
     */
    private Activity mActivity;
    private Context  mContext;

    @Inject
    AppRequests mAppRequests;
    @Inject
    MCHelp mHelp;

    @BindView(R.id.pm_register_issue_select_gridview)
    GridView mGrid;
    /**
     * Looked up in initUi rather than bound by annotation, so it is null until initUi has run.
     */
    private ListErrorView mErrorView;

    /**
     * Shows the loading dialog and requests the free purchase by issue id. Both the response and
     * error listeners hide the loading dialog before showing a result dialog, so it never stays on
     * screen after a reply.
     */
    private void addIssue(final Issue issue)
    {
        showLoadingDialog();

        mAppRequests.purchaseFreeIssue(issue.getId(), new Response.Listener<PurchaseIssueResponse>() {
            @Override
            public void onResponse(PurchaseIssueResponse response)
            {
                hideLoadingDialog();

                // A null response or success == false counts as a failure, just like a network
                // error. Both lead to the retry dialog for the same issue.
                if (response != null && response.success) {
                    // Asks for the user's titles again after a successful claim. Both listeners
                    // are empty, so the reply is ignored, and the success dialog opens without
                    // waiting for it.
                    mAppRequests.getAllUserTitles(new Response.Listener<GetMagazines>() {
                        @Override
                        public void onResponse(GetMagazines response)
                        {

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {

                        }
                    }, true);

                    // Passes the issue from the server's reply, not the tapped issue, to the
                    // success dialog and on to the reader.
                    successDialog(response.getIssue());
                } else {
                    errorDialog(issue);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                hideLoadingDialog();
                errorDialog(issue);
            }
        });
    }

    /**
     * Offers Retry, which calls addIssue again with the same issue, or Contact us, which sends a
     * help email and closes the activity. Any exception while building or showing the dialog is
     * printed, and no dialog appears.
     */
    private void errorDialog(final Issue issue)
    {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(R.string.purchase_error_free_details)
                    .setTitle(R.string.error);

            // Captured because this inside the anonymous listener would be the listener, not the
            // activity needed by sendHelpEmail.
            final ActivityPmRegisterIssueSelect activity = this;

            builder.setPositiveButton(mContext.getString(R.string.purchase_retry), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    addIssue(issue);
                    dialog.dismiss();
                }
            }).setNegativeButton(mContext.getString(R.string.purchase_contact_us), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                    mHelp.sendHelpEmail(activity, "Error adding complimentary issue");
                    dialog.dismiss();
                    finish();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the empty view and hides the error view, then requests the issues. The reply leads to
     * one of three outcomes: a non-empty list fills the grid, an empty list means the user already
     * had a free issue, and a null response, a null list or a Volley error shows the load error.
     */
    private void loadIssues()
    {
        (findViewById(R.id.empty)).setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);

        mAppRequests.getRegisterIssues(new Response.Listener<com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine>() {
            @Override
            public void onResponse(com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine response)
            {
                // The checks run in order, so a null response or null value falls through to the
                // final else. For example, a reply of value = [] reaches onUserHadFreeIssue.
                if (response != null && response.value != null && response.value.size() > 0) {
                    mIssues = response.value;
                    PMStoreAdapter adapter = new PMStoreAdapter(mContext, mIssues, false);
                    mGrid.setAdapter(adapter);


                } else if (response != null && response.value != null && response.value.size() == 0) {
                    onUserHadFreeIssue();
                } else {
                    onErrorLoadingIssues();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                onErrorLoadingIssues();
            }
        });
    }

    /**
     * Replaces the empty view with the error view. Because initUi made the error view clickable, a
     * tap retries loadIssues.
     */
    private void onErrorLoadingIssues()
    {
        findViewById(R.id.empty).setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setTextResource(R.string.pm_register_select_error);
    }

    /**
     * Starts the activity with request code 101, so the caller receives the 3003 result from the
     * success dialog in onActivityResult.
     */
    public static void show(Activity activity)
    {
        Intent intent = new Intent(activity, ActivityPmRegisterIssueSelect.class);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * Continue shopping sets result 3003 and finishes. Go to library tries to open the issue for
     * reading and then finishes whether or not that worked.
     */
    private void successDialog(final Issue issue)
    {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(R.string.store_purchase_success_free)
                    .setTitle(R.string.store_free_successful);

            // Kept so the click listener can register the activity as the reader callback.
            final ActivityPmRegisterIssueSelect callback = this;

            builder.setPositiveButton(mContext.getString(R.string.store_button_continue_shopping), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    setResult(3003);
                    finish();
                }
            }).setNegativeButton(mContext.getString(R.string.store_button_goto_library), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    try {
                        // mStartReadMagazineUtil comes from BaseActivity. A NullPointerException
                        // here leads to registering this activity as its callback and trying once
                        // more. If that second try fails, the first exception is printed and an
                        // error toast is shown.
                        mStartReadMagazineUtil.StartReadMagazine(issue, null, 0);
                    } catch (NullPointerException npe) {
                        mStartReadMagazineUtil.setCallback(callback);
                        try {
                            mStartReadMagazineUtil.StartReadMagazine(issue, null, 0);
                        } catch (Exception e) {
                            npe.printStackTrace();
                            showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
                    }
                    // Runs after every branch above, so the activity closes even when reading
                    // could not start.
                    finish();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the grid's empty view, turns grid taps into the add-issue dialog, and makes the error
     * view a retry button.
     */
    @Override
    protected void initUi()
    {
        super.initUi();

        // AdapterView shows this view in place of the grid while the adapter is null or empty,
        // which covers the time before loadIssues answers.
        mGrid.setEmptyView(findViewById(R.id.empty));
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
            {

                Dialogs.showPMAddRegisterIssue(mContext, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                        // BUTTON_NEUTRAL. Positive claims the issue, negative closes the dialog,
                        // and neutral opens a preview while leaving the dialog open.
                        switch (which) {
                            case -1:
                                // position is valid because the grid's adapter was built from this
                                // same mIssues list.
                                addIssue(mIssues.get(position));
                                dialog.dismiss();
                                break;
                            case -2:
                                dialog.dismiss();
                                break;
                            case -3:
                                ActivityPreview.show(mActivity, mIssues.get(position), null, false, 0, null);
                                break;
                        }
                    }
                });
            }
        });

        mErrorView = findViewById(R.id.pm_register_issue_select_error);
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                loadIssues();
            }
        });
    }

    /**
     * Order matters: ButterKnife.bind assigns mGrid before initUi uses it, and initUi assigns
     * mErrorView before loadIssues hides it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_register_issue_select);
        ButterKnife.bind(this);

        mContext = this;
        mActivity = this;

        initUi();

        loadIssues();
    }

    /**
     * Builds an activity subcomponent and injects this activity. That fills mAppRequests, mHelp
     * and the base-class fields.
     */
    @Override
    public void onInject()
    {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    /**
     * Reuses the error view with a different message. A tap on it still triggers loadIssues.
     */
    protected void onUserHadFreeIssue()
    {
        (findViewById(R.id.empty)).setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);

        mErrorView.setTextResource(R.string.pm_register_select_had_free_issue);
    }

    @Override
    public void onCancelled()
    {

    }
}
