/*
 * Closed set of three player scenes; sealing keeps `when` expressions over them exhaustive.
 */
package hk.norrezo.feature.audioplayer.model

sealed interface PlayerScene {
    data object Player : PlayerScene
    data object Queue : PlayerScene
    data object QueueFullScreen : PlayerScene
}
