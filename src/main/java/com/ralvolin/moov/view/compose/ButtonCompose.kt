/*
 * Renders a pill-shaped button with a white label on the theme's error color, plus a preview
 * wrapped in MoovTheme.
 */
package com.ralvolin.moov.view.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hk.norrezo.core.ui.MoovTheme

@Preview
@Composable
fun PreviewButton() {
    MoovTheme {
        RedButton(onClick = { }, text = ": hi")
    }
}

@Composable
fun RedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
) {
    // RoundedCornerShape limits the 100.dp radius to half the shorter side, so any button under
    // 200.dp tall gets fully round ends.
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.error,
        ),
    ) {
        // The label color is fixed white rather than taken from the theme.
        Text(text = text, color = Color.White)
    }
}
