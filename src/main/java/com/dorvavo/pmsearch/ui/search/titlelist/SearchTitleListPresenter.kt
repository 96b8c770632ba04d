/*
 * Drives a search results grid of magazine titles. start() registers this presenter as the
 * adapter's click listener. When the user is active it also loads the Plus title map and shows the
 * Plus filter. It then calls loadMagazines, which copies `magazines`, filtered to Plus titles when
 * the view asks for Plus-only, into the adapter and attaches the adapter to the view.
 * onPlusToggled repeats that load. Clicks go to the Plus handler only for active users and titles
 * in the map; all other clicks go to the regular magazine handler. `magazines` must be set before
 * start() or the grid stays empty.
 */
package com.dorvavo.pmsearch.ui.search.titlelist

import android.content.res.Resources
import com.dorvavo.base.firebase.RemoteConfigImpl
import com.dorvavo.base.mvp.BasePresenter
import com.dorvavo.base.ui.recycler.BaseRecyclerView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick
import com.dorvavo.magclonerreader.datamodel.Magazine
import com.dorvavo.pocketmagsplus.database.PlusTitles
import com.dorvavo.pocketmagsplus.user.PlusUser
import io.swagger.client.models.TitleAppData
import javax.inject.Inject

class SearchTitleListPresenter @Inject constructor()
    : BasePresenter<SearchTitleListPresenter.View>(),
        SearchTitleListAdapter.TitleClickListener {

    @Inject lateinit var adapter: SearchTitleListAdapter
    @Inject lateinit var plusUser: PlusUser
    @Inject lateinit var remoteConfig: RemoteConfigImpl
    @Inject lateinit var plusTitles: PlusTitles
    @Inject lateinit var resources: Resources

    /**
     * Keyed by titleId. It stays null for inactive users, so the Plus-only filter matches nothing
     * and every click takes the regular route.
     */
    private var plusMagazines: Map<Int, TitleAppData>? = null

    var magazines: ArrayList<Magazine>? = null

    /**
     * Returns without touching the adapter while `magazines` is null.
     */
    private fun loadMagazines(){
        magazines?.let {
            if(mView?.isPlusOnly() == true ){
                adapter.magazines = (
                        ArrayList<Magazine>(it.filter { plusMagazines?.containsKey(it.titleId) == true })
                )
            }else{
                adapter.magazines = it
            }
            adapter.plusMagazines = plusMagazines
            mView?.setAdapter(adapter)
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Uses integer division, so the remainder is dropped: 12/4 gives 3 and 12/5 gives 2.
     */
    fun getSpanCount(): Int {
        val allSpan = resources.getInteger(R.integer.search_categories_span)
        val titleSpan = resources.getInteger(R.integer.search_titles_span)
        return allSpan/titleSpan
    }

    fun onPlusToggled(){
        loadMagazines()
    }

    override fun onTitleClick(title: Magazine) {
        // A title counts as Plus only if the user is active and the title's titleId is a key in
        // the cached map.
        if (plusUser.isActive() && plusMagazines?.containsKey(title.titleId) == true ){
            mView?.onPlusTitleClick(
                    title
            )
        }else{
            mView?.onMagazineClick(
                    title,
                    null,
                    true,
                    "search"
            )
        }
    }

    public override fun start() {
        adapter.onClickListener = this
        if ( plusUser.isActive() ) {
            // Cached here so later toggles filter against the same map without fetching again.
            plusMagazines = plusTitles.getTitles( 1 )
            mView?.setPlusFilterVisible( true )
        }else{
            mView?.setPlusFilterVisible( false )
        }
        loadMagazines()
    }

    interface View: BaseRecyclerView, OnFeatureItemClick {
        fun setPlusFilterVisible(visible: Boolean)
        fun onPlusTitleClick(magazine: Magazine)
        fun isPlusOnly(): Boolean
    }
}
