/*
 * Supplies a paged list of child-menu items for one category, named by a reference type and value,
 * from CategoryListAPI. The factory publishes each data source it creates through
 * dataSourceLiveData, so loadStatus can follow the current source and init can invalidate it.
 * Sources read refType and refValue from the view model when each load runs, so init should set
 * them before the list is observed. Page 1 comes first with its first profile dropped, and each
 * later load fetches the page its key names.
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

import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.fragment.paging.PagingDataSource
import com.ralvolin.moov.fragment.viewholder.toChildMenuVM
import com.ralvolin.moov.network.api.profile.CategoryListAPI
import com.ralvolin.moov.network.api.profile.CategoryList
import com.ralvolin.moov.network.old.ContentException
import com.ralvolin.moov.utils.L

import javax.inject.Inject

import kotlinx.coroutines.launch

class PagerMenuListViewModel @Inject constructor (private val categoryListAPI: CategoryListAPI): ViewModel() {

    private var refType = ""
    private var refValue = ""

    fun init(refType: String,refValue: String) {
        L.e("init $refType $refValue")
        // Only a change in either value invalidates; calling init again with the same pair keeps
        // the pages already loaded.
        val changed = refType != this.refType || refValue != this.refValue
        this.refType = refType
        this.refValue = refValue
        // A source already made for another category is dropped, so the list reloads for this one.
        if (changed) dataSourceFactory.dataSourceLiveData.value?.invalidate()
    }

    /**
     * initial() and after() ignore the requested sizes and take whatever one API page returns.
     */
    private val config = PagedList.Config.Builder()
        .setPageSize(3)
        .build()

    private val dataSourceFactory = CategoryListDataSourceFactory()
    val list: LiveData<PagedList<BaseVM>> = LivePagedListBuilder(dataSourceFactory, config).build()

    /**
     * Switches to the newest source's loadStatus each time create() posts one; it emits nothing
     * until the first source is posted.
     */
    val loadStatus: LiveData<Int> = dataSourceFactory.dataSourceLiveData.switchMap {
        it.loadStatus
    }

    inner class CategoryListDataSourceFactory: DataSource.Factory<Int, BaseVM>() {

        val dataSourceLiveData = MutableLiveData<CategoryListDataSource>()

        override fun create(): DataSource<Int, BaseVM> {
            val dataSource = CategoryListDataSource()
            // postValue delivers later on the main thread, so just after create() init may still
            // see no source or the previous one.
            dataSourceLiveData.postValue(dataSource)
            return dataSource
        }
    }
    inner class CategoryListDataSource: PagingDataSource<BaseVM>() {

        override fun initial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, BaseVM>) {
            // A failing initial call sets the error status and does not reach the callback.
            viewModelScope.launch {
                try {
                    val childMenuList = categoryListAPI.call(refType, refValue,1).model
                    val contents = extract(childMenuList, true)
                    // A null previous key means nothing loads before page 1; key 2 is where
                    // after() carries on.
                    callback.onResult(contents, null, 2)
                } catch (e: Exception) {
                    loadStatus.postValue(2)
                }
            }
        }
        override fun after(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, BaseVM>) {
            viewModelScope.launch {
                try {
                    val page = params.key
                    val childMenuList = categoryListAPI.call(refType, refValue, page).model
                    val contents = extract(childMenuList, false)
                    // Key 2 loads page 2 and hands on 3 as the next key.
                    callback.onResult(contents, page+1)

                } catch (e: ContentException) {
                    loadStatus.postValue(1)
                }
            }
        }

        // When takeFirstItem is set, the first profile is skipped.
        fun extract(categoryListAllLoad: CategoryList, takeFirstItem: Boolean): ArrayList<BaseVM> {
            val allList: ArrayList<BaseVM> = ArrayList()
            categoryListAllLoad.profiles?.let{
                // With three profiles the initial page yields indices 1 and 2; a null or empty
                // list adds nothing.
                for(idx in (if(takeFirstItem) 1 else 0)  .. it.size-1){
                    allList.add(it[idx].toChildMenuVM())
                }
            }
            return allList
        }
    }
}
