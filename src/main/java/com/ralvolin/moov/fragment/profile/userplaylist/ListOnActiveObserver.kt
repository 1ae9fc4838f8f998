/*
 * Reloads the list live data whenever the contents list changes, without using the list that was
 * passed in.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import androidx.lifecycle.Observer
import com.ralvolin.moov.adapter.model.ContentVM

internal class ListOnActiveObserver<T>(private val liveData: UserPlaylistViewModel.ListLiveData): Observer<List<ContentVM>> {
    override fun onChanged(contents: List<ContentVM>) = liveData.load()
}
