/*
 * Draws a pill-shaped outlined button used as a search tab, whose look depends on selected. A
 * selected tab has a primary container, white text and a transparent border. An unselected tab has
 * a surface container with half-transparent onSurface border and text. Clicks go straight to
 * onClick, and the tab keeps no selection state.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SearchTab(
    text: String? = "Tab",
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    val borderColor = if (selected) Color.Transparent else MaterialTheme.colorScheme.onSurface.copy(
        alpha = 0.5f
    )
    val containerColor =
        if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface
    val contentColor =
        if (selected) Color.White else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
    // The end padding lies outside the border, adding 10dp of space after each tab.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.padding(end = 10.dp),
        shape = CircleShape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor
        ),
        border = BorderStroke(width = 1.dp, color = borderColor)
    ) {
        // A null text shows as an empty label. The colour is set directly on Text, so it takes
        // precedence over the button's content colour.
        Text(text = text.orEmpty(), color = contentColor)
    }
}
