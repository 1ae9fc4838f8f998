/*
 * Runs the download-list step on the Default dispatcher and suspends until it finishes.
 */
package com.ralvolin.moov.fragment.profile.otheruserplaylist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OUserPlaylistViewModel.downloadTask() {
    withContext(Dispatchers.Default) { downloadListTask() }
}
