/*
 * Passes each FlowOfWeb change to ToolbarStyleLiveData.update, so the toolbar style follows the
 * observed FlowOfWeb source.
 */
package com.ralvolin.moov.fragment.web

import androidx.lifecycle.Observer
import com.ralvolin.moov.fragment.web.BaseWebViewModel.FlowOfWeb
import com.ralvolin.moov.fragment.web.BaseWebViewModel.ToolbarStyleLiveData

internal class ToolbarStyleLiveDataObserver<T>(private val liveData: ToolbarStyleLiveData) :
    Observer<FlowOfWeb> {
    override fun onChanged(web: FlowOfWeb) {
        liveData.update(web)
    }
}
