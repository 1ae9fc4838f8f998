package hk.norrezo.core.ui.text.m3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A small explanatory note under a setting or section, inset 16dp like the rows above it and
 * faded to half the onSurface colour.
 */
@Composable
fun HintText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The padding is added after the caller's modifier, so the 16dp inset sits inside any size or
    // background set there.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 12.sp,
    )
}
