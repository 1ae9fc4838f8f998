/*
 * Builds the rating sheet's success state from five flows combined by position. Missing product or
 * rating data becomes empty strings and zero ratings, and the average label uses the view model's
 * current language.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.core.api.v2.rating.model.RatingAverageResponse
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.feature.rating.RatingSheetState
import hk.norrezo.feature.rating.RatingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines the rating sheet state, the average rating, the user's rating, the product detail
 * and the rated flag into a [RatingUiState.Success].
 */
internal class RatingSuccessFlow(
    private val flows: Array<Flow<*>>,
    private val model: AudioPlayerViewModel,
) : Flow<RatingUiState.Success> {
    override suspend fun collect(collector: FlowCollector<RatingUiState.Success>) {
        combine(*flows) {
            // Slot order in flows is fixed: sheet state, average response, user rating, product
            // detail, rated flag. Only slots 1 to 3 may hold null.
            val ratingSheetState = it[0] as RatingSheetState
            val currentRatingAverageResponse = it[1] as RatingAverageResponse?
            val currentRatingState = it[2] as Float?
            val productDetail = it[3] as ProductDetail?
            val hasRated = it[4] as Boolean

            // The language is read only when a combined value is built, so a language change
            // appears after an input flow emits again.
            RatingUiState.Success(
                ratingSheetState = ratingSheetState,
                title = productDetail?.title ?: "",
                subtitle = productDetail?.artistName ?: "",
                thumbnail = productDetail?.thumbnail ?: "",
                ratingAverage = currentRatingAverageResponse?.averageRating ?: 0F,
                rating = currentRatingState ?: 0F,
                ratingAverageLabel = currentRatingAverageResponse?.label(model.languageManager.language()) ?: "",
                hasRated = hasRated,
            )
        }.collect(collector)
    }
}
