/*
 * Draws a bar that fades in and out and shows up to three images from a BadgeBarUiState above a
 * small labelled chip. What it shows depends only on the state passed in, and a tap anywhere on
 * the bar calls onClick. The private DropDown chip has no click handler of its own.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.image.RoundedImage
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.ext.badgeBarHeight

@Composable
fun BadgeBar(uiState: BadgeBarUiState, onClick: () -> Unit) {
    // When visible becomes false, the content fades out and is then removed, so callers can keep
    // passing a hidden state instead of dropping the call.
    AnimatedVisibility(
        visible = uiState.visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The clickable sits on the full-width column, so the whole bar, empty sides included, is
        // one tap target.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(badgeBarHeight())
                .clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentWidth(),
            ) {
                // At most three badges are shown
                uiState.badges.take(3).forEach {
                    // The spacer comes before each image, so the row starts with a gap; three
                    // badges give 3 × (4 + 40) = 132dp of width.
                    Spacer(modifier = Modifier.size(4.dp))
                    RoundedImage(
                        it,
                        Modifier.size(40.dp)
                    )
                }
            }
            // Stacked content is 40dp + 4dp + 20dp = 64dp inside the column's badgeBarHeight().
            Spacer(modifier = Modifier.height(4.dp))
            DropDown(modifier = Modifier.height(20.dp))
        }
    }
}

@Composable
private fun DropDown(modifier: Modifier = Modifier) {
    // The Float radius is in pixels, not dp.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12f))
            .background(Color(0x52C4C4C4))
            .padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.audio_player_metadata_badge_title),
            fontSize = 10.sp,
            color = MaterialTheme.colors.onSurface,
        )
        Spacer(modifier = Modifier.size(4.dp))
        // With a null contentDescription, accessibility services skip the arrow; the text carries
        // the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_player_dropdown),
            contentDescription = null,
            modifier = Modifier.size(8.dp, 6.dp),
            tint = MaterialTheme.colors.onSurface,
        )
    }
}
