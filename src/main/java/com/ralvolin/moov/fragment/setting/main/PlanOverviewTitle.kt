/*
 * Plan overview title LiveData; update posts the fixed plan detail string resource id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.MediatorLiveData

import com.ralvolin.moov.R

class PlanOverviewTitle
internal constructor() : MediatorLiveData<Int>() {

    fun update() {
        postValue(R.string.sub_on_sub_plan_detail)
    }
}
