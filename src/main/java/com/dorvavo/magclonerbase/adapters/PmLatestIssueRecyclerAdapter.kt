/*
 * Supplies issue cards to a RecyclerView from a list of Issue objects, with an optional
 * CustomIssue list fetched asynchronously and matched to it by position. init must run before any
 * row is bound, because it runs the base class setup, stores the popup and click callbacks, and
 * sets the card width limit. setIssues stores the list and removes hidden issues. On custom builds
 * it also starts the custom-issue lookup, whose result replaces mCustomIssues and refreshes the
 * list. Click listeners are attached once, when each holder is created. Binding is keyed by issue
 * id, so a holder already showing the same issue is not redrawn.
 */
package com.dorvavo.magclonerbase.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.adapters.base.BaseIssueCardRecyclerAdapter
import com.dorvavo.magclonerbase.adapters.holders.IssueCardViewHolder
import com.dorvavo.magclonerbase.adapters.interfaces.OnPopupMenuCalled
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues
import com.dorvavo.magclonerbase.views.IssuePinProgress
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue
import com.dorvavo.magclonerreader.utils.DeviceInfo
import com.dorvavo.magclonerreader.utils.MCLog

class PmLatestIssueRecyclerAdapter(context: Context?) :
    BaseIssueCardRecyclerAdapter(context) {
    private var mIssues // List of Issue objects
            : java.util.ArrayList<Issue>? = null
    private var mOnPopUpMenuCalled // Callback for the overflow popup menu
            : OnPopupMenuCalled? = null
    /**
     * Indexed by the same positions as mIssues. It stays null until a custom-issue lookup returns,
     * which only happens on custom builds.
     */
    private var mCustomIssues // List of CustomIssue objects
            : ArrayList<CustomIssue>? = null
    private var mOnFeatureItemClick // Way of making a call on a click action
            : OnFeatureItemClick? = null

    /**
     * Does nothing when init received no popup callback. The listener reads adapterPosition at
     * click time, so it reports the row the holder shows when clicked.
     */
    private fun addPopUpClickListener(holder: IssueCardViewHolder) {
        if (mOnPopUpMenuCalled == null) return
        val overflowButton: ImageButton? = holder.overflowButton
        overflowButton!!.setOnClickListener { view -> mOnPopUpMenuCalled!!.showPopupMenu(view, holder.adapterPosition) }
    }

    /**
     * Attempt to get the download progress
     * @param position
     * @param pin
     */
    private fun getDownloadedAmountSync(position: Int, pin: IssuePinProgress?) {
        MCLog.v("PmLatestIssueRecyclerAdapter", "Getting download amount for position $position")
        // Each list is read at the same position. A null list, or one no longer than position,
        // gives null; for example, before the custom lookup returns, customIssue is null.
        val issue = if (mIssues != null) {
            if (mIssues!!.size > position) mIssues!!.get(position) else null
        } else null
        val customIssue = if (mCustomIssues != null) {
            if (mCustomIssues!!.size > position) mCustomIssues!!.get(position) else null
        } else null
        // The issue at position must exist, while the custom issue may be null.
        pin!!.getDownloadedAmountSync(issue!!, customIssue)
    }

    private fun setItemClickListener(holder: IssueCardViewHolder) {
        holder.view.setOnClickListener {
            // adapterPosition is -1 when the holder is not tied to a row, so the range check
            // ignores such clicks.
            if (mIssues!!.size > holder.adapterPosition && holder.adapterPosition > -1) {
                mOnFeatureItemClick!!.onIssueClick(mIssues!![holder.adapterPosition], holder.image, "latest_issues")
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is bound before a list is set.
        return if (mIssues != null) mIssues!!.size else 0
    }

    protected fun getMIssues(): java.util.ArrayList<Issue>? {
        return mIssues
    }

    fun init(context: Context, onPopupMenuCalled: OnPopupMenuCalled?,
             onFeatureItemClick: OnFeatureItemClick?) {
        // Runs the base class init before storing the callbacks. The maximum card width comes from
        // a dimension resource.
        init(context, 0)
        mOnPopUpMenuCalled = onPopupMenuCalled
        mOnFeatureItemClick = onFeatureItemClick
        setMaxWidth(context.resources.getDimensionPixelSize(R.dimen.pm_home_latest_issues_width))
    }

    fun setIssues(issues: java.util.ArrayList<Issue>?) {
        mIssues = issues
        mHiddenItems.removeHiddenIssues(mIssues)
        // The lookup only runs on custom builds. Otherwise mCustomIssues keeps whatever value it
        // already had.
        if (mDeviceInfo.customBuildVersion != DeviceInfo.CUSTOM_BUILD_VERSION.NONE) {
            mGetCustomIssues.start(mIssues, object : GetCustomIssues.OnGetCustomIssues {
                override fun onGetCustomIssues(customIssues: ArrayList<CustomIssue>?) {
                    mCustomIssues = customIssues
                    // Holders already tagged with the same issue id skip redrawing in
                    // onBindViewHolder.
                    notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Unlike setIssues, this replaces the list without removing hidden issues or starting the
     * custom lookup.
     */
    protected fun setMIssues(mIssues: java.util.ArrayList<Issue>?) {
        this.mIssues = mIssues
    }

    /**
     * Lets callers outside binding recompute one row's progress pin.
     */
    fun updateDownloadedAmount(position: Int, issuePinProgress: IssuePinProgress?) {
        MCLog.v("PmLatestIssueRecyclerAdapter", "Updating download status for position $position")
        getDownloadedAmountSync(position, issuePinProgress)
    }

    override fun onBindViewHolder(holder: IssueCardViewHolder, position: Int) {
        // mIssues is non-null here, because getItemCount reports rows only when a list is set.
        val issue = mIssues!![position]
        // Skip rebinding when the holder already shows this issue
        val image = holder.getTag()
        // The tag holds the id of the issue last drawn. A holder tagged 42 and bound again to
        // issue 42 keeps its content. Any other id redraws the cover, name, progress and type
        // icon, then retags the holder.
        if (image != issue.id) {
            holder.imageContainer = setImage(issue.lowCoverUrl, holder.imageContainer, holder.image)
            holder.name!!.text = issue.name
            getDownloadedAmountSync(position, holder.issueProgress)
            setMagazineTypeIcon(holder, issue.hasEPub, issue.isCustom())
            holder.setTag(issue.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueCardViewHolder {
        val view: View = mLayoutInflater.inflate(R.layout.card_pm_latestissue_item, parent, false)
        val holder = IssueCardViewHolder(view)
        // These listeners are set once per holder and look up the row when clicked, so they still
        // apply after the holder is recycled to another row.
        setItemClickListener(holder)
        addPopUpClickListener(holder)
        return holder
    }

    companion object {
        private const val TAG = "PmLatestIssueRecyclerAdapter"
    }
}
