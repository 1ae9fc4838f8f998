/*
 * Holds a profile screen's reference type, reference value and auto-play flag. `init` reads the
 * value and the flag from fragment arguments. `menuChange` posts both reference fields to the
 * `RxBus` as a `MenuChangeEvent`.
 */
package com.ralvolin.moov.fragment.profile

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.os.Bundle
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.fragment.menu.MenuChangeEvent

abstract class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    var refType: String = ""
    var refValue: String = ""
    var autoPlay: Boolean = false
    /**
     * A null bundle leaves the current values; `refType` is never read here and keeps whatever was
     * set before.
     */
    open fun init(args: Bundle?) {
        args?.let {
            refValue = it.getString("KEY_ARGS_REF_VALUE") ?: ""
            autoPlay = it.getBoolean("KEY_ARGS_REF_AUTO_PLAY", false)
        }
    }

    fun menuChange(rxBus: RxBus) {
        rxBus.send(MenuChangeEvent.Builder().refType(refType).refValue(refValue).build())
    }
}
