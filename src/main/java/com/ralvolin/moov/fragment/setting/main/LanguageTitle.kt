/*
 * Language entry title as LiveData; update posts the fixed language string resource id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.MediatorLiveData

import com.ralvolin.moov.R

class LanguageTitle
internal constructor() : MediatorLiveData<Int>() {

    fun update() {
        postValue(R.string.setting_language)
    }
}
