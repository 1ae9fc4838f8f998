/*
 * Holds one flag, enable; equality and copies compare only that value.
 */
package hk.norrezo.ui.screen.player.audio.model.button

data class LyricsButton(val enable: Boolean)
