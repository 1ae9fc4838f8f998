/*
 * Shares lyrics-visibility events; the one-slot buffer means emits never suspend, dropping the
 * oldest pending value.
 */
package hk.norrezo.core.common.base

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class PlayerStateProvider {
    val showLyrics = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
