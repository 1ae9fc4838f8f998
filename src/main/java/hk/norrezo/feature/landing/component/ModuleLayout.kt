/*
 * Lays out a full-width module as a colored box. The box's measured size is fed back into the
 * background slot. Over it, a top-padded column stacks the header slot, a 16dp gap and the content
 * slot. The size starts as Size.Unspecified and is known only after the first layout pass.
 */
package hk.norrezo.feature.landing.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import hk.norrezo.feature.landing.R

/**
 * The background slot must handle Size.Unspecified, which it receives before the first
 * measurement.
 */
@Composable
fun ModuleLayout(
    backgroundColor: Color = Color(0xFFC4C4C4),
    background: @Composable BoxScope.(size: Size) -> Unit,
    header: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Measured size of the whole module, handed to the background slot
    var size by remember { mutableStateOf(Size.Unspecified) }
    // Each size change writes state, which recomposes this function so background gets the new
    // value.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .onSizeChanged { size = it.toSize() },
        contentAlignment = Alignment.TopStart,
    ) {
        // Called before the column so it draws beneath it, since Box stacks children in call
        // order.
        background(size)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            header()
            // Besides the 8dp top padding, this is the only spacing the layout adds itself.
            Spacer(modifier = Modifier.height(16.dp))
            content()
        }
    }
}

@Preview
@Composable
fun ModuleLayoutPreview() {
    // The empty background ignores the size, so only the default grey shows.
    ModuleLayout(
        background = { },
        header = {
            Row {
                Text(text = "title")
                // The weighted spacer takes the spare row width, pushing the icon to the end.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(id = R.drawable.ic_next),
                    contentDescription = null
                )
            }
        },
        content = {
            Text(text = "Content")
        }
    )
}
