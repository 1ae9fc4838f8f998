/*
 * Passes each observed playlist id to the header live data's load.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import androidx.lifecycle.Observer

internal class HeaderOnActiveObserver<T>(private val liveData: UserPlaylistViewModel.HeaderLiveData): Observer<String> {
    override fun onChanged(id: String) = liveData.load(id)
}
