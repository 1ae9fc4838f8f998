package com.ralvolin.moov.audio.connector

import android.content.ComponentName
import hk.norrezo.core.common.base.PermissionActivity

/**
 * Base of the app's activities: owns the connection to the music service that their screens and
 * fragments share. The connection is made the first time one is asked for and closed with the
 * activity.
 */
abstract class MediaSessionActivity : PermissionActivity(), IMediaSessionConnectionSetup {

    /**
     * Null until the first provideMediaSessionConnection call, and again after onDestroy.
     */
    private var mediaSessionConnection: MediaSessionConnection? = null

    /**
     * The service the connection binds to.
     */
    abstract fun musicServiceClass(): Class<out Any>

    override fun provideMediaSessionConnection(): MediaSessionConnection {
        // Built on first request and then reused, so every screen and fragment of this activity
        // shares one connection. The connection gets the application context; the activity itself
        // is used only to name the service component.
        return mediaSessionConnection
            ?: MediaSessionConnection(applicationContext, ComponentName(this, musicServiceClass()))
                .also { mediaSessionConnection = it }
    }

    /**
     * Throws when no connection has been provided yet.
     */
    override fun getMediaSessionConnection(): MediaSessionConnection {
        return checkNotNull(mediaSessionConnection) { "media session connection not set up" }
    }

    override fun onDestroy() {
        // Clearing the field makes getMediaSessionConnection fail after destruction rather than
        // hand out a disconnected connection.
        mediaSessionConnection?.disconnect()
        mediaSessionConnection = null
        super.onDestroy()
    }
}
