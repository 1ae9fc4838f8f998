package hk.norrezo.core.api.v2.rating.model

/**
 * Average rating for an ISRC; totalRating defaults to 0 when not given, but averageRating has no
 * default.
 */
data class RatingAverageResponse(
    val totalRating: Long = 0,
    val averageRating: Float,
)
