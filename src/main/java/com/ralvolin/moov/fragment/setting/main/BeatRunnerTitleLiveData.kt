/*
 * Posts the same fixed title string id on every update() call, whatever triggered it.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.MediatorLiveData
import com.ralvolin.moov.R

internal class BeatRunnerTitleLiveData : MediatorLiveData<Int>() {

    fun update() = postValue(R.string.setting_running)
}
