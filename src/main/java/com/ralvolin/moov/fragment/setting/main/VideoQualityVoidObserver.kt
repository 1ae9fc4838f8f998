/*
 * Each Void emission rereads the video quality level from preferences and posts it.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class VideoQualityVoidObserver<T>(
        private val videoQuality: VideoQualityLiveData) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        videoQuality.update()
    }
}
