/*
 * Each Void emission makes the help title repost its fixed string id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class HelpVoidObserver<T>(
        private val title: HelpTitle) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        title.update()
    }
}
