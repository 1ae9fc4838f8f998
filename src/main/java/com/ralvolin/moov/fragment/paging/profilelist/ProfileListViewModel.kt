/*
 * Pages a profile list from ProfileListAPI for one reference type and value, turning each API page
 * into view-holder models. LivePagedListBuilder asks the factory for a data source, and the
 * factory posts each new source to dataSourceLiveData. loadStatus and title follow that LiveData
 * through switchMap, so they track whichever source is current. Every API call reads refType and
 * refValue, so values set by init apply to pages requested afterwards. Pages are numbered from 1,
 * and each result passes on the next number as its key.
 */
package com.ralvolin.moov.fragment.paging.profilelist

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.ralvolin.moov.adapter.holder.TextVH
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.fragment.paging.PagingDataSource
import com.ralvolin.moov.network.api.profile.ProfileListAPI
import com.ralvolin.moov.network.api.profile.model.ProfileList
import com.ralvolin.moov.network.old.ContentException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class ProfileListViewModel @Inject constructor(
    internal val profileListAPI: ProfileListAPI,
    @param:Named("is_tablet") private val isTablet: Boolean
) : ViewModel() {

    var refType = ""
    var refValue = ""
    /**
     * Page size 3 also becomes the library's default prefetch distance, so the next page is
     * requested once the list nears its last 3 items.
     */
    private val config = PagedList.Config.Builder().setPageSize(3).build()
    private val dataSourceFactory = ProfileListDataSourceFactory()

    val list: LiveData<PagedList<BaseVM>> = LivePagedListBuilder(dataSourceFactory, config).build()

    val loadStatus: LiveData<Int> = dataSourceFactory.dataSourceLiveData.switchMap { dataSource ->
        dataSource.loadStatus
    }

    val title: LiveData<String> = dataSourceFactory.dataSourceLiveData.switchMap { dataSource ->
        dataSource.title
    }

    /**
     * A null Bundle changes nothing; refValue is read only when the ref-type key is present, so a
     * missing type leaves both fields unchanged.
     */
    fun init(args: Bundle?) {
        args?.run {
            getString("KEY_ARGS_REF_TYPE")?.let {
                refType = it
                getString("KEY_ARGS_REF_VALUE")?.let { refValue = it }
            }
        }
    }

    /**
     * create runs for every new data source the paging library needs, and postValue hands it to
     * observers on the main thread later.
     */
    inner class ProfileListDataSourceFactory : DataSource.Factory<Int, BaseVM>() {

        val dataSourceLiveData = MutableLiveData<ProfileListDataSource>()

        override fun create(): DataSource<Int, BaseVM> {
            val dataSource = ProfileListDataSource()
            dataSourceLiveData.postValue(dataSource)
            return dataSource
        }
    }

    /**
     * description and image live per data source and are filled only while empty, so the first
     * non-empty values returned by the API are kept.
     */
    inner class ProfileListDataSource : PagingDataSource<BaseVM>() {

        val title = MutableLiveData<String>()
        private var description = ""
        private var image = ""

        override fun initial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, BaseVM>) {
            // The work runs in viewModelScope, so clearing the ViewModel cancels it, and the
            // callback may then never be called.
            viewModelScope.launch {
                try {
                val profileList = profileListAPI.call(refType, refValue, 1)
                val list = extract(profileList)
                // header image first, then the description, ahead of the profiles
                if (!TextUtils.isEmpty(image)) {
                    list.add(0, SimpleVM.Builder(503).text(image).build())
                }
                if (!TextUtils.isEmpty(description)) {
                    // With both an image and a description the first page reads [image,
                    // description, profiles…]; with only a description it goes at index 0.
                    list.add(if (TextUtils.isEmpty(image)) 0 else 1, TextVH.VM(description, 667))
                }
                // There is no previous key because this is page 1, and the next request uses key
                // 2.
                callback.onResult(list, null, 2)
                } catch (e: Exception) {
                    // A failed first page reports status 2 and does not call the callback.
                    loadStatus.postValue(2)
                }
            }
        }

        /**
         * Key 2 fetches page 2 and passes 3 as the next key; a ContentException posts status 1 and
         * skips the callback.
         */
        override fun after(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, BaseVM>) {
            viewModelScope.launch {
                try {
                    val key = params.key
                    val profileList = profileListAPI.call(refType, refValue, key)
                    val list = extract(profileList)
                    callback.onResult(list, key + 1)
                } catch (e: ContentException) {
                    loadStatus.postValue(1)
                }
            }
        }

        /**
         * A null profiles list yields an empty result, and a thrown exception returns the items
         * added so far.
         */
        fun extract(profileList: ProfileList): ArrayList<BaseVM> {
            val list = ArrayList<BaseVM>()
            try {
                if (!TextUtils.isEmpty(profileList.title)) {
                    title.postValue(profileList.title)
                }

                if (TextUtils.isEmpty(description)) description = profileList.desc?: ""
                // Tablets take largeImage and other devices take image, with null mapped to an
                // empty string.
                if (TextUtils.isEmpty(image)) image = if (isTablet) profileList.largeImage?: "" else profileList.image?: ""

                profileList.profiles?.map {
                    // Artist profiles get view type 14 and all others 8.
                    val viewType = if (it.isArtistProfile) 14 else 8
                    list.add(ProfileVM.Builder(it).viewType(viewType).build())
                }
            } catch (ignore: Exception) {}
            return list
        }
    }
}
