/*
 * Forwards each Void emission to the logged-in device title's update, which reposts its fixed id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class ManageLoggedInDeviceVoidObserver<T>(
        private val title: ManageLoggedInDeviceTitle) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        title.update()
    }
}
