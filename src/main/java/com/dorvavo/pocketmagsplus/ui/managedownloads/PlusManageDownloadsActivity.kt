/*
 * Hosts the screen where issues can be selected and deleted, acting only as the view for
 * PlusManageDownloadsPresenter. onInject fills presenter from the application's component.
 * onCreate then points each control at a presenter call, attaches this activity and starts the
 * presenter. The presenter answers through the View methods below, which set visibility, text,
 * enabled states and the list's adapter. The delete-options dialog returns the picked index to the
 * presenter.
 */
package com.dorvavo.pocketmagsplus.ui.managedownloads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R

import javax.inject.Inject

class PlusManageDownloadsActivity : BaseActivity(), PlusManageDownloadsPresenter.View {

    @Inject
    lateinit var presenter: PlusManageDownloadsPresenter

    /**
     * Opens the screen with an explicit intent that carries no extras, so the screen takes no
     * arguments.
     */
    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, PlusManageDownloadsActivity::class.java))
        }
    }

    /**
     * Fails with a ClassCastException if the Application is not a BaseApplication. Until this
     * runs, reading the lateinit presenter throws UninitializedPropertyAccessException.
     */
    override fun onInject() {
        (application as BaseApplication)
                .appComponent
                .plusActivityComponent(ActivityModule(this))
                .inject(this)
    }

    /**
     * Order matters here. The layout must be set before ButterKnife.bind and the findViewById
     * calls. attachView must come before start, so anything start reports has a view to reach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plus_manage_downloads)
        ButterKnife.bind(this)
        initUi()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.plus_manage_downloads_title)

        // Vertical list. The adapter arrives later through setAdapter, because this activity never
        // builds one.
        findViewById<RecyclerView>(R.id.plus_manage_downloads_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<TextView>(R.id.plus_manage_downloads_delete_options).setOnClickListener { presenter.manageSettings() }
        findViewById<Button>(R.id.plus_manage_downloads_select_all).setOnClickListener { presenter.selectAll() }
        findViewById<Button>(R.id.plus_manage_downloads_select_none).setOnClickListener { presenter.selectNone() }
        findViewById<Button>(R.id.plus_manage_downloads_delete).setOnClickListener { presenter.deleteSelectedIssues() }

        presenter.attachView(this)
        presenter.start()
    }

    /**
     * The up arrow enabled in onCreate just closes this screen, the same as going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no room in the layout.
     */
    override fun setLoadingVisible(visible: Boolean) {
        findViewById<ProgressBar>(R.id.plus_manage_downloads_progress).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * selected is the index checked when the dialog opens, and valid indices follow the
     * plus_manage_delete_options array. Picking a row reports its index, has the presenter refresh
     * the label through setDeleteOptionsText, and closes the dialog at once, so the dialog has no
     * confirm button.
     */
    override fun showDeleteOptions(selected: Int) {
        AlertDialog.Builder(this)
                .setSingleChoiceItems(R.array.plus_manage_delete_options, selected) { dialog, which ->
                    presenter.onDeleteOptionSelected(which)
                    presenter.setDeleteOptionsText()
                    dialog.dismiss()
                }
                .show()
    }

    override fun setNoDownloadsVisible(visible: Boolean) {
        findViewById<TextView>(R.id.plus_manage_downloads_empty).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any adapter the list had before.
     */
    override fun setAdapter(adapter: PlusManageDownloadsAdapter) {
        findViewById<RecyclerView>(R.id.plus_manage_downloads_recycler).adapter = adapter
    }

    override fun setDeleteOptionsText(text: String) {
        findViewById<TextView>(R.id.plus_manage_downloads_delete_options).text = text
    }

    override fun setSelectNoneEnabled(enabled: Boolean) {
        findViewById<Button>(R.id.plus_manage_downloads_select_none).isEnabled = enabled
    }

    override fun setSelectAllEnabled(enabled: Boolean) {
        findViewById<Button>(R.id.plus_manage_downloads_select_all).isEnabled = enabled
    }
}
