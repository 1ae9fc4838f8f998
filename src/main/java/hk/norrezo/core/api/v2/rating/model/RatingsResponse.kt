package hk.norrezo.core.api.v2.rating.model

/**
 * Body of the ratings response, holding a single float rating.
 */
data class RatingsResponse(
    val rating: Float
)
