/*
 * Wraps keyed page loading with a status LiveData: each initial or forward load posts 0, runs a
 * subclass hook, then posts 1, or posts 2 if the hook throws.
 */
package com.ralvolin.moov.fragment.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

abstract class PagingDataSource<T : Any> : PageKeyedDataSource<Int, T> () {

    // 0 = loading, 1 = loaded, 2 = error
    val loadStatus = MutableLiveData<Int>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, T>
    ) {
        try {
            // postValue delivers on the main thread later, so observers may see only the last of
            // several quick posts.
            loadStatus.postValue(0)
            initial(params, callback)
            loadStatus.postValue(1)
        } catch (e: Exception) {
            e.printStackTrace()
            loadStatus.postValue(2)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, T>
    ) {
        try {
            loadStatus.postValue(0)
            after(params, callback)
            loadStatus.postValue(1)
        } catch (e: Exception) {
            e.printStackTrace()
            loadStatus.postValue(2)
        }
    }

    /**
     * Empty, so pages before the first are never loaded.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, T>
    ) {
        // Leave it
    }

    open fun initial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        // Do nothing
    }

    open fun after(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        // Do nothing
    }
}
