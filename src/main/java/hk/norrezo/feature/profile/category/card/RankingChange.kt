/*
 * Renders a ranking movement indicator from a RankingChangeUiState, choosing among four visual
 * forms by subtype. Down and Up show an arrow drawable beside the number in i, Keep shows a dash
 * and New shows a bold label, and all of them sit right-aligned in a fixed 50dp box. A private
 * preview renders the Up case in light and dark modes.
 */
package hk.norrezo.feature.profile.category.card

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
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
import hk.norrezo.feature.profile.R

@Composable
fun RankingChange(uiState: RankingChangeUiState) {
  // The fixed 50dp box with CenterEnd alignment pins every variant to the right edge, so
  // indicators of different widths line up in a column.
  Box(Modifier.size(50.dp), contentAlignment = Alignment.CenterEnd) {
    when (uiState) {
      is RankingChangeUiState.Down -> {
        Row(verticalAlignment = Alignment.CenterVertically) {
          // ContentScale.None draws the drawable at its intrinsic size instead of scaling it to
          // fill.
          Image(
            painter = painterResource(id = R.drawable.ic_ranking_down),
            contentDescription = "ranking down",
            contentScale = ContentScale.None,
          )
          Spacer(Modifier.width(4.dp))
          // Only the value of i is shown, with no sign; the direction comes from the arrow
          // drawable and the red color.
          Text(
            text = uiState.i.toString(),
            style = TextStyle(
              color = Color(0xFFC76060),
              fontSize = 12.sp,
              fontWeight = FontWeight(400),
              textAlign = TextAlign.Center,
              lineHeight = 16.sp,
            ),
          )
        }
      }

      is RankingChangeUiState.Keep -> {
        // Keep reuses the teal color of Up, so only the dash tells no change apart from a rise.
        Text(
          "-",
          style = TextStyle(
            color = Color(0xFF60C7BA),
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
            lineHeight = 16.62.sp,
          ),
        )
      }

      is RankingChangeUiState.New -> {
        // Unlike the other labels, this one is bold (weight 700) and right-aligned.
        Text(
          "NEW",
          style = TextStyle(
            color = Color(0xFFFF9F0F),
            fontSize = 12.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.Right,
            lineHeight = 16.62.sp,
          ),
        )
      }

      is RankingChangeUiState.Up -> {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Image(
            painter = painterResource(id = R.drawable.ic_ranking_up),
            contentDescription = "ranking up",
            contentScale = ContentScale.None,
          )
          Spacer(Modifier.width(4.dp))
          Text(
            text = uiState.i.toString(),
            style = TextStyle(
              color = Color(0xFF60C7BA),
              fontSize = 12.sp,
              fontWeight = FontWeight(400),
              textAlign = TextAlign.Center,
              lineHeight = 16.sp,
            ),
          )
        }
      }
    }
  }
}

@Preview(name = "Light", widthDp = 100)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, widthDp = 100)
@Composable
private fun RankingChangePreview() {
  MoovTheme {
    // Up(1) renders the up arrow followed by the text 1, at 100dp width in both preview modes.
    RankingChange(uiState = RankingChangeUiState.Up(1))
  }
}
