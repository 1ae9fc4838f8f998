/*
 * Any Boolean change, null or not, makes the help title post its id again.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class HelpBooleanObserver<T>(
        private val title: HelpTitle) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        title.update()
    }
}
