/*
 * Holds composable lambdas: two ControlBar variants stacked in a Column, plus previous and next
 * icons matching those in ButtonBarLambdas.
 */
package hk.norrezo.feature.audioplayer.component.control

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.model.LyricsButtonUiState

internal val controlBarOptionsOnAndOff = @Composable {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Every argument shown here takes its on value: an active TraditionalChinese lyrics state,
        // a sleep timer present and isTitleCc set.
        ControlBar(
            lyricsUiState = LyricsButtonUiState.TraditionalChinese(active = true),
            hasSleepTimer = true,
            isTitleCc = true
        )
        // Adds a fixed 8 dp gap so the two bars render as separate rows.
        Spacer(modifier = Modifier.size(8.dp))
        // Mirrors the bar above with each argument switched off, and English in place of
        // TraditionalChinese, so both looks appear together.
        ControlBar(
            lyricsUiState = LyricsButtonUiState.English(active = false),
            hasSleepTimer = false,
            isTitleCc = false
        )
    }
}

internal val controlBarPreviousIcon = @Composable {
    // Same 38 dp untinted, undescribed icon as buttonBarPreviousIcon.
    Icon(
        painter = painterResource(R.drawable.ic_player_previous),
        contentDescription = null,
        modifier = Modifier.size(38.dp),
        tint = Color.Unspecified
    )
}

internal val controlBarNextIcon = @Composable {
    Icon(
        painter = painterResource(R.drawable.ic_player_next),
        contentDescription = null,
        modifier = Modifier.size(38.dp),
        tint = Color.Unspecified
    )
}
