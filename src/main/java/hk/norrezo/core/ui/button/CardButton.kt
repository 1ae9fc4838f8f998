/*
 * Wraps a Material3 Card in fixed styling: background container color, onSurface content color,
 * 8dp rounded corners and an adjustable elevation that defaults to 2dp. Callers lay out the
 * content in a column scope.
 */
package hk.norrezo.core.ui.button

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Moov style card button
 */
@Composable
fun CardButton(
    modifier: Modifier = Modifier,
    elevation: Dp = 2.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // This Card overload takes no onClick, so any clicking must come through the modifier, for
    // example Modifier.clickable.
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(
            defaultElevation = elevation,
        ),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
        shape = RoundedCornerShape(8.dp),
        content = content
    )
}
