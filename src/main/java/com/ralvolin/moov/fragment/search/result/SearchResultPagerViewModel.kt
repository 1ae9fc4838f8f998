/*
 * Holds the result pager's selected page index, seeded with 0 through a posted update, so the
 * first observation shows the first tab.
 */
package com.ralvolin.moov.fragment.search.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchResultPagerViewModel : ViewModel() {

    inner class CurrentPageLiveData : MutableLiveData<Int>() {
        init {
            postValue(0)
        }
    }

    val currentPage: MutableLiveData<Int> = CurrentPageLiveData()
}
