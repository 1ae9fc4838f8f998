/*
 * Mirrors the Cast framework's connection state as a StateFlow of ChromeCastState. On construction
 * it registers itself on the shared CastContext and seeds the flow from the current state; release
 * unregisters it. If that setup throws, the exception is printed and the flow keeps its initial
 * value.
 */
package com.ralvolin.moov.audio.cast

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChromeCastWrapper : CastStateListener {
    /**
     * Starts as NotConnected so collectors have a value even when setup in init fails.
     */
    private val _state = MutableStateFlow<ChromeCastState>(ChromeCastState.NotConnected)

    private var castContext: CastContext? = null

    val state: StateFlow<ChromeCastState>
        get() = _state

    init {
        try {
            castContext = CastContext.getSharedInstance()
            castContext!!.addCastStateListener(this)
            updateCastState(castContext?.castState ?: CastState.NOT_CONNECTED)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCastStateChanged(state: Int) {
        updateCastState(state)
    }

    /**
     * Null when there is no current session or device, which leaves the state's name null.
     */
    private fun getFriendlyName() = castContext?.sessionManager?.currentCastSession?.castDevice?.friendlyName

    private fun updateCastState(state: Int) {
        // Unrecognised state codes are treated as NotConnected.
        _state.value = when(state) {
            CastState.NO_DEVICES_AVAILABLE -> ChromeCastState.NotAvailable
            CastState.NOT_CONNECTED -> ChromeCastState.NotConnected
            CastState.CONNECTING -> ChromeCastState.Connecting(getFriendlyName())
            CastState.CONNECTED -> ChromeCastState.Connected(getFriendlyName())
            else -> ChromeCastState.NotConnected
        }
    }

    fun release() {
        try {
            CastContext.getSharedInstance()?.removeCastStateListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
