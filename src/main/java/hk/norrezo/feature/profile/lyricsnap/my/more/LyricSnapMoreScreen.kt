/*
 * Shows a bottom sheet offering share and delete for a lyric snap, passing each tap and the
 * sheet's dismissal to caller-supplied callbacks. It holds no state of its own.
 */
package hk.norrezo.feature.profile.lyricsnap.my.more

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.feature.profile.R

/**
 * Every callback defaults to a no-op, so callers and previews can leave any of them out.
 */
@Composable
fun LyricSnapMoreScreen(
    onShare: () -> Unit = {},
    onDelete: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Used as the sheet's content padding: 16 dp above the first item and 80 dp below the last.
    val bottomPadding = PaddingValues(
        top = 16.dp,
        bottom = 80.dp,
    )

    BottomSheetSurface(
        content = {
            item {
                BottomSheetListItem(
                    rememberVectorPainter(Icons.Filled.Share),
                    stringResource(R.string.bottom_sheet_share),
                    onClick = onShare,
                )
            }

            item {
                // Drawn with the theme's error colour, while the share entry passes no colour.
                BottomSheetListItem(
                    painterResource(R.drawable.ic_delete),
                    stringResource(R.string.bottom_sheet_delete_lyricsnap),
                    onClick = onDelete,
                    color = MaterialTheme.colors.error,
                )
            }
        },
        onDismiss = onDismiss,
        true,
        contentPadding = bottomPadding,
    )
}

/**
 * Renders the sheet in light and dark modes inside the app theme, with no-op callbacks.
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    LyricSnapMoreScreen()
}
