/*
 * Holds fixed composable lambdas for the audio filter screen: a preview with download-only on and
 * sort 0, plus the filter and sort section headers.
 */
package hk.norrezo.feature.filter.collection.audio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterSectionHeader

internal object ComposableSingletonsAudioFilterScreenKt {
    @JvmField
    val previewScreen: @Composable () -> Unit = {
        AudioFilterScreen(
            downloadOnly = true,
            sort = 0
        )
    }

    /**
     * The headers take the LazyItemScope receiver, so they can be passed as lazy list items.
     */
    @JvmField
    val filterSectionHeader: @Composable LazyItemScope.() -> Unit = {
        FilterSectionHeader(stringResource(R.string.filter_filter_title))
    }

    @JvmField
    val sortSectionHeader: @Composable LazyItemScope.() -> Unit = {
        FilterSectionHeader(stringResource(R.string.filter_sort_title))
    }
}
