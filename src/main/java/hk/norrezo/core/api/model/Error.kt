/*
 * Error payload with defaults for every field, including the nested Details.
 */
package hk.norrezo.core.api.model

data class Error(
    val status: Int = -1,
    val name: String = "",
    val message: String = "",
    val details: Details = Details()
) {

    data class Details(val moreDetails: String? = null)
}
