/*
 * Draws a screen for choosing tracks to download, built entirely from one AddUiState snapshot and
 * a set of callbacks, so it holds no state of its own and only redraws when the caller passes in a
 * new uiState. A column stacks a top bar showing the title and total count, a tappable row showing
 * the current quality, and a scrolling list of audio items. A bottom bar sits on top of that
 * column, pinned to the bottom edge. It shows the selected count and offers a Next button once the
 * selection is non-empty.
 */
package hk.norrezo.ui.screen.download.add

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar

/**
 * Every callback defaults to a no-op, so the screen can be shown with only a uiState and taps do
 * nothing.
 */
@Composable
fun AddScreen(
    uiState: AddUiState,
    onQualityClick: () -> Unit = {},
    onSelect: (String) -> Unit = {},
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // A Box is used so the bottom bar can overlap the column. systemBarsPadding keeps both the
    // column and the bar clear of the status and navigation bars.
    Box(Modifier.systemBarsPadding().fillMaxSize(), contentAlignment = Alignment.TopStart) {

        Column {
            MultiSelectTopBar {
                Text(
                    text = stringResource(R.string.download_select_title_download),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The count is passed as a string into the download_unit format, so a totalCount
                // of 12 supplies "12" to that resource.
                Text(
                    text = stringResource(R.string.download_unit, uiState.totalCount.toString()),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // The whole row is one click target at least 60dp tall. Any tap on it, label or value,
            // calls onQualityClick.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 60.dp)
                    .clickable(onClick = onQualityClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(16.dp))
                // weight(1f) gives the label all width left over after the value and icon, so a
                // long label is cut with an ellipsis before the value is squeezed.
                Text(
                    text = stringResource(R.string.download_select_quality),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = stringResource(
                        id = when (uiState.downloadQuality) {
                            1 -> R.string.download_quality_320kbps
                            2 -> R.string.download_quality_16bit
                            3 -> R.string.download_quality_24bit
                            else -> R.string.download_quality_128kbps
                        },
                    ),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // 8dp separates the value from the dropdown icon, and the 16dp spacer after the
                // icon mirrors the 16dp start inset.
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_dropdown),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Spacer(modifier = Modifier.size(16.dp))
            }

            // The 100dp bottom padding adds scroll room after the last item, so it can be scrolled
            // up from under the bottom bar that is drawn over the list.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {
                // No key is given to items, so rows are tracked by their position in uiState.list.
                items(uiState.list) {
                    // The item is passed through unchanged, and a tap reports only its key.id
                    // string to onSelect.
                    AudioListItem(
                        it,
                        onItem = { onSelect(it.key.id) },
                    )
                }
            }
        }

        // The bar is declared after the Column inside the Box, so it is drawn on top of the list.
        // The selected count is formatted into the title the same way as the total count above.
        MultiSelectBottomBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            isNoneSelected = uiState.selectAllEnabled,
            text = stringResource(
                id = R.string.download_select_title_selected,
                uiState.selectedCount.toString(),
            ),
            onSelectAllClick = onConfirm,
        ) {
            // Next is shown only while at least one item is selected; with a count of zero the
            // bar's trailing slot stays empty.
            if (uiState.selectedCount > 0) {
                TextButton(onClick = onDismiss) {
                    Text(
                        text = stringResource(R.string.download_select_next),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
}
