/*
 * Adds fixed-height vertical gaps of 16, 24 or 500 dp between lazy-list rows. As LazyItemScope
 * extensions, they can only be called inside an item block.
 */
package hk.norrezo.ui.screen.player.audio.portrait

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.spacerItem16() {
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Unlike the other two, this leaves a tall blank stretch in the list.
 */
@Composable
fun LazyItemScope.spacerItem500() {
    Spacer(
        modifier = Modifier.height(500.dp)
    )
}

@Composable
fun LazyItemScope.spacerItem24() {
    Spacer(modifier = Modifier.height(24.dp))
}
