/*
 * Hands every new Profile to the list live data's extract, which rebuilds the rows.
 */
package com.ralvolin.moov.fragment.profile

import androidx.lifecycle.Observer

import com.ralvolin.moov.network.model.Profile

class ListLiveDataObserver(private val liveData: ListLiveData) : Observer<Profile> {
    override fun onChanged(profile: Profile) {
        liveData.extract(profile)
    }
}
