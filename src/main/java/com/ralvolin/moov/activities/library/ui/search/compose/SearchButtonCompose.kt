/*
 * Draws a pill-shaped outlined button whose border, fill and label colours depend on a selected
 * flag, plus a preview that stacks one selected and one unselected tab in a column. SearchTab
 * reads MaterialTheme colours, so it must be called inside a theme such as MoovTheme for its
 * colours to match the app.
 */
package com.ralvolin.moov.activities.library.ui.search.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme

@Preview
@Composable
fun SearchButtonPreview() {
    MoovTheme {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            SearchTab(selected = true, onClick = {})
            SearchTab(selected = false, onClick = {})
        }
    }
}

@Composable
fun SearchTab(text: String = "Tab", selected: Boolean = false, onClick: () -> Unit) {
    // A selected tab gets a transparent border so only the primary fill shows, while an unselected
    // tab gets a half-alpha onSurface outline.
    val gray = if (selected) {
        Color.Transparent
    } else {
        MaterialTheme.colors.onSurface.copy(alpha = 0.5f)
    }
    val background = if (selected) {
        MaterialTheme.colors.primary
    } else {
        MaterialTheme.colors.surface
    }
    // The unselected label uses the same muted colour as its border, so an unselected tab reads as
    // one dimmed outline with text.
    val color = if (selected) {
        Color.White
    } else {
        MaterialTheme.colors.onSurface.copy(alpha = 0.5f)
    }
    val border = BorderStroke(1.dp, gray)

    OutlinedButton(
        modifier = Modifier.padding(end = 10.dp),
        shape = CircleShape,
        border = border,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = background
        ),
        onClick = onClick,
    ) {
        Text(text = text, color = color)
    }
}
