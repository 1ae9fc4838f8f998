/*
 * Renders the badge state inside a bottom sheet surface, with 16dp of horizontal padding around
 * it. Dismissal is not handled here; the callback goes straight through to the surface.
 */
package hk.norrezo.feature.profile.library.album.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.bottomsheet.BottomSheetSurface
import hk.norrezo.core.ui.component.Badges
import hk.norrezo.core.ui.component.BadgeUiState

@Composable
internal fun AlbumBadgeScreen(
    uiState: BadgeUiState,
    onDismiss: () -> Unit,
) {
    BottomSheetSurface(
        {
            // The content adds only one item, so every badge is drawn inside that single entry
            // rather than one entry per badge.
            item {
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Badges(uiState = uiState)
                }
            }
        },
        onDismiss = onDismiss
    )
}
