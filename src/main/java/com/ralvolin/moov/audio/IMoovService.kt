package com.ralvolin.moov.audio

import androidx.media3.session.MediaController
import hk.norrezo.core.model.PlayerParams

/**
 * Gives the service's MediaController, either directly or through a callback, and its current
 * PlayerParams.
 */
interface IMoovService {
    fun mediaController(): MediaController?
    fun playerParams(): PlayerParams
    fun mediaController(block: (MediaController) -> Unit)
}
