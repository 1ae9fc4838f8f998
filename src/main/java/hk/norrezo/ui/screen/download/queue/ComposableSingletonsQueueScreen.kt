/*
 * Supplies design-time previews for the download queue: one renders QueueScreen with a fixed
 * Success state holding a single list item, and the other renders the queue title text on its own.
 * Neither reads from a view model, so both render without app state.
 */
package hk.norrezo.ui.screen.download.queue

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.ui.list.AudioListItemUiState

/**
 * Every alert flag is true, so this preview shows all error alerts at once beside one sample row,
 * which has an empty id and no thumbnail.
 */
@Preview
@Composable
fun queueScreenPreview() = QueueScreen(
    uiState = QueueUiState.Success(
        list = listOf(
            AudioListItemUiState(
                id = "",
                thumbnail = null,
                title = "\u8207\u6211\u7121\u95dc",
                subtitle = "MC \u5f35\u5929\u8ce6",
            )
        ),
        alertUiState = QueueUiState.AlertUiState(
            errorOfflineMode = true,
            errorWifiDownloadOnly = true,
            errorOverLimit = true,
            errorFreeMember = true,
            errorCancel24bit = true,
        )
    )
)

// Title text of the download queue screen
@Composable
fun queueTitlePreview() = Text(
    text = stringResource(R.string.download_queue_title),
    color = MaterialTheme.colorScheme.onSurface,
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    textAlign = TextAlign.Center,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2
)
