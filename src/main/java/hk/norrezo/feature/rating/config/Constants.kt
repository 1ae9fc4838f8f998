/*
 * Holds the lowest and highest rating values, 0 and 5, as floats.
 */
package hk.norrezo.feature.rating.config

object Constants {
    const val MIN_RATING = 0f
    const val MAX_RATING = 5f
}
