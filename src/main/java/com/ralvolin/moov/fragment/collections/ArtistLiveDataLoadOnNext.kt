/*
 * Forwards each list emitted by the artist load's Rx stream into the artist LiveData.
 */
package com.ralvolin.moov.fragment.collections

import com.ralvolin.moov.core.holder.model.CollectionVM
import rx.functions.Action1

internal class ArtistLiveDataLoadOnNext<T>(private val outer: CollectionViewModel.ArtistLiveData) : Action1<List<CollectionVM>> {
    /**
     * postValue is safe to call off the main thread; a null list is posted as is.
     */
    override fun call(list: List<CollectionVM>?) = outer.postValue(list)
}
