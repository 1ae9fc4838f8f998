/*
 * Wraps Material 3's Scaffold with an untitled centered top bar whose back button calls onBack;
 * content gets the inner padding and must apply it to avoid drawing under the bar.
 */
package hk.norrezo.core.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hk.norrezo.core.ui.toolbar.ToolbarBackButton

@Composable
fun TopBarScaffold(
    onBack: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // System-bar padding comes first, so the whole screen, bar included, stays clear of the status
    // and navigation bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { },
                navigationIcon = { ToolbarBackButton(
                    color = MaterialTheme.colorScheme.onSurface,
                    onClick = onBack,
                ) }
            )
        },
        content = content
    )
}
