/*
 * Holds one composable lambda that draws a full-width, 200dp-tall box in the theme's surface
 * colour, stored as a value so callers can pass the same instance wherever a lazy-list item is
 * needed.
 */
package hk.norrezo.feature.profile.library.run.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As an object property, the lambda is created once and shared by every caller.
 */
internal object ComposableSingletonsBodyKt {
    // Full-width surface-coloured block used as a list item in the body
    val surfaceBlock: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 200.dp)
                .background(color = MaterialTheme.colorScheme.surface)
        )
    }
}
