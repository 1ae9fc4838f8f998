/*
 * Stacks a caller-supplied background behind a column that holds the header and then the content,
 * all on a full-width box filled with one colour. The box wraps its height, and the background is
 * drawn first so the column paints over it.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

/**
 * Only the fill colour has a default; background, header and content must always be supplied.
 */
@Composable
fun ModuleLayout(
    color: Color = Color(0xFFC4C4C4),
    background: @Composable BoxScope.() -> Unit,
    header: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // TopStart puts background children without their own alignment at the top-left corner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color),
        contentAlignment = Alignment.TopStart,
    ) {
        // Background layer
        background()
        // Foreground content
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header is emitted before content, so it sits above it in the column.
            header()
            content()
        }
    }
}

@Preview
@Composable
fun ModuleLayoutPreview() {
    ModuleLayout(
        background = { },
        header = { },
        content = { },
    )
}
