/*
 * Gives voting screens four text styles. Each wraps a Material 3 Text in the theme's onSurface
 * color with a fixed size and weight.
 */
package hk.norrezo.feature.voting.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Uses weight 400 at 16 sp. The caller's modifier is passed through unchanged, so layout and
 * spacing come from the call site.
 */
@Composable
fun VoteLargeText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
    )
}

@Composable
fun VoteText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
    )
}

/**
 * Bold 700 at 20 sp, between the body styles and the title.
 */
@Composable
fun VoteSubTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 20.sp,
        fontWeight = FontWeight(700),
    )
}

/**
 * Takes no modifier, so its 16 dp top padding cannot be changed by callers. Wrapped lines of the
 * 32 sp text sit 36 sp apart.
 */
@Composable
fun VoteTitle(text: String) {
    Text(
        modifier = Modifier.padding(top = 16.dp),
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 32.sp,
        fontWeight = FontWeight(700),
        lineHeight = 36.sp,
    )
}
