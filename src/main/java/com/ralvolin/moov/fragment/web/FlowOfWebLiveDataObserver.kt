/*
 * Forwards each Flow emitted by the observed LiveData to FlowOfWebLiveData.update, so that
 * LiveData recomputes its value from the new Flow.
 */
package com.ralvolin.moov.fragment.web

import androidx.lifecycle.Observer
import com.ralvolin.moov.fragment.web.BaseWebViewModel.Flow
import com.ralvolin.moov.fragment.web.BaseWebViewModel.FlowOfWebLiveData

internal class FlowOfWebLiveDataObserver<T>(private val liveData: FlowOfWebLiveData) :
    Observer<Flow> {
    override fun onChanged(flow: Flow) {
        liveData.update(flow)
    }
}
