/*
 * Exception carrying an error text, which also serves as its IllegalStateException message.
 */
package hk.norrezo.core.api.v2.oauth.exception

data class IamSmartLinkedException(
    val error: String = ""
) : IllegalStateException(error)
