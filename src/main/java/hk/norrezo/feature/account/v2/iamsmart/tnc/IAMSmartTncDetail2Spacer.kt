/*
 * Adds a fixed 40 dp vertical gap as a lazy-list item, callable only inside a LazyItemScope block.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.IAMSmartTncDetail2Spacer() {
    Spacer(modifier = Modifier.height(40.dp))
}
