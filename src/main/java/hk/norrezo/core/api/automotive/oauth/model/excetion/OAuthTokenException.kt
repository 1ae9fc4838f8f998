/*
 * Thrown with the raw response text as both the property and the message.
 */
package hk.norrezo.core.api.automotive.oauth.model.excetion

class OAuthTokenException(
    val response: String
) : IllegalStateException(response)
