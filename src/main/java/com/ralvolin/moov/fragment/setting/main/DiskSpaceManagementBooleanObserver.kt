/*
 * Forwards each Boolean change, null included, to the title's update, ignoring the value.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class DiskSpaceManagementBooleanObserver<T>(
        private val title: DiskSpaceManagementTitle) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        title.update()
    }
}
