/*
 * Draws a horizontal bar of action buttons for an AnnualUiState.Success, with optional download
 * and favourite buttons grouped at the start and an optional shuffle button pushed to the far end.
 * The callbacks default to empty lambdas, so callers pass only the actions they handle. The
 * preview shows all three buttons in light and dark themes.
 */
package hk.norrezo.ui.screen.profile.annual.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.DownloadButton
import hk.norrezo.core.ui.button.ShuffleButton
import hk.norrezo.core.ui.button.StarButton
import hk.norrezo.ui.screen.profile.annual.AnnualUiState

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        FunctionBar(
            uiState = AnnualUiState.Success(
                title = MultiLanguage("Title"),
                downloadEnabled = true,
                favouriteEnabled = true,
                shuffleEnabled = true,
            )
        )
    }
}

/**
 * Each button appears only when its enabled flag in the state is true.
 */
@Composable
fun FunctionBar(
    uiState: AnnualUiState.Success,
    onDownload: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onShuffle: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(start = 16.dp, top = 8.dp, bottom = 16.dp, end = 16.dp)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (uiState.downloadEnabled) {
            DownloadButton(onClick = onDownload)
            // The 10dp gap sits inside the download branch, so hiding download also removes the
            // gap before the star.
            Spacer(modifier = Modifier.width(10.dp))
        }

        if (uiState.favouriteEnabled) {
            // The first argument is fixed at true here and does not come from uiState.
            StarButton(true, onClick = onFavourite)
        }

        // This weighted spacer takes all leftover width, which pushes shuffle to the end. With
        // every flag false, only an empty padded surface strip remains.
        Spacer(modifier = Modifier.weight(1f))

        if (uiState.shuffleEnabled) {
            ShuffleButton(onClick = onShuffle)
        }
    }
}
