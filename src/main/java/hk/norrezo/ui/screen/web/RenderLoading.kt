/*
 * Shows a centered, full-size loading indicator while the loading flag is true.
 */
package hk.norrezo.ui.screen.web

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun renderLoading(loading: Boolean) {
    // When loading is false, this composable emits nothing.
    if (loading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Loading()
        }
    }
}
