/*
 * Passes each observed playlist id to the contents live data's load, which reloads that playlist's
 * items.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import androidx.lifecycle.Observer

internal class ContentsOnActiveObserver<T>(private val liveData: UserPlaylistViewModel.ContentsLiveData): Observer<String> {
    override fun onChanged(id: String) = liveData.load(id)
}
