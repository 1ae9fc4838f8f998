/*
 * Keeps composable lambdas in one object, so each lambda is created once and shared wherever it is
 * used.
 */
package hk.norrezo.feature.filter.collection.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterSectionHeader

// Preview content and the sort section header of the video filter screen.
internal object ComposableSingletons {
    /**
     * The preview uses sort order 0 and leaves every other parameter at its default.
     */
    val previewScreen: @Composable (() -> Unit) = @Composable {
        VideoFilterScreen(sortBy = 0)
    }
    /**
     * This is a LazyItemScope extension, so it can only run inside a lazy list item.
     */
    val sortSectionHeader: @Composable (LazyItemScope.() -> Unit) = {
        FilterSectionHeader(title = stringResource(R.string.filter_sort_title))
    }
}
