/*
 * Builds the rating sheet's success state from five flows, re-emitting whenever any of them
 * changes once all have emitted. Missing product, input or average data falls back to empty
 * strings or 0.0f, and the total rating is computed through the view model's totalRatingUseCase.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.core.api.v2.rating.model.RatingAverageResponse
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.feature.rating.RatingSheetState
import hk.norrezo.feature.rating.RatingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class AudioPlayerViewModelCombine2(
    private val flows: Array<out Flow<Any?>>,
    private val viewModel: AudioPlayerViewModel,
) : Flow<RatingUiState.Success> {
    override suspend fun collect(collector: FlowCollector<RatingUiState.Success>) {
        combineInternal(collector, flows, arrayFactory = { arrayOfNulls<Any?>(flows.size) }) {
            // Indexes follow the order of the flows array; indexes 1 to 3 may be null, while a
            // null at 0 or 4 makes the cast throw.
            val ratingSheetState = it[0] as RatingSheetState
            val ratingAverageResponse = it[1] as RatingAverageResponse?
            val ratingInput = it[2] as Float?
            val playingProduct = it[3] as ProductDetail?
            val lyricsVisible = it[4] as Boolean
            emit(
                RatingUiState.Success(
                    sheetState = ratingSheetState,
                    product = playingProduct?.title.orEmpty(),
                    productArtist = playingProduct?.artistName.orEmpty(),
                    thumbnail = playingProduct?.thumbnail.orEmpty(),
                    ratingInput = ratingInput ?: 0.0f,
                    averageRating = ratingAverageResponse?.averageRating ?: 0.0f,
                    totalRating = viewModel.totalRatingUseCase(
                        ratingAverageResponse?.totalRating,
                        true
                    ),
                    lyricsVisible = lyricsVisible
                )
            )
        }
    }
}
