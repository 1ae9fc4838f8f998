/*
 * Forwards every Boolean change, null included, to LanguageSubtitleLiveData.update(), ignoring the
 * value.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class LanguageSubtitleBooleanObserver(private val liveData: LanguageSubtitleLiveData) : Observer<Boolean?> {

    override fun onChanged(t: Boolean?) = liveData.update()
}
