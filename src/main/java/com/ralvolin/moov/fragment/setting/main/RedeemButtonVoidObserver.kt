/*
 * Each Void emission calls the redeem button title's refresh to repost its string id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class RedeemButtonVoidObserver<T>(
        private val title: RedeemButtonTitle) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        title.refresh()
    }
}
