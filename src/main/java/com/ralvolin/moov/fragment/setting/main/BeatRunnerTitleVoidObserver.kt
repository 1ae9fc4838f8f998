/*
 * Forwards each Void event to BeatRunnerTitleLiveData.update(); the event carries no data and is
 * ignored.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class BeatRunnerTitleVoidObserver(private val liveData: BeatRunnerTitleLiveData) : Observer<Void?> {

    override fun onChanged(t: Void?) = liveData.update()
}
