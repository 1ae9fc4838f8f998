/*
 * Adds a fixed 30 dp vertical gap as a lazy-list item, 10 dp shorter than the 40 dp detail
 * spacers.
 */
package hk.norrezo.feature.account.v2.iamsmart.tnc

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.IAMSmartTncHeaderSpacer() {
    Spacer(modifier = Modifier.height(30.dp))
}
