/*
 * Pairs a current and a previous ranking value in an immutable data class.
 */
package hk.norrezo.core.model

data class Ranking(
    val current: Int,
    val previous: Int,
)
