/*
 * Holds fixed composable lambdas for the artist category screen: a preview built from sample data
 * and two grid section headers that show string resources.
 */
package hk.norrezo.ui.screen.search.global.artist.main

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ralvolin.moov.R

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItemUiState
import hk.norrezo.ui.screen.search.global.artist.main.component.Header

object ComposableSingletons {
    /**
     * The sample state has six artists, matching the six-item cap the view model applies, and ten
     * regions numbered 0 to 9 whose third field is empty.
     */
    internal val artistCategoryScreenPreviewLambda: @Composable () -> Unit = {
        ArtistCategoryScreen(
            ArtistCategoryUiState(
                (0..5).map {
                    ArtistGridItemUiState(
                        it.toString(),
                        null,
                        MultiLanguage("Artist #$it")
                    )
                },
                (0..9).map {
                    ArtistCategoryItemUiState(
                        it.toString(),
                        MultiLanguage("Catalog #$it"),
                        ""
                    )
                }
            )
        )
    }
    /**
     * Typed as LazyGridItemScope extensions so they can be passed directly as lazy grid item
     * content.
     */
    internal val browseByHeaderLambda: @Composable LazyGridItemScope.() -> Unit = {
        Header(stringResource(R.string.search_browse_by))
    }
    internal val popularArtistHeaderLambda: @Composable LazyGridItemScope.() -> Unit = {
        Header(stringResource(R.string.search_popular_artist))
    }
}
