/*
 * Error for a failed token exchange whose message embeds keycloakId, session and response.
 */
package hk.norrezo.core.api.v2.oauth.model.exception

class ExchangeTokenException(
    val keycloakId: String,
    val session: String,
    val response: String,
) : IllegalArgumentException("keycloakId=$keycloakId session=$session response=$response")
