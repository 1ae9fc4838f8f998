/*
 * Forwards every Boolean change, null included, to StreamQualityLiveData.refresh(), ignoring the
 * value.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class StreamQualityBooleanObserver(private val liveData: StreamQualityLiveData) : Observer<Boolean?> {

    override fun onChanged(aBoolean: Boolean?) = liveData.refresh()
}
