package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

/**
 * Forwards each Void event to UpdateServicePlanSubtitleLiveData.update(); the event carries no
 * data and is ignored.
 */
internal class UpdateServicePlanSubtitleVoidObserver(
    private val liveData: UpdateServicePlanSubtitleLiveData
) : Observer<Void?> {

    override fun onChanged(t: Void?) = liveData.update()
}
