/*
 * Shows one message on an otherwise empty screen area, placed above the vertical middle.
 */
package hk.norrezo.ui.screen.collection.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmptyScreen(text: String) {
  // The 200 dp bottom padding shrinks the box, so its centre, and the text with it, sits 100 dp
  // above the middle of the available space.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(bottom = 200.dp),
    contentAlignment = Alignment.TopStart,
  ) {
    // Alignment.Center on the child overrides the box's TopStart for this text.
    Text(
      text = text,
      modifier = Modifier.align(Alignment.Center),
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
    )
  }
}
