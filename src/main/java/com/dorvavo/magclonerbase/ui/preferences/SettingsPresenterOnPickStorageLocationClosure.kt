/*
 * Relays storage-move callbacks to the settings presenter, showing percentage progress and closing
 * its dialog on completion or error.
 */
package com.dorvavo.magclonerbase.ui.preferences

import android.os.Handler
import android.os.Looper

import com.dorvavo.base.firebase.CrashReporter
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation

class SettingsPresenterOnPickStorageLocationClosure(val presenter: SettingsPresenter) :
	StorageLocation.StorageMoveListener {
	
	override fun getNoFilesToMove(count: Int) {
		// Posted to the main looper so the count is handled on the UI thread.
		Handler(Looper.getMainLooper()).post(SettingsPresenterOnPickStorageLocationGetNoFilesToMoveClosure1x1(this, count))
	}
	
	override fun updateFileMoveProgress() {
		
		presenter.mMovingFileProgress = presenter.mMovingFileProgress + 1
		
		// With 3 of 12 files moved, 3.0 / 12.0 * 100 gives 25.
		val progress = (presenter.mMovingFileProgress.toDouble() / presenter.mMovingFileTotal.toDouble() * 100).toInt()
		
		presenter.mView?.setProgress(progress)
	}
	
	override fun onMoveComplete() {
		presenter.mView?.hideProgressDialog()
	}
	
	override fun onError(ex: Exception) {
		// The error is logged before the dialog closes.
		CrashReporter.log("Moving files to different storage location", ex)
		presenter.mView?.hideProgressDialog()
	}
	
}
