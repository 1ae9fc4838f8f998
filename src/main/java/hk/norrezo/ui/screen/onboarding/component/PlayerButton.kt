/*
 * Draws an elevated button that holds a play-or-pause icon followed by scrolling text, with its
 * container filled in the theme background colour. The caller owns the playing state. The button
 * only shows `playing` and passes each tap to `onClick`, so the icon changes only when the caller
 * updates `playing`.
 */
package hk.norrezo.ui.screen.onboarding.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.text.MarqueeText

@Composable
fun PlayerButton(
    modifier: Modifier,
    playing: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    ElevatedButton(
        modifier = modifier,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.background,
        ),
    ) {
        // The pause drawable is shown while `playing` is true and the play drawable otherwise, at
        // a fixed 30 by 30 dp with a fixed teal tint.
        Icon(
            painter = if (playing) painterResource(id = R.drawable.ic_player_pause) else painterResource(
                id = R.drawable.ic_player_play
            ),
            contentDescription = null,
            modifier = Modifier.size(width = 30.dp, height = 30.dp),
            tint = Color(0xFF60C7BA)
        )
        // The 8.dp start and end padding keeps the text clear of the icon and of the button's end
        // edge.
        MarqueeText(
            text = text,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            gradientEdgeColor = Color.Transparent,
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis
        )
    }
}
