/*
 * Renders the run profile screen's body by choosing a layout from RunUiState. Error and loading
 * states show their own composables. Success stacks a background, a top gradient on compact-width
 * windows and a lazy list. addBodyItems fills that list with a header, one profileBody section per
 * module and a footer, using the list state, color and click handler the caller passes in.
 */
package hk.norrezo.ui.screen.profile.run.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.component.GradientSurface
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.components.Background
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.LoadingScreen
import hk.norrezo.ui.screen.profile.components.profileBody
import hk.norrezo.ui.screen.profile.run.RunUiState

@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: RunUiState,
    lazyListState: LazyListState,
    color: Color = MaterialTheme.colorScheme.surface,
    onClick: (Click) -> Unit,
) {
    // Only the Error and LazyColumn branches receive the caller's modifier; LoadingScreen is
    // called without it.
    when (uiState) {
        is RunUiState.Error -> {
            Error(modifier, uiState.errorUiState)
        }

        is RunUiState.Loading -> {
            LoadingScreen()
        }

        is RunUiState.Success -> {
            // Box draws its children in order, so Background sits beneath the gradient and the
            // list.
            Box(contentAlignment = Alignment.TopStart) {
                Background(uiState.backgroundUiState)
                // The 95dp gradient strip across the top is added only when the window width class
                // is Compact.
                if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                    GradientSurface(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(95.dp)
                    )
                }
                // The value from spanCount(3) is computed once here and handed to every module
                // section.
                val spanCount = spanCount(3)
                LazyColumn(
                    modifier = modifier,
                    state = lazyListState,
                ) {
                    addBodyItems(uiState, color, spanCount, onClick)
                }
            }
        }
    }
}

/**
 * Requires a Success state, because both casts would throw otherwise. When moduleUiStates is null,
 * the list holds only the header and the footer.
 */
private fun LazyListScope.addBodyItems(
    state: RunUiState,
    color: Color,
    spanCount: Int,
    onClick: (Click) -> Unit,
) {
    // Fixed keys keep the header and footer items stable across recompositions.
    item(key = "header", contentType = "header") {
        Header(title = multiLanguageResource((state as RunUiState.Success).title))
    }
    (state as RunUiState.Success).moduleUiStates?.forEachIndexed { index, module ->
        profileBody(
            index = index,
            uiState = module,
            backgroundColor = color,
            spanCount = spanCount,
            onClick = onClick
        )
    }
    // The footer is added after all module sections, so it is always the last item.
    item(key = "footer", contentType = "footer") {
        Footer()
    }
}
