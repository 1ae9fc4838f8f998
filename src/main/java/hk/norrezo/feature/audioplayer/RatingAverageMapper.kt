/*
 * Returns an average label and an integer rating as a Pair, unchanged.
 */
package hk.norrezo.feature.audioplayer

internal fun ratingAverageOf(ratingAverage: String, rating: Int): Pair<String, Int> {
    return ratingAverage to rating
}
