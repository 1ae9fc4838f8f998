/*
 * Redeem button label as LiveData; refresh posts the fixed redeem string resource id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.MediatorLiveData

import com.ralvolin.moov.R

class RedeemButtonTitle
internal constructor() : MediatorLiveData<Int>() {

    fun refresh() {
        postValue(R.string.setting_redeem)
    }
}
