package com.dorvavo.base.mvp

abstract class BasePresenter<T : BaseView> {

    var mView: T? = null

    open fun attachView(view: T) {
        mView = view
    }

    open fun detachView() {
        mView = null
    }

    protected abstract fun start()

    /**
     * Presenter should have own lifecycle handlers depending on what it needs to do when the
     * Activity/Fragment goes through it's lifecycle states.
     */
    open fun onResume() {
      //Nothing on default
    }

    open fun onPause() {
      //Nothing on default
    }


    open fun onDestroy() {
      //Nothing on default
    }
}
