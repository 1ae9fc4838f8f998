/*
 * Posts the same fixed subtitle string id on every update() call, regardless of trigger.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.MediatorLiveData
import com.ralvolin.moov.R

internal class UpdateServicePlanSubtitleLiveData : MediatorLiveData<Int>() {

    fun update() = postValue(R.string.csl_button_subtitle_update_plan)
}
