/*
 * Callback that is told whether a connection is currently established.
 */
package com.ralvolin.moov.audio.connector

interface IMediaSessionConnectionState {
    fun onConnected(connected: Boolean)
}
