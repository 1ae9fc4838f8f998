/*
 * Holds the skip button's label as one shared composable.
 */
package hk.norrezo.feature.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/**
 * Its color is read from MaterialTheme at composition, so the label follows whichever colors the
 * surrounding theme supplies.
 */
object `ComposableSingletons$SelectArtistScreenKt` {
    // Label of the skip button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        androidx.compose.material.Text(
            text = androidx.compose.ui.res.stringResource(R.string.on_boarding_skip),
            color = androidx.compose.material.MaterialTheme.colors.onSurface,
            fontSize = 16.sp,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}
