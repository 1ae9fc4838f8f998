/*
 * A stateless two-button switch between a grid view and a list view, drawn as a rounded surface
 * holding two icon buttons. The caller owns the choice: it passes `checked` in and receives each
 * tap through `onChange`. `checked = true` highlights the list button and `false` highlights the
 * grid button. Each `ToggleIconButton` picks its colours from its own selection and the dark-theme
 * flag.
 */
package hk.norrezo.feature.voting.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalInDarkTheme
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.voting.R
import hk.norrezo.feature.voting.theme.selectedBackgroundColor

/**
 * The highlight moves only when the caller recomposes with the new `checked` value. Tapping the
 * button that is already selected still calls `onChange` with the same value.
 */
@Composable
fun GridViewToggle(checked: Boolean = true, onChange: (Boolean) -> Unit = {}) {
    Surface(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = selectedBackgroundColor())
            .padding(2.dp),
    ) {
        Row(
            modifier = Modifier
                .height(36.dp)
                .background(color = selectedBackgroundColor()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The grid button gets `!checked`, so exactly one of the two buttons is highlighted at
            // any time. A tap on it reports `false`.
            ToggleIconButton(
                icon = painterResource(R.drawable.ic_grid),
                checked = !checked,
                onClick = { onChange(false) }
            )
            Spacer(modifier = Modifier.width(2.dp))
            ToggleIconButton(
                icon = painterResource(R.drawable.ic_list),
                checked = checked,
                onClick = { onChange(true) }
            )
        }
    }
}


@Composable
fun ToggleIconButton(
    icon: Painter,
    checked: Boolean,
    darkTheme: Boolean = LocalInDarkTheme.current,
    onClick: () -> Unit,
) {
    // Selection decides the background before theme does. A checked button is primary in both
    // themes, and an unchecked one is the theme background in dark mode or white in light mode.
    val backgroundColor = when {
        checked -> MaterialTheme.colorScheme.primary
        darkTheme -> MaterialTheme.colorScheme.background
        else -> Color.White
    }
    // Theme decides the tint before selection does. In dark mode the tint is always white, while
    // in light mode it is white on primary when checked and primary on white otherwise.
    val iconColor = when {
        darkTheme -> Color.White
        checked -> Color.White
        else -> MaterialTheme.colorScheme.primary
    }

    IconButton(
        onClick = onClick,
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = backgroundColor)
            .padding(1.dp)
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = iconColor
        )
    }
}

/**
 * Uses the default `checked = true`, so both previews show the list button selected.
 */
@Composable
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() {
    MoovTheme {
        GridViewToggle()
    }
}
