/*
 * Forwards every Boolean change, null included, to DownloadQualityLiveData.update(), ignoring the
 * value.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class DownloadQualityBooleanObserver(private val liveData: DownloadQualityLiveData) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) = liveData.update()
}
