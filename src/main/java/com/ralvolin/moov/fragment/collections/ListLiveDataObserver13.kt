/*
 * Reloads the list LiveData under its tag whenever the download count pair changes.
 */
package com.ralvolin.moov.fragment.collections

import androidx.lifecycle.Observer

internal class ListLiveDataObserver13<T>(private val outer: CollectionViewModel.ListLiveData, private val tag: String) :
        Observer<Pair<Int, Int>> {
    override fun onChanged(pair: Pair<Int, Int>) = outer.load(tag)
}
