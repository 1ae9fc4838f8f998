/*
 * Each Void emission makes the logout title repost its fixed string id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class LogoutVoidObserver<T>(
        private val title: LogoutTitle) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        title.update()
    }
}
