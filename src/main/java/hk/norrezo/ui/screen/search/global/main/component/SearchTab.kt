/*
 * Draws a pill-shaped outlined button used as a tab, whose border, fill and label colours switch
 * on selected; clicks go straight to onClick.
 */
package hk.norrezo.ui.screen.search.global.main.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun SearchTab(
  text: String = "Tab",
  selected: Boolean = false,
  onClick: () -> Unit,
) {
  // textColor only colours the border: a selected tab has a transparent outline, an unselected one
  // a half-alpha onSurface edge.
  val textColor = if (selected) Color.Transparent else MaterialTheme.colorScheme.onSurface.copy(0.5f)
  val containerColor = if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.surface
  // The label is white on the secondary fill when selected, otherwise the same half-alpha
  // onSurface as the border.
  val contentColor = if (selected) Color.White else MaterialTheme.colorScheme.onSurface.copy(0.5f)
  OutlinedButton(
    modifier = Modifier,
    onClick = onClick,
    shape = CircleShape,
    colors = ButtonDefaults.outlinedButtonColors(
      containerColor = containerColor,
    ),
    border = BorderStroke(1.dp, textColor),
  ) {
    // Font padding is turned off so the 12 sp label sits tighter in the button.
    Text(
      text = text,
      style = LocalTextStyle.current.copy(
        fontSize = 12.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
      ),
      color = contentColor,
    )
  }
}
