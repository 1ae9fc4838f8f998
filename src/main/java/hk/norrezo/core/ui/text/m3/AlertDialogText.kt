package hk.norrezo.core.ui.text.m3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/**
 * Body text of an alert dialog, in the theme's onSurface colour.
 */
@Composable
fun AlertDialogText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The colour is fixed to onSurface and the size matches TitleText's 16sp.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
    )
}
