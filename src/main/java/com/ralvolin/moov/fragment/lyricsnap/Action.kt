/*
 * Names four actions for the lyric snap screen; no behavior here.
 */
package com.ralvolin.moov.fragment.lyricsnap

enum class Action {
    ResetLyricSnap,
    ShowOverlayTutorial,
    ShowLyricsPicker,
    ShowTextEditor,
}
