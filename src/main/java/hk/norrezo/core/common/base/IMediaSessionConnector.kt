/*
 * Holds an optional media session provider and runs a block on it only while one is set, otherwise
 * doing nothing.
 */
package hk.norrezo.core.common.base

interface IMediaSessionConnector {
    var mediaSessionProvider: IMediaSessionProvider?

    fun safeMediaSessionConnection(block: (IMediaSessionProvider) -> Unit) {
        mediaSessionProvider?.let(block)

    }

    fun setup(mediaSessionProvider: IMediaSessionProvider?)
}
