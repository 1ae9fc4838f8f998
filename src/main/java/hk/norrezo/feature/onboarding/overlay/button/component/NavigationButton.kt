/*
 * Renders a navigation action as an elevated button filled with the theme's primary color, with a
 * white 16sp label. The caller supplies the label and the click handler, and the button keeps no
 * state of its own.
 */
package hk.norrezo.feature.onboarding.overlay.button.component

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
    // widthIn(140.dp) sets only a minimum width, so a short label still gives a 140dp-wide button
    // while a longer one lets it grow.
    ElevatedButton(
        modifier = Modifier.widthIn(140.dp),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
        ),
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            color = Color.White,
            fontSize = 16.sp,
        )
    }
}
