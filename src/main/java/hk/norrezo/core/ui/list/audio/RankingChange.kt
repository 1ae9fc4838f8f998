/*
 * Renders a small ranking-movement indicator from a RankingChangeUiState. The composable branches
 * on the sealed state. Up and Down draw an arrow icon, a 4 dp gap and the amount, in teal or red.
 * Keep draws a teal dash, optionally preceded by the up arrow. New draws bold orange "NEW" text,
 * and None emits nothing. The previews call it with each state except None, in light and dark
 * modes, inside MoovTheme.
 */
package hk.norrezo.core.ui.list.audio

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R

/**
 * showUp is read only in the Keep branch and defaults to false, so every other state renders the
 * same whatever the caller passes.
 */
@Composable
internal fun RankingChange(uiState: RankingChangeUiState, showUp: Boolean = false) {
    // Each subclass has its own branch, and None emits no composable at all, so that state adds
    // nothing to the layout.
    when (uiState) {
        is RankingChangeUiState.None -> {}
        is RankingChangeUiState.Down -> {
            // The icon and number are centred vertically, and the number is printed as stored, so
            // Down(2) shows the down arrow followed by "2", not "-2".
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(R.drawable.ic_ranking_down),
                    contentDescription = "ranking down",
                    contentScale = ContentScale.None
                )
                // A fixed 4 dp gap separates icon and text, and the Up and Keep branches use the
                // same gap.
                Spacer(Modifier.width(4.dp))
                Text(
                    uiState.i.toString(),
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight(400),
                        color = Color(0xFFC76060),
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }

        is RankingChangeUiState.Keep -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With showUp false the Keep state shows only the dash, with no icon or spacer.
                if (showUp) {
                    Image(
                        painterResource(R.drawable.ic_ranking_up),
                        contentDescription = "ranking up",
                        contentScale = ContentScale.None
                    )
                    Spacer(Modifier.width(4.dp))
                }
                Text(
                    "-",
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 16.62.sp,
                        fontWeight = FontWeight(400),
                        color = Color(0xFF60C7BA),
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }

        is RankingChangeUiState.New -> {
            // New is a bare Text with no Row or icon, set apart by weight 700 and right alignment
            // instead of centring.
            Text(
                "NEW",
                style = TextStyle(
                    fontSize = 12.sp,
                    lineHeight = 16.62.sp,
                    fontWeight = FontWeight(700),
                    color = Color(0xFFFF9F0F),
                    textAlign = TextAlign.Right,
                )
            )
        }

        is RankingChangeUiState.Up -> {
            // This mirrors the Down branch with the up icon and teal colour, so Up(1) shows the up
            // arrow followed by "1".
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(R.drawable.ic_ranking_up),
                    contentDescription = "ranking up",
                    contentScale = ContentScale.None
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    uiState.i.toString(),
                    style = TextStyle(
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight(400),
                        color = Color(0xFF60C7BA),
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
    }
}

/**
 * The two annotations produce a light and a dark preview, each 100 dp wide.
 */
@Preview(name = "Light", widthDp = 100)
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES, widthDp = 100)
@Composable
private fun RankingChangePreview() {
    MoovTheme {
        // Every call leaves showUp at its default, so the Keep preview shows only the dash.
        RankingChange(RankingChangeUiState.Up(1))
        RankingChange(RankingChangeUiState.Down(2))
        RankingChange(RankingChangeUiState.Keep)
        RankingChange(RankingChangeUiState.New)
    }
}
