/*
 * Draws a small badge for an item's download status, which can be found from an item id, a lambda
 * or a ready DownloadState. The id and lambda overloads each work out a DownloadState and hand it
 * to the state overload. That overload picks one drawable per state and draws it in its own
 * colors.
 */
package hk.norrezo.core.ui.icon.download

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import hk.norrezo.core.ui.R

/**
 * Reads the derived state's value during composition, so this badge recomposes when the state for
 * this id changes.
 */
@Composable
fun DownloadIcon(
    modifier: Modifier = Modifier,
    id: String
) = DownloadIcon(modifier, rememberDownloadState(id).value)

/**
 * The lambda is called during composition, so whatever state it reads is read in this scope on
 * each recomposition.
 */
@Composable
fun DownloadIcon(
    modifier: Modifier = Modifier,
    downloadState: () -> DownloadState,
) = DownloadIcon(modifier, downloadState())

@Composable
fun DownloadIcon(
    modifier: Modifier = Modifier,
    state: DownloadState
) = when (state) {
    is DownloadState.Downloaded128kbpsOr320kbps -> {
        // Color.Unspecified skips tinting, so every drawable in this when keeps its own colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_download_downloaded_other),
            contentDescription = null,
            modifier = modifier,
            tint = Color.Unspecified
        )
    }
    is DownloadState.Downloaded16bit -> {
        Icon(
            painter = painterResource(id = R.drawable.ic_download_downloaded_16bit),
            contentDescription = null,
            modifier = modifier,
            tint = Color.Unspecified
        )
    }
    is DownloadState.Downloaded24bit -> {
        Icon(
            painter = painterResource(id = R.drawable.ic_download_downloaded_24bit),
            contentDescription = null,
            modifier = modifier,
            tint = Color.Unspecified
        )
    }
    is DownloadState.Pending -> {
        Icon(
            painter = painterResource(id = R.drawable.ic_download_pending),
            contentDescription = null,
            modifier = modifier,
            tint = Color.Unspecified
        )
    }
    is DownloadState.Downloading -> {
        // Downloading reuses the pending drawable, so progress is not shown on the badge.
        Icon(
            painter = painterResource(id = R.drawable.ic_download_pending),
            contentDescription = null,
            modifier = modifier,
            tint = Color.Unspecified
        )
    }
    is DownloadState.None -> {}
}
