/*
 * Reloads the list live data whenever a header arrives, without using the header value itself.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import androidx.lifecycle.Observer

internal class ListHeaderObserver<T>(private val liveData: UserPlaylistViewModel.ListLiveData): Observer<UserPlaylistViewModel.Header>{
    override fun onChanged(header: UserPlaylistViewModel.Header) = liveData.load()
}
