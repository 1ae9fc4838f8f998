/*
 * Holds an Int string id; update posts the family plan title resource through postValue,
 * asynchronously.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.MediatorLiveData

import com.ralvolin.moov.R

class FamilyPlanTitle
internal constructor() : MediatorLiveData<Int>() {

    fun update() {
        postValue(R.string.family_plan_setting_title)
    }
}
