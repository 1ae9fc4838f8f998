/*
 * An IllegalStateException whose error message defaults to an empty string.
 */
package hk.norrezo.core.api.v2.voting.exception

data class PaidMemberException(val error: String = "") : IllegalStateException(error)
