/*
 * Each Boolean change, regardless of value, makes the logged-in device title post its id again.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class ManageLoggedInDeviceBooleanObserver<T>(
        private val title: ManageLoggedInDeviceTitle) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        title.update()
    }
}
