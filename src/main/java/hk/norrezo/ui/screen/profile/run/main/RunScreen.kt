/*
 * Shows the run profile screen by branching on its UI state. Error and loading states get a simple
 * scaffold that offers only the back action. The success state builds a collapsing scaffold whose
 * title, headers and body all come from that state. The back, settings and item-click callbacks
 * are passed through unchanged.
 */
package hk.norrezo.ui.screen.profile.run.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.scaffold.CollapseScaffold
import hk.norrezo.core.ui.scaffold.LoadingScaffold
import hk.norrezo.core.ui.scaffold.TopBarScaffold
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.profileBody
import hk.norrezo.ui.screen.profile.run.RunUiState
import hk.norrezo.ui.screen.profile.run.component.LandscapeHeader
import hk.norrezo.ui.screen.profile.run.component.PortraitHeader

/**
 * onClick defaults to a no-op, so callers that ignore item clicks can still render the module
 * body.
 */
@Composable
internal fun RunScreen(
    uiState: RunUiState,
    onBack: () -> Unit,
    onSetting: () -> Unit,
    onClick: (Click) -> Unit = {},
) {
    // Error is matched by type so its errorUiState can be read, while Loading is compared as one
    // object.
    when (uiState) {
        is RunUiState.Error -> TopBarScaffold(onBack) { paddingValues ->
            Error(Modifier.fillMaxSize().padding(paddingValues), uiState.errorUiState)
        }
        RunUiState.Loading -> LoadingScaffold(onBack)
        is RunUiState.Success -> {
            // These values are read once in composable scope and then handed to every module's
            // profileBody call in the content lambda.
            val surface = MaterialTheme.colorScheme.surface
            val spanCount = spanCount(3)
            // The portrait header uses the background path and the landscape header uses the
            // thumbnail. A null moduleUiStates leaves the content empty, and each module is passed
            // along with its list index.
            CollapseScaffold(
                title = multiLanguageResource(uiState.title),
                navigationIcon = { ToolbarBackButton(onClick = onBack) },
                actions = {
                    TextButton(onClick = onSetting) {
                        Icon(Icons.Outlined.Settings, contentDescription = null)
                    }
                },
                portraitHeader = {
                    PortraitHeader(multiLanguageResource(uiState.title), uiState.backgroundUiState.path)
                },
                landscapeHeader = {
                    LandscapeHeader(multiLanguageResource(uiState.title), uiState.thumbnail)
                },
                content = {
                    uiState.moduleUiStates?.forEachIndexed { index, module ->
                        profileBody(index, module, surface, spanCount, onClick = onClick)
                    }
                },
            )
        }
    }
}
