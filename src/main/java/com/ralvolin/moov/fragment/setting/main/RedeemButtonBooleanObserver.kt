/*
 * Calls refresh rather than update, so each Boolean change reposts the redeem button's string id.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.lifecycle.Observer

internal class RedeemButtonBooleanObserver<T>(
        private val title: RedeemButtonTitle) : Observer<Boolean?> {

    override fun onChanged(b: Boolean?) {
        title.refresh()
    }
}
