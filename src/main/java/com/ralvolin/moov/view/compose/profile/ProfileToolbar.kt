/*
 * Draws a profile toolbar whose background and button tint depend on a visibility flag read from
 * state through rememberTitleVisibility. The colors are settled first, then passed to both Toolbar
 * and the more button so they share one tint. The title row sits in the same Box on top of Toolbar
 * and fades with that same flag. When state is null, the title counts as visible, but the colors
 * stay transparent and buttonColor because the also block never runs.
 */
package com.ralvolin.moov.view.compose.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.view.compose.toolbar.Toolbar
import hk.norrezo.core.ui.animation.rememberTitleVisibility
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton

@Composable
fun ProfileToolbar(
    title: String? = null,
    state: LazyListState? = null,
    buttonColor: Color = Color.White,
    onNavigationClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
) {
    // These plain locals are recomputed on every recomposition; they start with the transparent
    // look and are overwritten only below.
    var backgroundColor = Color.Transparent
    var customButtonColor = buttonColor
    // Once the title becomes visible, the toolbar switches to surface colors
    val visible = state?.rememberTitleVisibility()?.value?.also {
        if (it) {
            backgroundColor = MaterialTheme.colors.surface
            customButtonColor = MaterialTheme.colors.onSurface
        }
    } ?: true

    // background comes before statusBarsPadding, so the color also fills the status bar strip.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .statusBarsPadding()
    ) {
        Toolbar(
            onNavigationClick = onNavigationClick,
            actions = {
                if (onMoreClick != null) {
                    // The more button is added only when onMoreClick is given, tinted with the
                    // same derived color as the toolbar buttons.
                    ToolbarMoreButton(
                        onClick = { onMoreClick() },
                        tint = customButtonColor
                    )
                }
            },
            backgroundColor = backgroundColor,
            customButtonColor = customButtonColor,
        )
        // A null or whitespace-only title skips the row entirely, whatever the visibility.
        if (!title.isNullOrBlank()) {
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(initialAlpha = 0.3f),
                exit = fadeOut(),
            ) {
                // The 56dp row is pinned to the bottom of the padded Box, overlapping the Toolbar.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .align(Alignment.BottomCenter),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The fixed 68dp gap keeps the text off the start of the row.
                    Spacer(modifier = Modifier.width(68.dp))
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = title,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}
