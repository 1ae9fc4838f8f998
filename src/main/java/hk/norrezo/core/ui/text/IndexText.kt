package hk.norrezo.core.ui.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A rank badge: the index centred on the primary colour. The caller's modifier gives its size
 * and shape (the covers clip its corners).
 */
@Composable
fun IndexText(
    modifier: Modifier = Modifier,
    index: String,
) {
    // The background comes after the caller's modifier, so a size or clip set there also applies
    // to it. maxLines 1 keeps a long index on one line.
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.primary),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = index,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}
