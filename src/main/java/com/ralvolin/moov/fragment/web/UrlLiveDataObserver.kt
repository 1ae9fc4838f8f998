/*
 * Forwards each Flow change to UrlLiveData.update, so the URL LiveData updates from the new Flow.
 */
package com.ralvolin.moov.fragment.web

import androidx.lifecycle.Observer
import com.ralvolin.moov.fragment.web.BaseWebViewModel.Flow
import com.ralvolin.moov.fragment.web.BaseWebViewModel.UrlLiveData

internal class UrlLiveDataObserver<T>(private val liveData: UrlLiveData) : Observer<Flow> {
    override fun onChanged(flow: Flow) {
        liveData.update(flow)
    }
}
