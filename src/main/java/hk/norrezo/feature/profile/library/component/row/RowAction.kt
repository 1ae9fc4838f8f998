/*
 * Declares the closed set of actions that library rows can emit, with one sealed sub-interface per
 * row kind, so a handler can match all of them exhaustively with a when expression and the
 * compiler flags any newly added case.
 */
package hk.norrezo.feature.profile.library.component.row

import hk.norrezo.core.model.Key

sealed interface RowAction {
    sealed interface ModuleHeaderAction : RowAction {
        data class GoTo(val key: Key) : ModuleHeaderAction
    }

    sealed interface AudioRowAction : RowAction {
        /**
         * moduleKey is nullable here, as in the video Play, so audio playback can be requested
         * without a module.
         */
        data class Play(val moduleKey: Key?, val key: Key) : AudioRowAction
        data class Like(val id: String, val remove: Boolean) : AudioRowAction
        data class More(val id: String) : AudioRowAction
    }

    sealed interface GridRowAction : RowAction {
        /**
         * Unlike the audio and video Play actions, grid playback always carries a non-null
         * moduleKey.
         */
        data class Play(val moduleKey: Key, val key: Key) : GridRowAction
        data class GoTo(val key: Key) : GridRowAction
    }

    sealed interface ButtonRowAction : RowAction {
        data class GoTo(val key: Key) : ButtonRowAction
    }

    sealed interface VideoRowAction : RowAction {
        data class Play(val moduleKey: Key?, val key: Key) : VideoRowAction
        data class Like(val id: String, val remove: Boolean) : VideoRowAction
        data class More(val id: String) : VideoRowAction
    }

    sealed interface BannerRowAction : RowAction {
        data class GoTo(val key: Key) : BannerRowAction
    }
}
