/*
 * Each Boolean change, whatever its value, calls refresh on the toolbar title.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class ToolbarBooleanObserver<T>(
        private val title: ToolbarTitle) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        title.refresh()
    }
}
