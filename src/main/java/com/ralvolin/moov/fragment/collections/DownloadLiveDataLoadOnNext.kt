/*
 * Forwards each combined pair of download counts into the download LiveData.
 */
package com.ralvolin.moov.fragment.collections

import rx.functions.Action1

internal class DownloadLiveDataLoadOnNext<T>(private val outer: CollectionViewModel.DownloadLiveData) : Action1<Pair<Int, Int>> {
    /**
     * postValue is safe to call off the main thread; a null pair is posted as is.
     */
    override fun call(pair: Pair<Int, Int>?) = outer.postValue(pair)
}
