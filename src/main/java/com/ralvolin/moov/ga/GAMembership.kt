/*
 * Posts itself on the app's rx bus, printing and swallowing any exception.
 */
package com.ralvolin.moov.ga

import com.ralvolin.moov.App

class GAMembership {

    fun post() {
        try {
            val component = App.AppComponent()
            component.rxBus.send(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
