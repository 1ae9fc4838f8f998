/*
 * Renders one row of a product list in Jetpack Compose: a thumbnail, an optional ranking, a title
 * and subtitle with keyword highlighting, a favourite or off-air marker and a more button. The
 * public entry point unpacks a ProductListItemUiState into plain arguments and hands them to a
 * private composable that does all the layout. User actions flow back out through a single onClick
 * callback, which receives a Click built by the matching method on the state. A bottom divider and
 * a download progress bar are layered over the row inside the same Box.
 */
package hk.norrezo.core.ui.list.product

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.library.product.Thumbnail
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.button.MoreButton
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.core.ui.icon.ExplicitIcon
import hk.norrezo.core.ui.icon.PlayingIcon
import hk.norrezo.core.ui.icon.download.DownloadIcon
import hk.norrezo.core.ui.icon.download.DownloadState
import hk.norrezo.core.ui.list.DownloadProgressBar
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.audio.RankingText
import hk.norrezo.core.ui.text.HighlightText

/**
 * Each callback asks uiState for its Click only when the action fires, then forwards it to
 * onClick. titleColor, subtitleColor, showMore and showDivider are not passed, so the internal
 * defaults apply and the more button and divider always show. The default progressPadding start of
 * 80.dp differs from the internal default of 16.dp.
 */
@Composable
fun ProductListItem(
    uiState: ProductListItemUiState,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, end = 0.dp),
    progressPadding: PaddingValues = PaddingValues(start = 80.dp, end = 16.dp),
    dividerPadding: PaddingValues = PaddingValues(0.dp),
    onClick: (Click) -> Unit
) = InternalProductListItem(
    enabled = uiState.enabled,
    clickable = uiState.clickable,
    thumbnail = uiState.thumbnail,
    ranking = uiState.ranking,
    title = uiState.title,
    subtitle = uiState.subtitle,
    downloadState = uiState.downloadState,
    target = uiState.isTarget,
    playing = uiState.isPlaying,
    offair = uiState.isOffair,
    isFavourite = uiState.isFavourite,
    explicit = uiState.isExplicit,
    contentPadding = contentPadding,
    progressPadding = progressPadding,
    dividerPadding = dividerPadding,
    onPlay = { onClick(uiState.playClick()) },
    onOffair = { onClick(uiState.offairClick()) },
    onFavourite = { onClick(uiState.favouriteClick()) },
    onMore = { onClick(uiState.moreClick()) }
)

@Composable
private fun InternalProductListItem(
    enabled: Boolean = true,
    clickable: Boolean = true,
    thumbnail: Thumbnail?,
    ranking: Int? = null,
    title: String,
    subtitle: String,
    downloadState: DownloadState = DownloadState.None,
    target: Boolean,
    playing: Boolean,
    offair: Boolean,
    isFavourite: Boolean,
    explicit: Boolean,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, end = 0.dp),
    progressPadding: PaddingValues = PaddingValues(start = 16.dp, end = 16.dp),
    dividerPadding: PaddingValues = PaddingValues(0.dp),
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
    showMore: Boolean = true,
    showDivider: Boolean = true,
    onPlay: () -> Unit = {},
    onOffair: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onMore: () -> Unit = {},
) {
    // enabled only changes opacity to 50%. Whether the row reacts to taps is decided solely by
    // clickable, because throttleClickable below is always given enabled = true.
    Box(
        Modifier
            .alpha(if (enabled) 1f else 0.5f)
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .let {
                // When clickable is false the modifier passes through unchanged, so the row has no
                // tap handler. The favourite and more buttons still call their own callbacks.
                if (clickable) {
                    // An off-air item routes the row click to onOffair instead of playing it
                    it.throttleClickable(enabled = true) {
                        if (offair) {
                            onOffair()
                        } else {
                            onPlay()
                        }
                    }
                } else {
                    it
                }
            }
    ) {
        // The Box has a minimum height of 64.dp. Centering the Row keeps shorter content in the
        // vertical middle of that minimum.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Thumbnail(
                thumbnail = thumbnail
            )
            RankingText(ranking)
            // weight(1F) gives the text column all width left after the thumbnail, ranking and the
            // trailing 40.dp controls. Long text therefore ellipsizes instead of pushing those
            // controls off the row.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 4.dp, bottom = 4.dp)
                    .weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the target row shows PlayingIcon, whose state comes from playing. The
                    // same flag also switches the title to the primary colour below.
                    if (target) {
                        PlayingIcon(
                            playing = playing
                        )
                    }
                    // fill = false lets the title take only as much width as its text needs. The
                    // explicit icon then sits right after a short title, and a long title is
                    // ellipsized to leave room for it.
                    HighlightText(
                        text = title,
                        modifier = Modifier
                            .weight(1F, fill = false)
                            .wrapContentHeight(),
                        keyword = LocalKeyword.current,
                        color = if (target) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            titleColor
                        },
                        fontSize = 16.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // ExplicitIcon is placed on every row. Whether it shows anything is left to
                    // the explicit flag passed in.
                    ExplicitIcon(
                        modifier = Modifier.size(10.dp),
                        explicit = explicit
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // DownloadIcon is composed for every downloadState, including the default
                    // DownloadState.None. Any space it takes always sits before the subtitle.
                    DownloadIcon(
                        modifier = Modifier
                            .padding(1.dp)
                            .size(12.dp),
                        state = downloadState,
                    )
                    // Unlike the title, the subtitle fills all remaining width because fill
                    // defaults to true.
                    HighlightText(
                        text = subtitle,
                        modifier = Modifier
                            .weight(1F)
                            .wrapContentHeight(),
                        keyword = LocalKeyword.current,
                        color = subtitleColor,
                        fontSize = 14.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // For an off-air item the favourite button is replaced by a static icon, so
            // onFavourite cannot fire. The 40.dp box matches the button size so that both kinds of
            // row line up.
            if (offair) {
                Box(
                    modifier = Modifier.size(40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_offair),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface
                    )

                }
            } else {
                TextButton(
                    onClick = onFavourite,
                    modifier = Modifier.size(40.dp),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // A filled star marks a favourite. Otherwise an outlined star is tinted
                    // onSurface at 30% alpha so that it reads as inactive.
                    if (isFavourite) {
                        Icon(
                            painter = painterResource(R.drawable.ic_round_star_24px),
                            contentDescription = null,
                            modifier = Modifier.size(27.dp)
                        )
                    } else {
                        Icon(
                            painter = painterResource(R.drawable.ic_round_star_border_24px),
                            contentDescription = null,
                            modifier = Modifier.size(27.dp),
                            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
                        )
                    }
                }
            }
            // With showMore false, an 8.dp spacer still keeps the text away from the end edge.
            if (showMore) {
                MoreButton(
                    modifier = Modifier.size(40.dp),
                    onClick = onMore
                )
            } else {
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
        // The divider is aligned to the bottom of the Box, so it overlays the row instead of
        // adding height below it.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(dividerPadding),
                thickness = 0.3.dp,
                color = Color(0x24A4A4A3)
            )
        }
        // The progress bar is drawn after the divider, so it paints on top of it at the bottom
        // start. downloadState is passed as a lambda, so the bar reads it when it needs it rather
        // than taking a fixed value.
        DownloadProgressBar(
            downloadState = { downloadState },
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(progressPadding)
                .height(1.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * The two annotations render the preview once with the default UI mode and once with the night
 * mode flag set. The body only applies MoovTheme and places no list item.
 */
@Preview(name = "Light")
@Preview(
    name = "Dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun Preview() {
    MoovTheme {
    }
}
