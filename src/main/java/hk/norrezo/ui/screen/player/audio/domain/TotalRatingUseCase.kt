/*
 * Formats a rating count for display: 1 to 999 as-is, 1000 and up as whole thousands with a k
 * suffix, and zero, negatives or null as "--". longForm wraps the result in the rating_have_rated
 * string resource.
 */
package hk.norrezo.ui.screen.player.audio.domain

import android.content.Context
import com.ralvolin.moov.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TotalRatingUseCase @Inject constructor(
    @ApplicationContext
    val applicationContext: Context
) {
    operator fun invoke(
        totalRating: Long? = 0,
        longForm: Boolean = false
    ): String = when (totalRating) {
        in 1L..999L -> if (longForm) {
            applicationContext.getString(
                R.string.rating_have_rated,
                totalRating.toString()
            )
        } else {
            totalRating.toString()
        }

        is Long -> if (totalRating >= 1000L) {
            // Integer division truncates, so 1999 gives "1k" and 12500 gives "12k".
            val kRating = totalRating / 1000L // Thousands
            if (longForm) {
                applicationContext.getString(R.string.rating_have_rated, "${kRating}k")
            } else {
                "${kRating}k"
            }
        } else if (longForm) {
            applicationContext.getString(R.string.rating_have_rated, "--")
        } else {
            "--"
        }

        else -> "--"
    }
}
