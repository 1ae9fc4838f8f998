/*
 * Message and numeric status code returned by the broker link request.
 */
package hk.norrezo.core.api.v2.oauth.model.response

data class BrokerIAMSmartLinkResponse(
    val message: String,
    val statusCode: Int
)
