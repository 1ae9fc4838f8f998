/*
 * Reruns internalUpdate only when the event id equals the view model's refType and refValue joined
 * by an underscore, so refType "PG" with refValue "7" matches only "PG_7".
 */
package com.ralvolin.moov.fragment.profile

import rx.functions.Action1

class AutoDownloadListenEventCallback(private val liveData: AutoDownloadLiveData) : Action1<String> {
    override fun call(id: String) {
        if (liveData.viewModel.refType + "_" + liveData.viewModel.refValue == id) {
            liveData.internalUpdate()
        }
    }
}
