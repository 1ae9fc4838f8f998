/*
 * Adapts a profile-category MusicAwards card state to the awards feature's MusicAwardsCard,
 * forwarding its date and list along with each button flag and callback unchanged.
 */
package hk.norrezo.feature.profile.category.card

import androidx.compose.runtime.Composable

/**
 * Both buttons default to hidden and each callback to a no-op, so callers pass only what they
 * handle.
 */
@Composable
fun MusicAwardsCard(
    uiState: CardItemUiState.MusicAwards,
    supportTop100Button: Boolean = false,
    supportAllButton: Boolean = false,
    onInfo: () -> Unit = {},
    onShare: () -> Unit = {},
    onTop100Click: () -> Unit = {},
    onAllClick: () -> Unit = {},
    onPlay: (musicId: String) -> Unit = {},
    onMore: (musicId: String) -> Unit = {},
) {
    // Qualified by package because this wrapper has the same name as the function it calls.
    hk.norrezo.feature.awards.MusicAwardsCard(
        date = uiState.date,
        list = uiState.list,
        supportTop100Button = supportTop100Button,
        supportAllButton = supportAllButton,
        onInfo = onInfo,
        onShare = onShare,
        onTop100Click = onTop100Click,
        onAllClick = onAllClick,
        onPlay = onPlay,
        onMore = onMore,
    )
}
