/*
 * Supplies a search screen with one flat list that mixes section headers, a few artist profiles
 * and a list of regions. An inner LiveData starts loading as soon as it is constructed. Each load
 * runs in the view model's coroutine scope, fetches artists and then regions on the IO dispatcher,
 * and posts the combined list. Any exception during a load is printed, and the previous value
 * stays in place.
 */
package com.ralvolin.moov.fragment.search.catalog

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.network.api.search.ArtistListAPI
import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.network.api.search.model.ArtistList
import com.ralvolin.moov.network.api.search.model.RegionArtists
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.search.adapter.core.SearchViewType
import com.ralvolin.moov.search.model.BaseM
import com.ralvolin.moov.search.model.ProfileM
import com.ralvolin.moov.search.model.RegionM
import com.ralvolin.moov.search.model.ResponseMetadata
import com.ralvolin.moov.search.model.SectionM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ArtistCatalogViewModel @Inject constructor(app: App,
    private val regionArtistAPI: RegionArtistAPI, private val artistListAPI: ArtistListAPI) : AndroidViewModel(app) {

    /**
     * Typed as plain LiveData, so outside code can only observe it; the first load begins when
     * this field is initialised.
     */
    val listOfArtistAndRegion : LiveData<List<BaseM>> = ArtistRegionLiveData()

    inner class ArtistRegionLiveData : LiveData<List<BaseM>>() {

        init {
            update()
        }

        // The lock only covers the launch call, and launch returns at once, so two calls can still
        // run together and post in either order; the returned Job lets a caller wait for one load.
        @Synchronized
        fun update() : Job {
            return viewModelScope.launch {
                try {
                    val regionArtistAndProfiles = ArrayList<BaseM>()
                    // The order of these adds sets the rows: a header, up to six artists, a second
                    // header, then the regions.
                    regionArtistAndProfiles.add(SectionM(R.string.search_popular_artist, viewType = SearchViewType.SECTION_HEADER_ARTIST_CATALOG))
                    regionArtistAndProfiles.addAll(artist())
                    regionArtistAndProfiles.add(SectionM(R.string.search_browse_by, viewType = SearchViewType.SECTION_HEADER_ARTIST_CATALOG))
                    regionArtistAndProfiles.addAll(region())
                    postValue(regionArtistAndProfiles)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private suspend fun artist() : List<ProfileM> = withContext(Dispatchers.IO) {
            val response = regionArtistAPI.call(null, 1, "") as GsonResponse
            val model: RegionArtists = response.getModel() as RegionArtists
            model.doRandom(false)
            val artists : MutableList<ProfileM> = mutableListOf()
            model.run {
                // r0..r5 are the randomly picked indexes into profiles
                arrayListOf(r0, r1, r2, r3, r4, r5).forEach { rand ->
                    profiles.getOrNull(rand)?.let {  profile ->
                        artists.add(ProfileM(profile, "", ResponseMetadata(rand), SearchViewType.ARTIST_CATALOG_ARTIST))
                    }
                }
            }
            artists
        }

        private suspend fun region() : List<RegionM> = withContext(Dispatchers.IO) {
            val response = artistListAPI.call() as GsonResponse
            val region = ArrayList<RegionM>()
            (response.getModel() as ArtistList).dataObject?.forEach {
                region.add(RegionM(it, SearchViewType.REGION))
            }
            region
        }
    }

}
