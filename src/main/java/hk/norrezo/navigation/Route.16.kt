package hk.norrezo.navigation

import kotlinx.serialization.Serializable

object Route {

    /**
     * Both fields lack defaults, so decoding fails if either is missing.
     */
    @Serializable
    data class Web(
        val tag: String,
        val url: String,
    )

}
