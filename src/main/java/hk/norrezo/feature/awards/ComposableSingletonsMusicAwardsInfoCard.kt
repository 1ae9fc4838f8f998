/*
 * Caches one composable lambda that renders MusicAwardsInfoCard for a single chart entry. It
 * passes fixed text for the title, artist and release date, plus fixed numbers for the vote count,
 * ranking, duration, index and sum. It is built like the other samples, through
 * composableLambdaInstance with tracking off.
 */
package hk.norrezo.feature.awards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import hk.norrezo.core.ui.list.audio.RankingChangeUiState

object `ComposableSingletons$MusicAwardsInfoCardKt` {
    @Suppress("ktlint", "UNCHECKED_CAST")
    internal var sampleMusicAwardsInfoCard: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1184322103,
            false,
        ) @Composable {
            // The title and artist match the fifth entry of the card sample, but here the entry
            // ranks 6 with Keep instead of 5 with New.
            MusicAwardsInfoCard(
                title = "Dear Children",
                artist = "柳應廷",
                releaseDate = "2024.02.13",
                vote = 101,
                rankingChange = RankingChangeUiState.Keep,
                ranking = 6,
                duration = 46,
                index = 90,
                sum = 1342,
            )
        } as Function2<Composer, Int, Unit>
}
