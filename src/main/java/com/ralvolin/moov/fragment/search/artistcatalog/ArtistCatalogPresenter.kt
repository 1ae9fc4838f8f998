/*
 * Builds the artist catalogue search screen from two sources: a shuffled grid of artist profiles
 * taken from the shared SearchHolder, and a list of regions fetched through ArtistListAPI. start
 * records the screen name and then launches both loads. Each load builds its rows on a new thread
 * and delivers them on the main thread, and autoUnSubscribe ties both streams to the presenter's
 * lifecycle. Only the region load pushes rows to the view, and it prepends whatever grid rows
 * regionArtist holds at that moment.
 */
package com.ralvolin.moov.fragment.search.artistcatalog

import com.ralvolin.moov.BasePresenter
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.core.models.ViewModel
import com.ralvolin.moov.core.utils.RxUtils
import com.ralvolin.moov.fragment.ScreenName
import com.ralvolin.moov.fragment.mvp.AbsPresenter
import com.ralvolin.moov.fragment.search.SearchHolder
import com.ralvolin.moov.fragment.search.models.SearchSectionVM
import com.ralvolin.moov.network.api.search.ArtistListAPI
import com.ralvolin.moov.network.api.search.model.ArtistList
import com.ralvolin.moov.network.model.GsonResponse
import rx.Observable
import rx.Subscription
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject
import javax.inject.Named

class ArtistCatalogPresenter @Inject constructor(
    private val api: ArtistListAPI,
    private val searchHolder: SearchHolder,
    private val screenName: ScreenName,
    @Named("is_tablet") private val isTablet: Boolean
) : AbsPresenter<ArtistCatalogContract.View>(), BasePresenter {

    var result: List<BaseVM>? = null

    private var loadSub: Subscription? = null
    private var regionArtist: List<BaseVM>? = null
    private var artistRegion: List<BaseVM>? = null

    override fun start() {
        screenName.set(fragmentIndex, "artist catalogues")
        loadGrid()
        loadList()
    }

    /**
     * Caps how many profiles the grid shows: 8 on tablets, 6 on phones.
     */
    private val gridCount: Int
        get() = if (isTablet) 8 else 6

    /**
     * Does nothing when searchHolder.regionArtists is null, and its rows are only stored in
     * regionArtist, never sent to the view directly.
     */
    private fun loadGrid() {
        searchHolder.regionArtists?.let { artists ->
            Observable.just(artists)
                .flatMap {
                    Observable.fromCallable {
                        val list = ArrayList<BaseVM>()
                        it.profiles?.let { profiles ->
                            if (profiles.size < 3) {
                                return@let
                            }
                            list.add(SearchSectionVM(R.string.search_artist_catalog_hits_artist, 0).noCount())
                            // skip the profiles at positions r0, r1 and r2, then show a random pick of the rest
                            var i = 0
                            val tmp = ArrayList<Profile>()
                            for (dataObject in profiles) {
                                // For example, with 10 profiles and r0=0, r1=1, r2=2, tmp keeps 7
                                // profiles, and a phone then shows the first 6 after shuffling;
                                // repeated or out-of-range r values remove fewer.
                                if (i != it.r0 && i != it.r1 && i != it.r2) {
                                    tmp.add(dataObject)
                                }
                                i++
                            }
                            // Shuffling before the cut means each load can show a different subset
                            // and order.
                            Collections.shuffle(tmp)
                            i = 0
                            for (profile in tmp) {
                                if (i >= gridCount) {
                                    break
                                }

                                val vm = ProfileVM.Builder(profile)
                                    .viewType(341)
                                    .build()
                                list.add(vm)
                                i++
                            }
                        }
                        list
                    }
                }
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(autoUnSubscribe())
                .subscribe(
                    { regionArtist = it },
                    { e -> e.printStackTrace() })
        }
    }

    private fun loadList() {
        // Cancels any earlier load still running, so only the newest response updates the view.
        loadSub?.unsubscribe()
        loadSub = api.call(null)
            .flatMap { RxUtils.isResultCodeSuccess(it) }
            .flatMap { response: GsonResponse<ArtistList> ->
                Observable.fromCallable {
                    val list = ArrayList<BaseVM>()
                    // The region header comes first, followed by one ViewModel per region that
                    // carries the region object.
                    list.add(SearchSectionVM(R.string.search_artist_catalog_region, 0).noCount())
                    response.model.getDataObject()!!.let { it ->
                        for (region in it) {
                            val vm = ViewModel(340)
                            vm.`object` = region
                            list.add(vm)
                        }
                    }
                    return@fromCallable list
                }
            }
            .compose(RxUtils.runFromNewThreadToMain())
            .compose(autoUnSubscribe())
            .subscribe(
                {
                    artistRegion = it

                    // Grid rows go before region rows; if the grid load has not finished yet,
                    // regionArtist is still null and only the region rows are shown.
                    val tmp = ArrayList<BaseVM>()
                    regionArtist?.let {
                        tmp.addAll(it)
                    }
                    artistRegion?.let {
                        tmp.addAll(it)
                    }
                    // The view is nullable, so nothing is shown once it has detached.
                    view?.showResult(tmp)
                },
                { error -> error.printStackTrace() })
    }
}
