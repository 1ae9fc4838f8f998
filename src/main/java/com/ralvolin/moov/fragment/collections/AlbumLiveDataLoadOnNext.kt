/*
 * Forwards each list emitted by the album load's Rx stream into the album LiveData.
 */
package com.ralvolin.moov.fragment.collections

import com.ralvolin.moov.core.holder.model.CollectionVM
import rx.functions.Action1

internal class AlbumLiveDataLoadOnNext<T>(private val outer: CollectionViewModel.AlbumLiveData) : Action1<List<CollectionVM>> {
    /**
     * postValue hands the list to the main thread, so this may run on a background scheduler; a
     * null list is posted unchanged.
     */
    override fun call(list: List<CollectionVM>?) = outer.postValue(list)
}
