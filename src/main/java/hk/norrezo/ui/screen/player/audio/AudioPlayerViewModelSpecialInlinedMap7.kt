package hk.norrezo.ui.screen.player.audio

import hk.norrezo.feature.rating.RatingSheetState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps the user's rating to the rating sheet state. */
internal fun AudioPlayerViewModel.mapToRatingSheetState(rating: Flow<Float?>): Flow<RatingSheetState> =
    rating.map { value -> ratingSheetStateOf(value) }
