/*
 * Supplies two parameterless composables for the debug log screen, a title text and a delete icon,
 * which read nothing but the current theme.
 */
package hk.norrezo.ui.screen.setting.debug

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.icon.DeleteIcon

@Composable
internal fun titleContent() {
    // Long titles wrap to two lines at most, then end in an ellipsis.
    Text(
        text = "Debug Log",
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
internal fun deleteIconContent() {
    DeleteIcon()
}
