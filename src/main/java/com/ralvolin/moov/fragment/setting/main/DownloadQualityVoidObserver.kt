/*
 * Forwards each Void event to DownloadQualityLiveData.update(); the event carries no data and is
 * ignored.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class DownloadQualityVoidObserver(private val liveData: DownloadQualityLiveData) : Observer<Void?> {

    override fun onChanged(t: Void?) = liveData.update()
}
