/*
 * Reloads the list LiveData under its tag whenever a watched collection list changes, ignoring the
 * list passed in.
 */
package com.ralvolin.moov.fragment.collections

import androidx.lifecycle.Observer
import com.ralvolin.moov.core.holder.model.CollectionVM

internal class ListLiveDataObserver4<T>(private val outer: CollectionViewModel.ListLiveData, private val tag: String) :
        Observer<List<CollectionVM>> {
    override fun onChanged(list: List<CollectionVM>) = outer.load(tag)
}
