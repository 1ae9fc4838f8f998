/*
 * Lists the four singleton states of the rating sheet; Success defaults to None.
 */
package hk.norrezo.feature.rating

sealed interface RatingSheetState {
    data object None : RatingSheetState
    data object Rating : RatingSheetState
    data object Rated : RatingSheetState
    data object Confirm : RatingSheetState
}
