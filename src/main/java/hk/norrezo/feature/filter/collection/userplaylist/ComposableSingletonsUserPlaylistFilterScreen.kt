/*
 * Defines top-level composable lambdas for the user playlist filter screen: one preview render and
 * two lazy-list section headers with localized titles.
 */
package hk.norrezo.feature.filter.collection.userplaylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterSectionHeader

@Suppress("ktlint:standard:class-naming")
internal val previewScreen: @Composable () -> Unit = {
    UserPlaylistFilterScreen(true, 0)
}

/**
 * The LazyItemScope receiver lets these headers be passed directly as lazy list item content.
 */
internal val filterSectionHeader: @Composable LazyItemScope.() -> Unit = {
    FilterSectionHeader(stringResource(R.string.filter_filter_title))
}

internal val sortSectionHeader: @Composable LazyItemScope.() -> Unit = {
    FilterSectionHeader(stringResource(R.string.filter_sort_title))
}
