/*
 * Draws a two-line item label: the first row holds a playing-state icon, the title and an optional
 * explicit marker, and the second row holds optional download content before the subtitle.
 * Optional quality content sits below both rows. The target and playing flags together pick the
 * icon state, while target alone switches both texts to the primary color. A preview shows it
 * inside MoovTheme with a quality badge.
 */
package com.ralvolin.moov.view.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.PlayingState
import hk.norrezo.core.ui.icon.ExplicitIcon
import hk.norrezo.core.ui.icon.PlayingIcon

@Composable
fun ProductText(
    modifier: Modifier = Modifier,
    text1: String,
    text2: String,
    isExplicit: Boolean = false,
    target: Boolean = false,
    playing: Boolean = false,
    downloadContent: @Composable (() -> Unit)? = null,
    qualityContent: @Composable (() -> Unit)? = null,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The state is rebuilt only when target or playing changes, and target is checked
            // first, so target=false with playing=true still gives NotCurrent.
            val playingIconUiState by remember(target, playing) {
                derivedStateOf {
                    when {
                        !target -> PlayingState.NotCurrent
                        playing -> PlayingState.CurrentPlaying
                        else -> PlayingState.CurrentPause
                    }
                }
            }
            PlayingIcon(playingIconUiState)

            // A weight with fill = false lets a long title shrink and end in an ellipsis on one
            // line, while a short title keeps only its own width, so the explicit icon stays right
            // after it.
            Text(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .wrapContentHeight(),
                text = text1,
                color = when {
                    target -> MaterialTheme.colors.primary
                    else -> MaterialTheme.colors.onSurface
                },
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The 4dp gap and the 10dp icon are both skipped when isExplicit is false, so the
            // title can reach the row's end.
            if (isExplicit) {
                Spacer(modifier = Modifier.width(4.dp))
                ExplicitIcon(Modifier.size(10.dp))
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            downloadContent?.invoke()

            // Unlike the title, weight(1f) fills the rest of the row, so the subtitle takes all
            // the width left after the download content.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                text = text2,
                color = when {
                    // Off target, the subtitle uses onSurface at half alpha, dimmer than the
                    // title's full onSurface.
                    target -> MaterialTheme.colors.primary
                    else -> MaterialTheme.colors.onSurface.copy(alpha = 0.5f)
                },
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The quality content is placed in the column under both rows, not inside a row.
        qualityContent?.invoke()
    }
}

@Preview
@Composable
fun ProductTextPreview() {
    MoovTheme {

        // With target=false, the preview shows the NotCurrent icon and onSurface colors.
        ProductText(
            text1 = "Monna Lisa",
            text2 = "Fun.",
            target = false,
            qualityContent = {
                Quality(
                    modifier = Modifier.padding(start = 8.dp),
                    quality = Quality.Hi
                )
            }
        )
    }
}
