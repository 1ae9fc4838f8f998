/*
 * Forwards every Boolean change, null included, to UpdateServicePlanSubtitleLiveData.update(); the
 * value itself is never read.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class UpdateServicePlanSubtitleBooleanObserver(
    private val liveData: UpdateServicePlanSubtitleLiveData
) : Observer<Boolean?> {

    override fun onChanged(t: Boolean?) = liveData.update()
}
