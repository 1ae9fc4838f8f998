package hk.norrezo.ui.screen.player.audio.model

/**
 * What the audio player shows: the cover, the lyrics (in the page or full screen) or the queue.
 */
sealed interface PlayerScene {
    /**
     * Player is the scene with the cover. Lyrics in the page and full-screen lyrics are separate
     * scenes.
     */
    data object Player : PlayerScene
    data object Lyrics : PlayerScene
    data object LyricsFullScreen : PlayerScene
    data object Queue : PlayerScene
}
