/*
 * Reacts to each Void emission by making the disk space title post its string id again.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class DiskSpaceManagementVoidObserver<T>(
        private val title: DiskSpaceManagementTitle) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        title.update()
    }
}
