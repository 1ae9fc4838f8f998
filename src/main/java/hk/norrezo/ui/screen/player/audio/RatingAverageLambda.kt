package hk.norrezo.ui.screen.player.audio

/**
 * Combines the two values into a pair
 */
internal class RatingAverageLambda {
    /**
     * Returns the average and the total unchanged as a pair.
     */
    suspend operator fun invoke(averageRating: String, totalRatings: Int) = averageRating to totalRatings
}
