/*
 * Reloads the list LiveData under its tag whenever a new banner is posted; the banner is not read
 * here.
 */
package com.ralvolin.moov.fragment.collections

import androidx.lifecycle.Observer
import com.ralvolin.moov.network.api.menu.model.Banner

internal class ListLiveDataObserver14<T>(private val outer: CollectionViewModel.ListLiveData, private val tag: String) :
        Observer<Banner> {
    override fun onChanged(banner: Banner) = outer.load(tag)
}
