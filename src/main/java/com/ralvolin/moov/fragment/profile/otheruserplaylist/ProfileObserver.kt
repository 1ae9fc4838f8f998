/*
 * Observer that forwards each emitted profile ID to ProfileLiveData.load.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import androidx.lifecycle.Observer

class ProfileObserver<T>(private val liveData: OUserPlaylistViewModel.ProfileLiveData) : Observer<String> {

    override fun onChanged(profileId: String) {
        liveData.load(profileId)
    }
}
