/*
 * An IllegalStateException whose error message defaults to an empty string.
 */
package hk.norrezo.core.api.v2.voting.exception

data class RefreshVotesException(val error: String = "") : IllegalStateException(error)
