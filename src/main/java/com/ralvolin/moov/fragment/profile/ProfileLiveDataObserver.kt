/*
 * Reloads the owning profile LiveData on every Key change, ignoring the key itself.
 */
package com.ralvolin.moov.fragment.profile

import androidx.lifecycle.Observer
import hk.norrezo.core.model.Key

internal class ProfileLiveDataObserver<T>(private val owner: LibraryViewModel.ProfileLiveData) : Observer<Key> {
    override fun onChanged(value: Key) {
        owner.load()
    }
}
