/*
 * Ignores the Boolean value and calls the language title's update on every change.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class LanguageBooleanObserver<T>(
        private val title: LanguageTitle) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        title.update()
    }
}
