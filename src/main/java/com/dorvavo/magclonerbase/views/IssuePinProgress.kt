/*
 * A compound LinearLayout that inflates view_issue_progress into itself and shows how much of an
 * issue has been downloaded. Each constructor runs initUi, which injects fileTools before
 * inflating. getDownloadedAmountSync then reads a percentage through fileTools and pushes it into
 * the progress child. Click listeners and colour go to the inflated children rather than to this
 * layout.
 */
package com.dorvavo.magclonerbase.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.ColorInt

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ViewModule
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Issue
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue
import com.dorvavo.magclonerreader.utils.FileTools

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_issue_progress.view.*

class IssuePinProgress : LinearLayout {

  lateinit var layoutInflater: LayoutInflater
  @Inject lateinit var fileTools: FileTools

  constructor(context: Context) : super(context) {
    initUi(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initUi(context)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initUi(context)
  }

  private fun initUi(context: Context) {
    (context.applicationContext as BaseApplication).appComponent.plusViewComponent(
        ViewModule(context)
    ).inject(this)

    layoutInflater = LayoutInflater.from(context)
    layoutInflater.inflate(R.layout.view_issue_progress, this, true)
  }

  // Runs synchronously. The custom-issue count is used whenever customIssue is non-null; otherwise
  // the issue's own download percentage is used.
  fun getDownloadedAmountSync(issue: Issue, customIssue: CustomIssue?) {
    val downloaded: Int

    if (customIssue != null) {
      downloaded = fileTools.getCustomIssueDownloaded(customIssue)
    } else {
      downloaded = fileTools.getIssueDownloadPercentage(issue)
    }
    progress.setProgress(downloaded)
    // Marks the issue complete at 99 or above, so 99 shows as checked while 98 does not.
    progress.isChecked = downloaded >= 99
  }

  // Sends the listener to progress_root and makes it clickable, so taps are handled by the
  // inflated root rather than by this layout.
  override fun setOnClickListener(l: OnClickListener?) {
    progress_root.isClickable = true
    progress_root.setOnClickListener(l)
  }

  fun setProgressColour(@ColorInt progressColour: Int) {
    progress.setProgressColour(progressColour)
  }
}
