/*
 * Stream subscriber that posts each received playlist list, unchanged, into the given playlist
 * live data.
 */
package com.ralvolin.moov.fragment.collections

import com.ralvolin.moov.core.holder.model.CollectionVM

import rx.functions.Action1

class PlaylistLiveDataPost<T>(val liveData: CollectionViewModel.PlaylistLiveData) : Action1<List<CollectionVM>> {
    override fun call(t: List<CollectionVM>) {
        liveData.postValue(t)
    }
}
