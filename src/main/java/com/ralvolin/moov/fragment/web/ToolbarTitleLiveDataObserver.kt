/*
 * Passes each FlowOfWeb change to ToolbarTitleLiveData.update, so the toolbar title follows the
 * observed FlowOfWeb source.
 */
package com.ralvolin.moov.fragment.web

import androidx.lifecycle.Observer
import com.ralvolin.moov.fragment.web.BaseWebViewModel.FlowOfWeb
import com.ralvolin.moov.fragment.web.BaseWebViewModel.ToolbarTitleLiveData

internal class ToolbarTitleLiveDataObserver<T>(private val liveData: ToolbarTitleLiveData) :
    Observer<FlowOfWeb> {
    override fun onChanged(web: FlowOfWeb) {
        liveData.update(web)
    }
}
