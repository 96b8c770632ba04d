package com.dorvavo.magclonerbase.ui.activities.home.pocketmags

import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.account.AccountData
import com.dorvavo.magclonerbase.requests.AppRequests
import com.dorvavo.pocketmagsplus.api.client.PlusApi
import com.dorvavo.pocketmagsplus.main.PocketmagsPlus
import javax.inject.Inject

/**
 * Keeps the Pocketmags Plus data of the store app up to date
 */
class HomePmBasePresenter @Inject constructor() : BasePresenter<HomePmBasePresenter.View>() {

    @Inject lateinit var pocketmagsPlus: PocketmagsPlus
    @Inject lateinit var accountData: AccountData
    @Inject lateinit var appRequests: AppRequests
    @Inject lateinit var plusApi: PlusApi

    public override fun start() {
        pocketmagsPlus.loadTitles()
        pocketmagsPlus.deleteOldIssues()
    }

    /**
     * Reloads the user's Plus subscription once they are logged in
     */
    fun onLoggedIn() {
        if (!accountData.isUserAnon) {
            pocketmagsPlus.start(null)
        }
    }

    override fun onPause() {
        super.onPause()
        pocketmagsPlus.dispatchEvents()
    }

    interface View : BaseView
}
