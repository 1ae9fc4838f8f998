/*
 * Supplies small pieces of grid-cell content for the Top 50 list, plus a preview that renders
 * Top50Page from a hand-built state.
 */
package hk.norrezo.feature.voting.pages

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.voting.R
import hk.norrezo.feature.voting.Top50ListItemUiState
import hk.norrezo.feature.voting.Top50UiState
import hk.norrezo.feature.voting.components.NoResultScreen
import kotlin.collections.listOf

/**
 * Delegates entirely to Top50Header, so this cell adds nothing of its own.
 */
@Composable
internal fun LazyGridItemScope.renderHeaderItem() = Top50Header()

@Composable
internal fun LazyGridItemScope.renderTop50NoResultItem() = NoResultScreen(stringResource(R.string.voting_top50_no_result))

/**
 * A fixed 100.dp gap; the LazyGridItemScope receiver means it can only be called inside a lazy
 * grid item.
 */
@Composable
internal fun LazyGridItemScope.renderTop50SpacerItem() = Spacer(Modifier.height(100.dp))

@Composable
internal fun renderTop50Preview() {
    // Only track is set on each item, so every other field keeps its default.
    val uiState = Top50UiState(
        date = "24 FEB 2025",
        list = listOf(
            Top50ListItemUiState(track = "Item 1"),
            Top50ListItemUiState(track = "Item 2")
        )
    )
    Top50Page(uiState)
}
