package com.ralvolin.moov.fragment.profile

import androidx.lifecycle.Observer
import com.ralvolin.moov.database.model.Key

internal class ProfileLiveDataObserver<T>(private val owner: LibraryViewModel.ProfileLiveData) : Observer<Key> {
    /**
     * Every new key value triggers a fresh profile load.
     */
    override fun onChanged(value: Key) {
        owner.load()
    }
}
