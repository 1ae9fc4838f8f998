/*
 * Turns a download record into one of six badge states. The id overload takes the record from two
 * composition locals and prefers the current download target when its id matches. The record
 * overload then maps the record's status code and quality to a DownloadState.
 */
package hk.norrezo.core.ui.icon.download

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.download.DownloadDescription
import hk.norrezo.core.ui.LocalDownloadMap
import hk.norrezo.core.ui.LocalDownloadingTarget

sealed interface DownloadState {
    /**
     * True only for the three finished-quality objects. Pending, Downloading and None give false.
     */
    val downloaded
        get() = this == Downloaded128kbpsOr320kbps || this == Downloaded16bit || this == Downloaded24bit

    data object None : DownloadState
    data object Pending : DownloadState
    data class Downloading(val progress: Float) : DownloadState
    data object Downloaded128kbpsOr320kbps : DownloadState
    data object Downloaded16bit : DownloadState
    data object Downloaded24bit : DownloadState
}

@Composable
fun rememberDownloadState(id: String): State<DownloadState> {
    // Prefer the item currently being downloaded when it matches the id
    val downloadTarget = LocalDownloadingTarget.current.takeIf { it?.id == id }
    // If neither source yields a record, download is null and the state below falls to None.
    val download = downloadTarget ?: LocalDownloadMap.current[id]

    return rememberDownloadState(download)
}

@Composable
fun rememberDownloadState(download: DownloadDescription?): State<DownloadState> {
    // Keyed on download, so the state is rebuilt whenever a different record arrives.
    return remember(download) {
        derivedStateOf {
            // Status 3 is downloading, 2 is finished and 1 is pending. Any other status, or a null
            // record, gives None. For example, status 2 with a quality that maps to HR gives
            // Downloaded24bit, while a quality with no branch below gives None.
            when (download?.status) {
                3 -> DownloadState.Downloading(download.progress)
                2 -> when (AudioQuality.fromInt(download.quality)) {
                    AudioQuality.LL -> DownloadState.Downloaded16bit
                    AudioQuality.SD, AudioQuality.HD -> DownloadState.Downloaded128kbpsOr320kbps
                    AudioQuality.HR -> DownloadState.Downloaded24bit
                    else -> DownloadState.None
                }

                1 -> DownloadState.Pending
                else -> DownloadState.None
            }
        }
    }
}
