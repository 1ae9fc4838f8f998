/*
 * Holds the pager's selected page index as LiveData, starting at 0 so the first tab loads once
 * observed.
 */
package com.ralvolin.moov.fragment.search.region

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RegionArtistPagerViewModel : ViewModel() {

    val currentPage: MutableLiveData<Int> = CurrentPageLiveData()

    inner class CurrentPageLiveData : MutableLiveData<Int>() {
        init {
            postValue(0)
        }
    }

}
