/*
 * Each Void emission makes the toolbar title refresh, reposting its fixed string id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class ToolbarVoidObserver<T>(
        private val title: ToolbarTitle) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        title.refresh()
    }
}
