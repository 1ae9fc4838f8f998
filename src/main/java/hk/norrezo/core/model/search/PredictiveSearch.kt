/*
 * Four name-only kinds in a closed set, so a when can be exhaustive; equal names of different
 * kinds stay unequal.
 */
package hk.norrezo.core.model.search

sealed interface PredictiveSearch {
    data class Album(val name: String) : PredictiveSearch
    data class Artist(val name: String) : PredictiveSearch
    data class Playlist(val name: String) : PredictiveSearch
    data class Audio(val name: String) : PredictiveSearch
}
