/*
 * Holds one cached composable lambda that renders MusicAwardsCard with a fixed date and a
 * five-entry chart, so the same instance is reused rather than rebuilt on each composition. The
 * lambda is built once by composableLambdaInstance, which takes a fixed integer key, has tracking
 * turned off and is given the card body. The result is then cast to the Function2<Composer, Int,
 * Unit> type the field declares. The cast is unchecked, which is why that warning is suppressed.
 */
package hk.norrezo.feature.awards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import hk.norrezo.core.ui.list.audio.RankingChangeUiState
import hk.norrezo.core.ui.list.audio.audioListItemUiState

// Sample chart content used to preview MusicAwardsCard.
object `ComposableSingletons$MusicAwardsCardKt` {
    @Suppress("ktlint", "UNCHECKED_CAST")
    internal var sampleMusicAwardsCard: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1243307895,
            false,
        ) @Composable {
            // Both showMoreIcon and showFooter are true, so the sample includes the card's
            // optional parts.
            MusicAwardsCard(
                date = "2024.11.27",
                audios = listOf(
                    audioListItemUiState {
                        // Each entry is filled in by the builder block of audioListItemUiState.
                        // Ranks run from 1 to 5 in list order, and every entry repeats
                        // setShowRanking(true) and setStartPadding(false).
                        setTitle("與我無關")
                        setSubtitle("MC 張天賦")
                        setThumbnail("https://cdn.example/mposter/album/m/VAWM01774376A_m.jpg")
                        setRanking(1)
                        // Across the five entries the ranking changes are Up(12), Keep, Down(1),
                        // Down(2) and New, so one sample covers each change variant.
                        setRankingChange(RankingChangeUiState.Up(12))
                        setShowRanking(true)
                        setStartPadding(false)
                    },
                    audioListItemUiState {
                        setTitle("浪漫殺死巨蟹座")
                        setSubtitle("Anson Lo")
                        setThumbnail("https://cdn.example/mposter/album/m/VAMN01646585A_m.jpg")
                        setRanking(2)
                        setRankingChange(RankingChangeUiState.Keep)
                        setShowRanking(true)
                        setStartPadding(false)
                    },
                    audioListItemUiState {
                        setTitle("擁抱後的歌")
                        setSubtitle("陳卓賢 Ian")
                        setThumbnail("https://cdn.example/mposter/album/m/VAMN01651097A_m.jpg")
                        setRanking(3)
                        setRankingChange(RankingChangeUiState.Down(1))
                        setShowRanking(true)
                        setStartPadding(false)
                    },
                    audioListItemUiState {
                        setTitle("Special One (feat. Eason Chan)")
                        setSubtitle("AGA")
                        setThumbnail("https://cdn.example/mposter/album/m/VAUN01783007A_m.jpg")
                        setRanking(4)
                        setRankingChange(RankingChangeUiState.Down(2))
                        setShowRanking(true)
                        setStartPadding(false)
                    },
                    audioListItemUiState {
                        // Of the five entries, only this one never calls setThumbnail, so the
                        // chart also contains an item without a thumbnail.
                        setTitle("Dear Children")
                        setSubtitle("柳應廷")
                        setRanking(5)
                        setRankingChange(RankingChangeUiState.New)
                        setShowRanking(true)
                        setStartPadding(false)
                    },
                ),
                showMoreIcon = true,
                showFooter = true,
            )
        } as Function2<Composer, Int, Unit>
}
