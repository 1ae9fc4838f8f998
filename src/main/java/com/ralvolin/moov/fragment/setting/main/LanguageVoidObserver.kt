/*
 * Each Void emission asks the language title to repost its fixed string id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class LanguageVoidObserver<T>(
        private val title: LanguageTitle) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        title.update()
    }
}
