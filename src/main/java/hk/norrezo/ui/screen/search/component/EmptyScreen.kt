package hk.norrezo.ui.screen.search.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvolin.moov.R

/**
 * What a local search shows when nothing in the collection or playlist matches the keyword.
 */
@Composable
fun EmptyScreen() {
    // The two strings fill NoResult's title and hint, in that order.
    NoResult(
        stringResource(R.string.search_no_result_1),
        stringResource(R.string.search_no_result_2),
    )
}
