/*
 * Reloads the list LiveData under its tag whenever a watched content list changes; the new list
 * itself is ignored.
 */
package com.ralvolin.moov.fragment.collections

import androidx.lifecycle.Observer
import com.ralvolin.moov.adapter.model.ContentVM

internal class ListLiveDataObserver7<T>(private val outer: CollectionViewModel.ListLiveData, private val tag: String) :
        Observer<List<ContentVM>> {
    override fun onChanged(list: List<ContentVM>) = outer.load(tag)
}
