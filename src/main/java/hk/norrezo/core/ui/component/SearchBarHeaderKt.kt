/*
 * Supplies the cancel button text for a search bar: a localized string, centered, in a fixed
 * color.
 */
package hk.norrezo.core.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import hk.norrezo.core.ui.R

/**
 * The RowScope receiver limits calls to Row content such as a button slot; the body never uses it.
 */
@Composable
fun RowScope.cancelButtonContent() {
    Text(
        text = stringResource(R.string.search_bar_cancel),
        textAlign = TextAlign.Center,
        color = Color(0xFF60C7BA),
    )
}
