/*
 * Runnable that stores the given count as the presenter's moving-file total, then updates the
 * view's progress maximum.
 */
package com.dorvavo.magclonerbase.ui.preferences

internal class SettingsPresenterOnPickStorageLocationGetNoFilesToMoveClosure1x1(private val closure: SettingsPresenterOnPickStorageLocationClosure, private val count: Int): Runnable {
    override fun run() {
        closure.presenter.mMovingFileTotal = count
        // The safe call skips this step when the presenter has no view attached.
        closure.presenter.mView?.setProgressMax()

    }

}
