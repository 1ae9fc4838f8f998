package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

/**
 * Void source acts as a bare trigger to re-read stream quality.
 */
internal class StreamQualityVoidObserver(private val liveData: StreamQualityLiveData) : Observer<Void?> {

    override fun onChanged(t: Void?) = liveData.refresh()
}
