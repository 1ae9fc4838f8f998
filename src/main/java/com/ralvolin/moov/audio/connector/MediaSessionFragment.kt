/*
 * Fragment base that meets the setup interface by forwarding both calls to its host activity,
 * which must be a MediaSessionActivity, or the cast throws.
 */
package com.ralvolin.moov.audio.connector

import androidx.fragment.app.Fragment

abstract class MediaSessionFragment : Fragment(), IMediaSessionConnectionSetup {
    override fun getMediaSessionConnection(): MediaSessionConnection {
        return (activity as MediaSessionActivity).getMediaSessionConnection()
    }

    override fun provideMediaSessionConnection(): MediaSessionConnection {
        return (activity as MediaSessionActivity).provideMediaSessionConnection()
    }
}
