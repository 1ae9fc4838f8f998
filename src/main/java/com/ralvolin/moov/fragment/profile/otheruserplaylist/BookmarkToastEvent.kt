/*
 * Sends dialog event 15 through the view model's dialogManager, with a bundle holding the current
 * list's audio content IDs (null when absent) and a show-toast flag.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import android.os.Bundle

class BookmarkToastEvent(private val viewModel: OUserPlaylistViewModel) {

    fun run() {
        viewModel.dialogManager.sendEvent(15,
                Bundle().apply {
                    putStringArray("KEY_ARGS_CONTENT_IDS", viewModel.list.value?.let { viewModel.audioContentIds(it)?.toTypedArray() })
                    putBoolean("KEY_ARGS_IS_SHOW_TOAST", true)
                })
    }
}
