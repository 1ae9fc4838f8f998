/*
 * Holds a parsed error body: errCode falls back to -1, and errMsg prefers the nested details.
 */
package hk.norrezo.core.api.model

@Suppress("unused")
data class ErrorResponse(
    val data: Any,
    val error: Error? = null,
    val detail: String? = null
) {
    fun errCode() = error?.status ?: -1
    fun errMsg() = error?.details?.moreDetails ?: error?.message
}
