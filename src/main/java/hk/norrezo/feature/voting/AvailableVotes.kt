/*
 * Counts votes left, numberOfVotes minus list size: 5 and 2 give 3; non-positive numberOfVotes
 * gives 0.
 */
package hk.norrezo.feature.voting

fun List<String>.availableVotes(numberOfVotes: Int) = when {
    numberOfVotes <= 0 -> 0
    else -> numberOfVotes - size
}
