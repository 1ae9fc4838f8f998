/*
 * Draws a tappable 60dp vote badge, after a 4dp leading spacer, for the Votable and NonVotable
 * states, each with its own drawable. Every other BadgeUiState emits nothing. Both states send
 * clicks through throttleClickable to the same onClick. There is no Row or Column here, so the
 * caller's container lays out the spacer and the icon.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.model.BadgeUiState

@Composable
internal fun BadgeButton(
    uiState: BadgeUiState,
    onClick: () -> Unit
) {
    // The else branch emits no spacer either, so hidden states take up no width at all.
    when (uiState) {
        BadgeUiState.Votable -> {
            Spacer(modifier = Modifier.width(4.dp))
            // Color.Unspecified draws the drawable's own colours instead of the content colour,
            // and a null contentDescription gives the badge no accessibility label.
            Icon(
                modifier = Modifier.size(60.dp).throttleClickable(onClick = onClick),
                painter = painterResource(id = R.drawable.ic_player_votable),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        BadgeUiState.NonVotable -> {
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                modifier = Modifier.size(60.dp).throttleClickable(onClick = onClick),
                painter = painterResource(id = R.drawable.ic_player_vote_suspended),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        else -> Unit
    }
}

/****************************************************************************************************
 * Preview
 ****************************************************************************************************/
@Preview
@Composable
private fun BadgeButtonPreview() {
    MoovTheme {
        Column {

        }
    }
}
