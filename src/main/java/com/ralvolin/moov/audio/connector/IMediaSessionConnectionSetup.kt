/*
 * Declares two accessors that each return a MediaSessionConnection.
 */
package com.ralvolin.moov.audio.connector

interface IMediaSessionConnectionSetup {
    fun provideMediaSessionConnection(): MediaSessionConnection
    fun getMediaSessionConnection(): MediaSessionConnection
}
