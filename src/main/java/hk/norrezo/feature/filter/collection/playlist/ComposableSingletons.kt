/*
 * Holds fixed composable lambdas: a PlaylistFilterScreen call with ascending sort, any stars and
 * rating 0, and two section headers showing the filter and sort titles.
 */
package hk.norrezo.feature.filter.collection.playlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import hk.norrezo.feature.filter.R
import hk.norrezo.feature.filter.ui.FilterSectionHeader

@Suppress("ktlint:standard:function-naming")
object ComposableSingletons {
    val `lambda-1`: @Composable () -> Unit = @Composable {
        PlaylistFilterScreen(
            isAscending = true,
            anyStars = true,
            selectedRating = 0,
        )
    }
    /**
     * Both headers take LazyItemScope as receiver, so they are meant as item content inside a lazy
     * list.
     */
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = @Composable {
        FilterSectionHeader(stringResource(R.string.filter_filter_title))
    }
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = @Composable {
        FilterSectionHeader(stringResource(R.string.filter_sort_title))
    }
}
