/*
 * Voting-side exception holding an error text, which also becomes its IllegalStateException
 * message.
 */
package hk.norrezo.core.api.v2.voting.exception

data class IamSmartException(
    val error: String = ""
) : IllegalStateException(error)
