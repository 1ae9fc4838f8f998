/*
 * Draws the special profile screen from a SpecialUiState: a loading screen, an error view, or, on
 * success, a background under a scrolling list. The list has a keyed header with the localized
 * title, one profileBody section per module state, and an empty keyed footer. The caller owns the
 * LazyListState and receives module clicks through onClick. A separate LazyListScope extension
 * with the same name adds a fixed 200 dp surface-colored block as a list item.
 */
package hk.norrezo.ui.screen.profile.special.component

import androidx.compose.foundation.background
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
import hk.norrezo.ui.screen.profile.special.SpecialUiState

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: SpecialUiState,
    onClick: (Click) -> Unit = {},
    surfaceColor: Color = MaterialTheme.colorScheme.surface,
) {
    when (uiState) {
        is SpecialUiState.Loading -> {
            LoadingScreen()
        }

        is SpecialUiState.Success -> {
            // Children stack in call order, so the background is drawn first, the gradient over
            // it, and the list on top.
            Box(contentAlignment = Alignment.TopStart) {
                Background(uiState.backgroundUiState)
                // Only compact-width windows get the 95 dp gradient strip along the top edge.
                if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                    GradientSurface(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(95.dp)
                    )
                }
                // Computed once and handed to every module section, so all sections share the same
                // span count.
                val cellCount = spanCount(3)
                // If moduleUiStates is null, the list holds only the header and the empty footer.
                // The modifier applies to the list, not to the surrounding Box.
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                    content = {
                        item(
                            key = "header",
                            contentType = "header",
                        ) {
                            Header(
                                title = multiLanguageResource(uiState.title)
                            )
                        }
                        uiState.moduleUiStates?.forEachIndexed { index, moduleUiState ->
                            profileBody(
                                index = index,
                                uiState = moduleUiState,
                                backgroundColor = surfaceColor,
                                spanCount = cellCount,
                                onClick = onClick
                            )
                        }
                        item(
                            key = "footer",
                            contentType = "footer",
                        ) {
                        }
                    }
                )
            }
        }

        is SpecialUiState.Error -> {
            // Uses the caller's modifier, as the success list does.
            Error(
                modifier = modifier,
                uiState = uiState.errorUiState
            )
        }
    }
}

/**
 * Not composable itself; the item lambda is, which is why MaterialTheme can be read inside it. The
 * item has no key or content type.
 */
fun LazyListScope.Body(): Unit =
    item {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .background(MaterialTheme.colorScheme.surface),
        )
    }
