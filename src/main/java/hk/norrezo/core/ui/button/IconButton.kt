package hk.norrezo.core.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The same button as CustomIconButton, under the name the toolbars and control bars use.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // enabled and interactionSource stay at CustomIconButton's defaults: the button is always
    // enabled.
    CustomIconButton(onClick = onClick, modifier = modifier, content = content)
}
