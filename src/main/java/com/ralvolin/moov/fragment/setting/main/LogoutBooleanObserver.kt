/*
 * Calls the logout title's update on each Boolean change, ignoring the value, null included.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class LogoutBooleanObserver<T>(
        private val title: LogoutTitle) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        title.update()
    }
}
