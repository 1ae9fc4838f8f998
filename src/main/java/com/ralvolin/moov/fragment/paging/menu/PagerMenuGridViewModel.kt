/*
 * Pages profile lists for one reference type and value into a LiveData PagedList of grid cells.
 * LivePagedListBuilder asks the factory for data sources, the factory publishes each new source
 * through dataSourceLiveData, and loadStatus follows the current source through switchMap. Sources
 * read refType and refValue from the enclosing view model when each load runs, and init
 * invalidates the current source so loading restarts at page 1.
 */
package com.ralvolin.moov.fragment.paging.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.fragment.paging.PagingDataSource
import com.ralvolin.moov.network.api.profile.ProfileListAPI
import com.ralvolin.moov.network.api.profile.model.ProfileList
import com.ralvolin.moov.network.old.ContentException

import javax.inject.Inject

import kotlinx.coroutines.launch

class PagerMenuGridViewModel @Inject constructor(private val profileListAPI: ProfileListAPI) :
        ViewModel() {
    private var refType: String = ""
    private var refValue: String = ""

    /**
     * The loaders below ignore the requested sizes in params and fetch whole API pages by number.
     */
    private val config = PagedList.Config.Builder().setPageSize(3).build()
    private val dataSourceFactory = ProfileListDataSourceFactory()
    private val list: LiveData<PagedList<BaseVM>> = LivePagedListBuilder(dataSourceFactory, config).build()
    /**
     * switchMap moves to each new source's loadStatus, so observers keep one subscription across
     * invalidations.
     */
    private val loadStatus = dataSourceFactory.dataSourceLiveData.switchMap { it.loadStatus }

    fun getList() = list

    fun getLoadStatus() = loadStatus

    fun init(refType: String, refValue: String) {
        // Computed before the fields are overwritten, so calling init twice with the same pair
        // keeps the loaded list.
        val changed = refType != this.refType || refValue != this.refValue
        this.refType = refType
        this.refValue = refValue
        // A source already made for another category is dropped, so the list reloads for this one.
        if (changed) dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    inner class ProfileListDataSourceFactory : DataSource.Factory<Int, BaseVM>() {
        val dataSourceLiveData = MutableLiveData<ProfileListDataSource>()

        override fun create(): DataSource<Int, BaseVM> {
            val dataSource = ProfileListDataSource()
            // postValue delivers asynchronously, so right after create the LiveData may still hold
            // the previous source.
            dataSourceLiveData.postValue(dataSource)
            return dataSource
        }
    }

    inner class ProfileListDataSource : PagingDataSource<BaseVM>() {

        override fun initial(params: PageKeyedDataSource.LoadInitialParams<Int>,
                             callback: PageKeyedDataSource.LoadInitialCallback<Int, BaseVM>) {
            viewModelScope.launch {
                // A failed first page reports the error status.
                try {
                    // Page 1 is fetched with no previous key and 2 as the next key, so no pages
                    // load before it.
                    val data = profileListAPI.call(refType, refValue, 1).model
                    val extract = extract(data)
                    callback.onResult(extract, null, 2)
                } catch (e: Exception) {
                    loadStatus.postValue(2)
                }
            }
        }

        override fun after(params: PageKeyedDataSource.LoadParams<Int>,
                           callback: PageKeyedDataSource.LoadCallback<Int, BaseVM>) {
            viewModelScope.launch {
                try {
                    // The key comes from the previous onResult; with key 2 this fetches page 2 and
                    // passes 3 as the next key.
                    val page = params.key
                    val data = profileListAPI.call(refType, refValue, page).model
                    val extract = extract(data)
                    callback.onResult(extract, page + 1)
                } catch (e: ContentException) {
                    loadStatus.postValue(1)
                }
            }
        }

        private fun extract(profileList: ProfileList): ArrayList<BaseVM> {
            val list: ArrayList<BaseVM> = ArrayList()
            // Any exception, including null profiles, returns the items built so far, possibly an
            // empty list.
            try {
                profileList.getProfiles()!!.map {
                    // artist profiles use a different grid cell type
                    val viewType = if (it.isArtistProfile) ViewType.GRID_ITEM_ARTIST_LIGHT else ViewType.GRID_ITEM_PROFILE_LIGHT
                    list.add(ProfileVM.Builder(it).viewType(viewType).build())
                }
            } catch (e: Exception) {
            }
            return list
        }
    }
}
