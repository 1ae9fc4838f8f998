/*
 * Loads a module's detail page by page from ModuleDetailAPI and exposes it to the UI as a LiveData
 * PagedList of BaseVM rows, content rows first and then profile rows. Each data source made by the
 * factory is posted into dataSourceLiveData, and loadStatus, title and contentCount are switched
 * onto whichever source is newest. init should run before the list is observed, because every load
 * reads refType, moduleType and moduleId from the view model at that moment. play turns the
 * refValues of the loaded rows into JSON in shared preferences and then asks the hosting activity
 * to play.
 */
package com.ralvolin.moov.fragment.paging.moduledetail

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import com.google.gson.Gson
import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.audio.IPlay
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI
import com.ralvolin.moov.network.api.profile.model.ModuleDetail
import com.ralvolin.moov.utils.cache.ObjectCache

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.launch

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Dependencies are supplied by injection; sharedPreferences is the instance bound under the name
 * "setting".
 */
class ModuleDetailViewModel @Inject constructor(
    private val objectCache: ObjectCache,
    @Named("setting") private val sharedPreferences: SharedPreferences,
    internal val moduleDetailAPI: ModuleDetailAPI
) : ViewModel() {

    //args
    var refType = ""
    var refValue = ""
    var moduleType = ""
    /**
     * These stay empty strings until init copies them from the argument bundle.
     */
    var moduleId = ""

    //list
    private val config = PagedList.Config.Builder()
        .setPageSize(3)
        .build()
    /**
     * A new data source from this factory replaces the one behind loadStatus, title and
     * contentCount, because those are switchMapped onto dataSourceLiveData.
     */
    private val dataSourceFactory = ModuleDetailDataSourceFactory()
    val list: LiveData<PagedList<BaseVM>> = LivePagedListBuilder(dataSourceFactory, config).build()
    /**
     * Values come from the data source: 0 while a page loads, 1 after it is delivered, 2 after an
     * exception.
     */
    val loadStatus: LiveData<Int> =
        dataSourceFactory.dataSourceLiveData.switchMap(ModuleDetailDataSource::loadStatus)
    val image = MutableLiveData<String>()
    val title: LiveData<String> =
        dataSourceFactory.dataSourceLiveData.switchMap(ModuleDetailDataSource::title)
    private val contentCount: LiveData<Int> =
        dataSourceFactory.dataSourceLiveData.switchMap(ModuleDetailDataSource::contentCount)


    /**
     * True once at least one content item has been counted across the pages loaded by the current
     * data source.
     */
    val isShowMore: LiveData<Boolean> = contentCount.map {
        it > 0
    }

    /**
     * A null bundle changes nothing. Missing keys give empty strings, and image is posted so that
     * observers get it on the main thread.
     */
    fun init(args: Bundle?) {
        args?.let {
            refType = it.getString("KEY_ARGS_REF_TYPE", "")
            refValue = it.getString("KEY_ARGS_REF_VALUE", "")
            moduleType = it.getString("KEY_ARGS_MODULE_TYPE", "")
            moduleId = it.getString("KEY_ARGS_MODULE_ID", "")
            image.postValue(it.getString("KEY_ARGS_IMAGE", ""))
        }
    }

    /**
     * Maps each loaded row to its refValue and serialises the whole list with Gson on the
     * computation scheduler, then finishes on the main thread. Nothing happens when the list is
     * null.
     */
    fun play(activity: Activity?, mediaId: String, list: PagedList<BaseVM>?) {
        if (list == null) return
        Observable.from(list)
            .map { it.refValue }
            .toList()
            .map { Gson().toJson(it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The JSON is saved before play is called. If the activity is null or is not an
                // IPlay, the list is still saved but nothing plays.
                sharedPreferences.edit().putString("PAGED_LIST_CACHE_KEY", it).apply()
                val i = activity as? IPlay ?: return@subscribe
                i.play(MediaIDHelper.pagedList(mediaId))
            }, {
                it.printStackTrace()
            })

    }

    inner class ModuleDetailDataSourceFactory : DataSource.Factory<Int, BaseVM>() {
        val dataSourceLiveData = MutableLiveData<ModuleDetailDataSource>()
        override fun create(): DataSource<Int, BaseVM> {
            val dataSource = ModuleDetailDataSource()
            dataSourceLiveData.postValue(dataSource)
            return dataSource
        }
    }

    /**
     * Keys are page numbers starting at 1. Only forward paging is implemented, because loadBefore
     * is empty and loadInitial passes no previous key.
     */
    inner class ModuleDetailDataSource() : PageKeyedDataSource<Int, BaseVM>() {

        val loadStatus = MutableLiveData<Int>()
        val title = MutableLiveData<String>()
        private var isHideTitle = false
        var contentCount = MutableLiveData<Int>()

        /**
         * Ignores params and always asks for page 1, then hands 2 on as the next key. If the
         * response is null, the !! throws and the catch posts status 2 without calling the
         * callback.
         */
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, BaseVM>) {
            viewModelScope.launch {
                try {
                    loadStatus.postValue(0)
                    val detail = moduleDetailAPI.call(refType, moduleType, moduleId, 1)!!
                    val result = extract(detail)
                    callback.onResult(result, null, 2)
                    loadStatus.postValue(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadStatus.postValue(2)
                }

            }
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, BaseVM>) {

        }

        /**
         * The key is the page to fetch, and the next key is one more. For example, key 2 fetches
         * page 2 and passes 3 on to the next load.
         */
        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BaseVM>) {
            viewModelScope.launch {
                try {
                    loadStatus.postValue(0)
                    val offset = params.key
                    val detail = moduleDetailAPI.call(refType, moduleType, moduleId, offset)!!
                    val result = extract(detail)
                    callback.onResult(result, offset + 1)
                    loadStatus.postValue(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadStatus.postValue(2)
                }
            }
        }

        /**
         * Posts the module name as title only when it is non-empty, so a page without a name keeps
         * the earlier title. Profile rows are appended after content rows.
         */
        internal fun extract(moduleDetail: ModuleDetail): List<BaseVM> {
            val data = moduleDetail.data
            val name = data?.name
            if (!TextUtils.isEmpty(name)) {
                title.postValue(name)
            }
            if (data?.isHideTitle == true) {
                isHideTitle = true
            }

            val list = mutableListOf<BaseVM>()
            list.addAll(extractContent(moduleDetail))
            list.addAll(extractProfile(moduleDetail))
            return list
        }

        private fun extractContent(moduleDetail: ModuleDetail): MutableList<BaseVM> {
            val list = mutableListOf<BaseVM>()
            try {
                val data = moduleDetail.data
                if (data != null) {
                    // The comparison ignores case, so "Grid" or "GRID" also selects the grid view
                    // types.
                    val displayForGrid = data.displayType.toLowerCase().contentEquals("grid")
                    val contents = data.contents
                    for ((index, content) in contents.withIndex()) {
                        objectCache.cacheContent(content)
                        val viewType: Int
                        // Grid layout uses view type 11 for video and 9 otherwise, while the list
                        // layout uses 2 and 1.
                        if (displayForGrid) {
                            viewType = if (content.isVideo) 11 else 9
                        } else {
                            viewType = if (content.isVideo) 2 else 1
                        }
                        val vm = ContentVM(
                            viewType = viewType,
                            refType = content.refType,
                            refValue = content.refValue,
                            childPosition = index,
                            source = MediaIDHelper.createMediaIDFromModule(
                                refType,
                                refValue,
                                data.moduleType,
                                data.moduleId,
                                content.refValue
                            )
                        )
                        vm.content = content
                        list.add(vm)
                    }
                    // Adds this page's item count to the running total. For example, a total of 0
                    // and a page of 3 items gives 3.
                    contentCount.postValue((contentCount.value?:0)+contents.size)
                }
                return list
            } catch (e: Exception) {
                return mutableListOf()
            }
        }

        private fun extractProfile(moduleDetail: ModuleDetail): MutableList<BaseVM> {
            val list = mutableListOf<BaseVM>()
            try {
                val data = moduleDetail.data
                if (data != null) {
                    val profiles = data.profiles
                    for (profile in profiles) {
                        // Artist profiles get view type 13 and other profiles get 7.
                        val viewType = if (profile.isArtistProfile) 13 else 7
                        val builder = ProfileVM.Builder(profile)
                            .viewType(viewType)
                        // Hiding the title applies to every profile row on this page when the
                        // response sets isHideTitle.
                        if (data.isHideTitle) builder.hideTitle()
                        list.add(builder.build())
                    }
                }
                return list
            } catch (e: Exception) {
                return mutableListOf()
            }
        }
    }

}
