/*
 * A MediatorLiveData whose update posts the same disk space management string resource id every
 * time.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.MediatorLiveData

import com.ralvolin.moov.R

class DiskSpaceManagementTitle
internal constructor() : MediatorLiveData<Int>() {

    fun update() {
        postValue(R.string.setting_disk_space_management)
    }
}
