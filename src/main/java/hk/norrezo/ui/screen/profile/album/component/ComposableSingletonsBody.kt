/*
 * Holds one composable lambda, stored in an object so a single instance is reused, that renders a
 * placeholder for a lazy list item.
 */
package hk.norrezo.ui.screen.profile.album.component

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
 * Height stays 200 dp; colour is read from the theme on each composition.
 */
internal object ComposableSingletonsBody {
    // Full-width block of surface colour shown as a list item
    val placeholderItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier.fillMaxWidth()
                .height(200.dp)
                .background(MaterialTheme.colorScheme.surface)
        )
    }
}
