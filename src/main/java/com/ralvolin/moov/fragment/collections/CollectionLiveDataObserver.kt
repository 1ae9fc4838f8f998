/*
 * Reloads the collection LiveData whenever the watched content changes; callbacks arrive on the
 * Handler given to the constructor.
 */
package com.ralvolin.moov.fragment.collections

import android.database.ContentObserver
import android.os.Handler

internal class CollectionLiveDataObserver(private val outer: CollectionViewModel.CollectionLiveData, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) = outer.load()
}
