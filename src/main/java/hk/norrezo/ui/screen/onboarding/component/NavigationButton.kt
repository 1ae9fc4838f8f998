/*
 * Renders an elevated onboarding navigation button with white label text on the theme's primary
 * colour, and calls onClick when pressed.
 */
package hk.norrezo.ui.screen.onboarding.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun NavigationButton(
    text: String,
    onClick: () -> Unit,
) {
    // widthIn with only a minimum lets the button grow for long labels, while short labels still
    // get a 140dp floor.
    ElevatedButton(
        onClick = onClick,
        modifier = Modifier.widthIn(min = 140.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary
        )
    ) {
        // The 8dp start and end padding adds to the button's own content padding, widening the
        // label area.
        Text(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            text = text,
            color = Color.White,
            fontSize = 16.sp
        )
    }
}
