/*
 * Rereads the stored video quality level on each Boolean change, ignoring the Boolean itself.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class VideoQualityBooleanObserver<T>(
        private val videoQuality: VideoQualityLiveData) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        videoQuality.update()
    }
}
