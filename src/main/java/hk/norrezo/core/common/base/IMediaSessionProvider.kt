/*
 * Sends playback commands to a media session and registers listeners under a key so they can be
 * removed later.
 */
package hk.norrezo.core.common.base

import android.os.Bundle

interface IMediaSessionProvider {
    fun register(key: Any, mediaControllerCallback: Any? = null)
    fun unregister(key: Any)

    fun playFromMediaId(mediaId: String, args: Bundle = Bundle.EMPTY)

    fun playOrPause()

    fun stop()
}
