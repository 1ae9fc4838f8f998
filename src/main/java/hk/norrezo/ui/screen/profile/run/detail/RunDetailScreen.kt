/*
 * Renders a run profile from a RunUiState, choosing a scaffold per state: a loaded state goes to
 * Content, which builds a collapsing scaffold with a back button, a settings action,
 * orientation-specific headers and one body section per module. Back, setting and select callbacks
 * are passed straight through to the controls that fire them.
 */
package hk.norrezo.ui.screen.profile.run.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
 * Detail screen of a run profile, showing the error, loading or loaded state.
 */
@Composable
fun RunDetailScreen(
    uiState: RunUiState,
    onBack: () -> Unit,
    onSetting: () -> Unit,
    onSelect: (Click) -> Unit = {},
) {
    when (uiState) {
        is RunUiState.Success -> Content(uiState, onBack, onSetting, onSelect)
        // Loading is matched by equality rather than by type, while Success and Error are type
        // checks whose data is then read.
        RunUiState.Loading -> LoadingScaffold(onBack)
        is RunUiState.Error -> TopBarScaffold(onBack) { paddingValues ->
            Error(Modifier.fillMaxSize().padding(paddingValues), uiState.errorUiState)
        }
    }
}

@Composable
private fun Content(state: RunUiState.Success, onBack: () -> Unit, onSetting: () -> Unit, onSelect: (Click) -> Unit) {
    // Theme values are read once here, so every module body gets the same colour and span count.
    val surfaceColor = MaterialTheme.colorScheme.surface
    val spanCount = spanCount(3)
    CollapseScaffold(
        title = multiLanguageResource(state.title),
        navigationIcon = {
            ToolbarBackButton(onClick = onBack)
        },
        actions = {
            TextButton(onSetting) {
                // The label is a shared composable, called with TextButton's row scope as its
                // receiver.
                ComposableSingletonsRunDetailScreenKt.settingButtonLabel(this)
            }
        },
        portraitHeader = {
            PortraitHeader(multiLanguageResource(state.title), state.backgroundUiState.path)
        },
        landscapeHeader = {
            LandscapeHeader(multiLanguageResource(state.title), state.thumbnail)
        },
    ) {
        // When moduleUiStates is null, the body stays empty; each module gets its position index.
        state.moduleUiStates?.forEachIndexed { index, module ->
            profileBody(index, module, surfaceColor, spanCount, onClick = onSelect)
        }
    }
}
