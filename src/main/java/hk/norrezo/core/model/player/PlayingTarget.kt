/*
 * Holds an optional MediaId that isPlaying compares against another MediaId.
 */
package hk.norrezo.core.model.player

import hk.norrezo.core.constant.MediaId

data class PlayingTarget(
    val mediaId: MediaId?,
)
