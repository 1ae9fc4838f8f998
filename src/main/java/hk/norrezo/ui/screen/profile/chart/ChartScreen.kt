/*
 * Builds a chart screen as a Compose Scaffold with a top bar over a list Body. ChartScreen creates
 * one LazyListState and passes it to both the app bar and the Body. The app bar uses that state,
 * through rememberTitleVisibility, to decide when the title shows. A showMore flag is shared the
 * same way. The top bar's more button sets it to true, the body shows the More content while it is
 * true, and dismissing More sets it back to false. The click and auto-download callbacks default
 * to no-ops.
 */
package hk.norrezo.ui.screen.profile.chart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.animation.rememberTitleVisibility
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.ui.screen.profile.chart.component.Body
import hk.norrezo.ui.screen.profile.chart.component.More

@Composable
fun ChartScreen(
    uiState: ChartUiState,
    onBack: () -> Unit,
    onAutoDownloadToggled: (Boolean) -> Unit = ignoreBooleanChange,
    onClick: (Click) -> Unit = ignoreClick,
) {
    // Created once here so the title visibility and the Body read the same scroll state; separate
    // states would make the title ignore the list.
    val listState = rememberLazyListState()
    // remember keeps the flag across recompositions; without it each recomposition would reset it
    // to false and close the More content.
    val showMore = remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = { chartAppBar(listState, uiState, onBack, showMore) },
    ) { paddingValues ->
        chartBodyContent(listState, uiState, onAutoDownloadToggled, onClick, showMore, paddingValues)
    }
}

/**
 * Default used when a caller omits onAutoDownloadToggled, so toggles are dropped without effect.
 */
private val ignoreBooleanChange: (Boolean) -> Unit = {}

/**
 * Default used when a caller omits onClick, so item and More clicks are dropped.
 */
private val ignoreClick: (Click) -> Unit = {}

@Composable
private fun chartAppBar(
    listState: LazyListState,
    uiState: ChartUiState,
    onBack: () -> Unit,
    showMore: MutableState<Boolean>,
) {
    // Read below as a State, so the title follows changes without ChartScreen passing a new value.
    val titleVisible = rememberTitleVisibility(listState)
    CenterAlignedTopAppBar(
        title = { chartAnimatedTitle(titleVisible, uiState) },
        navigationIcon = { chartBackButton(onBack) },
        actions = { chartTopBarActions(uiState, showMore) },
    )
}

@Composable
private fun chartAnimatedTitle(titleVisible: State<Boolean>, uiState: ChartUiState) {
    // Fades the title in when titleVisible turns true and fades it out when it turns false.
    AnimatedVisibility(titleVisible.value, enter = fadeIn(), exit = fadeOut()) {
        chartTitleText(uiState, this)
    }
}

@Composable
private fun chartTitleText(uiState: ChartUiState, scope: AnimatedVisibilityScope) {
    // Long titles wrap to at most two lines and then end in an ellipsis.
    Text(
        multiLanguageResource(uiState.title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun chartBackButton(onBack: () -> Unit) {
    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface, onClick = onBack)
}

@Composable
private fun RowScope.chartTopBarActions(uiState: ChartUiState, showMore: MutableState<Boolean>) {
    // uiState.showMore only decides whether the button exists. Pressing it sets the separate local
    // flag that opens More.
    if (uiState.showMore) {
        ToolbarMoreButton(onClick = { showMore.value = true })
    }
}

@Composable
private fun chartBodyContent(
    listState: LazyListState,
    uiState: ChartUiState,
    onAutoDownloadToggled: (Boolean) -> Unit,
    onClick: (Click) -> Unit,
    showMore: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    Body(
        modifier = Modifier.padding(paddingValues),
        listState = listState,
        uiState = uiState,
        onItemClick = onClick,
    )
    // The top-bar button sets this flag. onDismiss clears it, so More leaves the composition on
    // the next recomposition.
    if (showMore.value) {
        More(
            uiState = uiState.moreUiState,
            onAutoDownloadToggle = onAutoDownloadToggled,
            onClick = onClick,
            onDismiss = { showMore.value = false },
        )
    }
}
