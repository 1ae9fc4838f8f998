/*
 * Builds a paged artist list for one region in the sort order chosen by init. Posting regionId
 * makes RegionArtistLiveData create a RegionArtist in viewModelScope, and listOfArtist switches to
 * that object's pagedList. sortBy is read when RegionArtist.create runs, so init has to be called
 * before the region id arrives.
 */
package com.ralvolin.moov.fragment.search.region

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.ralvolin.moov.network.api.search.RegionArtistAPI
import com.ralvolin.moov.search.datasource.regionartist.RegionArtist
import com.ralvolin.moov.search.model.BaseM

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.launch

class RegionArtistViewModel @Inject constructor(
      val regionArtistAPI: RegionArtistAPI) : ViewModel() {

    /**
     * Null until init sets "popularity" or "name".
     */
    private val sortBy = AtomicReference<String>()

    val regionId: MutableLiveData<String> = RegionIdLiveData()

    private val regionArtist: LiveData<RegionArtist> = RegionArtistLiveData()

    val listOfArtist: LiveData<PagedList<BaseM>> = regionArtist.switchMap { it.pagedList }

    // Only the first posted region id is accepted.
    inner class RegionIdLiveData : MutableLiveData<String>() {
        /**
         * The post is ignored once a value is present, so later region ids are dropped; setValue
         * is not overridden and bypasses this check.
         */
        override fun postValue(value: String?) {
            if (this.value == null)
                super.postValue(value)
        }
    }

    inner class RegionArtistLiveData : MediatorLiveData<RegionArtist>() {
        init {
            // Each value that reaches regionId starts a new build for that region.
            addSource(regionId) { update(it) }
        }

        @Synchronized
        fun update(regionId: String) = viewModelScope.launch {
            val regionArtist = try {
                RegionArtist.create(viewModelScope, regionArtistAPI, regionId, sortBy.get())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (regionArtist != null) postValue(regionArtist)
        }

    }

    /**
     * Accepts only the sort codes the pager passes, 1010 or 1111; any other code throws.
     */
    fun init(sortBy: Int) {
        when (sortBy) {
            1010 -> this.sortBy.set("popularity")
            1111 -> this.sortBy.set("name")
            else -> throw RuntimeException("Unsupported sortBy")
        }
    }

}
