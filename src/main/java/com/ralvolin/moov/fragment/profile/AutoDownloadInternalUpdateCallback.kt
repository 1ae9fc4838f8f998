/*
 * Passes each emitted auto-download flag straight to the live data's postValue.
 */
package com.ralvolin.moov.fragment.profile

import rx.functions.Action1

class AutoDownloadInternalUpdateCallback(private val liveData: AutoDownloadLiveData) : Action1<Boolean> {
    override fun call(isAutoDownloadOn: Boolean) {
        liveData.postValue(isAutoDownloadOn)
    }
}
