/*
 * Connection states of a Cast device; Connecting and Connected may carry the device's display
 * name.
 */
package com.ralvolin.moov.audio.cast

sealed class ChromeCastState {
    object NotAvailable : ChromeCastState()
    object NotConnected : ChromeCastState()
    data class Connecting(val name: String? = null) : ChromeCastState()
    data class Connected(val name: String? = null) : ChromeCastState()
}
