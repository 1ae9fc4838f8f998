/*
 * Keeps the confirm button's label as a single shared composable: bold, white, 16sp centered text
 * on one line, widened by 55dp of padding on each side.
 */
package hk.norrezo.feature.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * As an object, its lambda is created once and reused by every composition, and the RowScope
 * receiver lets it fill a Row-based content slot.
 */
object `ComposableSingletons$OverlayTutorialScreenKt` {
    // Label of the confirm button on the tutorial overlay
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        androidx.compose.material.Text(
            text = androidx.compose.ui.res.stringResource(R.string.on_boarding_dialog_confirm),
            modifier = androidx.compose.ui.Modifier.wrapContentWidth()
                .padding(55.dp, 0.dp, 55.dp, 0.dp),
            color = androidx.compose.ui.graphics.Color.White,
            fontSize = 16.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            maxLines = 1,
        )
    }
}
