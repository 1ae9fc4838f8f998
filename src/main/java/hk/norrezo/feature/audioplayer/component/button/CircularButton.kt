/*
 * Wraps an OutlinedButton in a circle with no border, no content padding and a translucent white
 * fill, and passes the caller's modifier, content and click handler straight through.
 */
package hk.norrezo.feature.audioplayer.component.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Only the container color is overridden, so content and disabled colors keep the
 * outlinedButtonColors defaults.
 */
@Composable
fun CircularButton(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit
) = OutlinedButton(
    onClick = onClick,
    modifier = modifier,
    shape = CircleShape,
    colors = ButtonDefaults.outlinedButtonColors(
        containerColor = Color(0x4dffffff),
    ),
    border = null,
    contentPadding = PaddingValues(0.dp),
    content = content
)
