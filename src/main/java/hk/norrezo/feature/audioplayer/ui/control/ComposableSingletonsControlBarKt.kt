/*
 * Holds reusable composable lambdas for the control bar. One stacks two ControlBar calls with
 * opposite boolean arguments and different lyrics button states in a Column, so both settings show
 * side by side. The other two draw the previous and next drawables as 38dp icons.
 */
package hk.norrezo.feature.audioplayer.ui.control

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

internal object `ComposableSingletons$ControlBarKt` {
    internal val controlBarFlagsOnAndOff: @Composable () -> Unit = {
        Column {
            ControlBar(
                true,
                LyricsButtonUiState.TraditionalChinese(true),
                true
            )
            // The 8dp spacer keeps the two bars visually apart within the Column.
            Spacer(modifier = Modifier.size(8.dp))
            ControlBar(
                false,
                LyricsButtonUiState.English(false),
                false
            )
        }
    }

    /**
     * Passing Color.Unspecified as the tint makes Icon draw the drawable's own colours unchanged,
     * and the null content description leaves the icon unannounced by accessibility services.
     */
    internal val previousIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_player_previous),
            null,
            Modifier.size(38.dp),
            Color.Unspecified
        )
    }

    internal val nextIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_player_next),
            null,
            Modifier.size(38.dp),
            Color.Unspecified
        )
    }
}
