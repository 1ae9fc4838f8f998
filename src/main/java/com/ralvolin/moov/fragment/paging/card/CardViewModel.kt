/*
 * Exposes a paged list of card view models built from profile-list API pages, plus a load-status
 * stream. The paged-list builder asks the factory for each data source, and the factory posts
 * every new source to dataSourceLiveData so that loadStatus switches to that source's status.
 * Sources load numbered pages in coroutines on viewModelScope. They read refType and refValue at
 * load time, so init should fill them before list is observed.
 */
package com.ralvolin.moov.fragment.paging.card

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.fragment.paging.PagingDataSource
import com.ralvolin.moov.fragment.viewholder.toCardVM
import com.ralvolin.moov.network.api.profile.ProfileListAPI
import com.ralvolin.moov.network.api.profile.model.ProfileList
import javax.inject.Inject
import kotlinx.coroutines.launch

class CardViewModel @Inject constructor(private val profileListAPI: ProfileListAPI) : ViewModel() {

    var refType: String = ""
    var refValue: String = ""
    var title: String = ""

    /**
     * Page size 3 only guides prefetching; the sources ignore the requested sizes and fetch whole
     * API pages by number.
     */
    private val config = PagedList.Config.Builder().setPageSize(3).build()
    private val dataSourceFactory = ProfileListDataSourceFactory()

    val list: LiveData<PagedList<BaseVM>> = LivePagedListBuilder(dataSourceFactory, config).build()
    val loadStatus: LiveData<Int> = dataSourceFactory.dataSourceLiveData.switchMap { it.loadStatus }

    fun init(args: Bundle?) {
        args?.apply {
            // If refType or refValue is missing, init returns early and leaves the remaining
            // fields unchanged, while a missing title becomes empty.
            refType = getString("KEY_ARGS_REF_TYPE") ?: return
            refValue = getString("KEY_ARGS_REF_VALUE") ?: return
            title = getString("KEY_ARGS_TITLE") ?: ""
        }
    }

    inner class ProfileListDataSourceFactory : DataSource.Factory<Int, BaseVM>() {
        val dataSourceLiveData = MutableLiveData<ProfileListDataSource>()
        /**
         * postValue is used because the builder calls create off the main thread.
         */
        override fun create(): DataSource<Int, BaseVM> = ProfileListDataSource().also { dataSourceLiveData.postValue(it) }
    }

    inner class ProfileListDataSource : PagingDataSource<BaseVM>() {
        override fun initial(params: PageKeyedDataSource.LoadInitialParams<Int>,
                             callback: PageKeyedDataSource.LoadInitialCallback<Int, BaseVM>) {
            viewModelScope.launch {
                try {
                    val list = extract(profileListAPI.call(refType, refValue, 1).model)
                    // A null previous key means nothing loads before page 1, and key 2 makes after
                    // request page 2 next.
                    callback.onResult(list, null, 2)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // the data source's own status: load failed (2, error)
                    loadStatus.postValue(2)
                }
            }
        }

        override fun after(params: PageKeyedDataSource.LoadParams<Int>,
                           callback: PageKeyedDataSource.LoadCallback<Int, BaseVM>) {
            viewModelScope.launch {
                try {
                    val page = params.key
                    val list = extract(profileListAPI.call(refType, refValue, page).model)
                    // Each page passes on the next number; for example, key 2 loads page 2 and
                    // hands over 3. On failure the callback is skipped.
                    callback.onResult(list, page + 1)
                } catch (e: Exception) {
                    // the data source's own status: load failed
                    loadStatus.postValue(1)
                }
            }
        }

        fun extract(profileList: ProfileList): List<BaseVM> =
            mutableListOf<BaseVM>().also { list ->
                try {
                    // A null profile list fails on !!, is caught, and yields an empty page.
                    profileList.getProfiles()!!.forEach { list.add(it.toCardVM()) }
                } catch (e: Exception) {
                    // keep whatever was converted before the failure
                }
            }
    }
}
