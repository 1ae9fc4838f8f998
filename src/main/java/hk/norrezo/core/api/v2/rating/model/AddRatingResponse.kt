package hk.norrezo.core.api.v2.rating.model

/**
 * Body of the add-rating response, holding the rating as a float.
 */
data class AddRatingResponse(
    val rating: Float
)
