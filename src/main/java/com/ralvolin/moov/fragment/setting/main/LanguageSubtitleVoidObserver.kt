/*
 * Forwards each Void event to LanguageSubtitleLiveData.update(); the event carries no data and is
 * ignored.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class LanguageSubtitleVoidObserver(private val liveData: LanguageSubtitleLiveData) : Observer<Void?> {

    override fun onChanged(t: Void?) = liveData.update()
}
