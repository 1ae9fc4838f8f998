/*
 * Forwards every Boolean change, null included, to BeatRunnerTitleLiveData.update(); the value
 * itself is ignored.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class BeatRunnerTitleBooleanObserver(private val liveData: BeatRunnerTitleLiveData) : Observer<Boolean?> {

    override fun onChanged(t: Boolean?) = liveData.update()
}
