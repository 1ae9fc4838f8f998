/*
 * Renders one audio track as a row in a Compose list. The row can hold a checkbox, a thumbnail
 * with an optional ranking, title and subtitle text, playing and download indicators, an off-air
 * icon, a favourite star and a more button, with bottom sheets for extra actions. Two public
 * overloads read the playing target, favourites, offline flag and download state from composition
 * locals. They then pass plain values and lambdas to a private overload that lays out the row and
 * owns the sheet-visibility state. Clickability and dimming depend on whether the app is offline
 * and the track is downloaded.
 */
package hk.norrezo.core.ui.list.audio

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.player.isPlaying
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.LocalFavourite
import hk.norrezo.core.ui.LocalOffline
import hk.norrezo.core.ui.LocalPlayingTarget
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.audio.AudioMoreBottomSheet
import hk.norrezo.core.ui.button.MoreButton
import hk.norrezo.core.ui.button.collection.FavouriteButton
import hk.norrezo.core.ui.icon.PlayingIcon
import hk.norrezo.core.ui.icon.download.DownloadIcon
import hk.norrezo.core.ui.icon.download.DownloadState
import hk.norrezo.core.ui.icon.download.rememberDownloadState
import hk.norrezo.core.ui.list.DownloadProgressBar
import hk.norrezo.core.ui.text.ProductText
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

/**
 * Variant with a single item callback: the favourite handler and every sheet action are empty, and
 * clickable comes straight from the style, without the offline check that the Click variant
 * applies through rememberClickable.
 */
@Composable
fun AudioListItem(
    uiState: AudioListItemUiState,
    itemPadding: PaddingValues = PaddingValues(start = 16.dp, end = 0.dp),
    progressPadding: PaddingValues = PaddingValues(start = 68.dp, end = 16.dp),
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
    onItem: () -> Unit,
) {
    // Reading the composition locals here means this function recomposes when the playing target
    // or favourites change; the resulting booleans are then captured in lambdas for the children.
    val playing = LocalPlayingTarget.current.isPlaying(uiState.mediaId)
    val favourite = uiState.id in LocalFavourite.current
    val offline = LocalOffline.current
    // downloadState is a State; reading .value below subscribes this scope, while children receive
    // a lambda so they read it themselves.
    val downloadState = rememberDownloadState(uiState.id)

    AudioListItem(
        thumbnail = uiState.thumbnail,
        title = uiState.title,
        subtitle = uiState.subtitle,
        qualities = uiState.qualities,
        explicit = uiState.isExplicit,
        ranking = uiState.ranking,
        isPlaying = { playing },
        isFavourite = { favourite },
        checked = uiState.checked,
        checkable = uiState.style.checkable,
        clickable = uiState.style.clickable,
        dimmed = uiState.style.dim || (offline && !downloadState.value.downloaded),
        showThumbnail = uiState.style.showThumbnail,
        showRanking = uiState.style.showRanking,
        showOffair = uiState.style.showOffair,
        showStar = uiState.style.showStar,
        showMore = uiState.style.showMore,
        downloadState = { downloadState.value },
        itemPadding = itemPadding,
        progressPadding = progressPadding,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        onItemClick = onItem,
        onFavourite = {},
    )
}

/**
 * Variant that turns each user action into a Click built by the ui state and sends it through one
 * onClick callback.
 */
@Composable
fun AudioListItem(
    uiState: AudioListItemUiState,
    itemPadding: PaddingValues = PaddingValues(start = 16.dp, end = 0.dp),
    progressPadding: PaddingValues = PaddingValues(start = 68.dp, end = 16.dp),
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
    unstarredText: String = stringResource(R.string.bottom_sheet_unstarred),
    onClick: (Click) -> Unit,
) {
    val playing = LocalPlayingTarget.current.isPlaying(uiState.mediaId)
    val favourite = uiState.id in LocalFavourite.current
    val downloadState = rememberDownloadState(uiState.id)
    // Offline with the track not downloaded gives clickable false, so a tap does nothing unless
    // the row is also checkable.
    val clickable by rememberClickable(state = uiState, downloaded = downloadState.value.downloaded)
    val dim by rememberDim(state = uiState, downloaded = downloadState.value.downloaded)

    // itemClick may return null, in which case nothing is sent; onFavourite passes the favourite
    // value read at this composition to favouriteClick.
    AudioListItem(
        thumbnail = uiState.thumbnail,
        title = uiState.title,
        subtitle = uiState.subtitle,
        qualities = uiState.qualities,
        explicit = uiState.isExplicit,
        ranking = uiState.ranking,
        isPlaying = { playing },
        isFavourite = { favourite },
        checked = uiState.checked,
        checkable = uiState.style.checkable,
        clickable = clickable,
        dimmed = dim,
        showThumbnail = uiState.style.showThumbnail,
        showRanking = uiState.style.showRanking,
        showOffair = uiState.style.showOffair,
        showStar = uiState.style.showStar,
        showMore = uiState.style.showMore,
        downloadState = { downloadState.value },
        itemPadding = itemPadding,
        progressPadding = progressPadding,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        unstarredText = unstarredText,
        onItemClick = {
            uiState.itemClick()?.let(onClick)
        },
        onFavourite = { onClick(uiState.favouriteClick(favourite)) },
        onDownloadClick = { onClick(uiState.downloadClick()) },
        onUnDownloadClick = { onClick(uiState.unDownloadClick()) },
        onAddToPlaylist = { onClick(uiState.addToPlaylistClick()) },
        onShare = { onClick(uiState.shareClick()) },
        onShareInstagram = { onClick(uiState.shareInstagramClick()) },
        onAlbum = { onClick(uiState.albumClick()) },
        onArtist = { onClick(uiState.artistClick()) },
        onLyricSnap = { onClick(uiState.lyricSnapClick()) },
        onOffair = { onClick(uiState.offairClick()) },
    )
}

/**
 * Lays out the row; isPlaying, isFavourite and downloadState are lambdas so that each child reads
 * the current value when it composes.
 */
@Composable
private fun AudioListItem(
    thumbnail: String?,
    title: String,
    subtitle: String,
    qualities: String,
    explicit: Boolean = false,
    ranking: Int = -1,
    isPlaying: () -> Boolean = { false },
    isFavourite: () -> Boolean,
    checked: Boolean = false,
    checkable: Boolean = false,
    clickable: Boolean = true,
    dimmed: Boolean = false,
    showThumbnail: Boolean = true,
    showRanking: Boolean = false,
    showOffair: Boolean = false,
    showStar: Boolean = true,
    showMore: Boolean = true,
    downloadState: () -> DownloadState,
    itemPadding: PaddingValues = PaddingValues(start = 16.dp, end = 0.dp),
    progressPadding: PaddingValues = PaddingValues(start = 68.dp, end = 16.dp),
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
    unstarredText: String = stringResource(R.string.bottom_sheet_unstarred),
    onItemClick: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onDownloadClick: () -> Unit = {},
    onUnDownloadClick: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareInstagram: () -> Unit = {},
    onAlbum: () -> Unit = {},
    onArtist: () -> Unit = {},
    onLyricSnap: () -> Unit = {},
    onOffair: () -> Unit = {},
) {
    // Whether the more sheet is shown; remember keeps it across recompositions but not across a
    // configuration change.
    val showSheet = remember { mutableStateOf(false) }
    // Drives the single-action sheet that only off-air rows open on tap.
    var showStarSheet = remember { mutableStateOf(false) }

    // enabled is checkable || clickable, so a checkable row still responds to taps when it is not
    // clickable; when disabled, neither tap nor long press fires, and a long press opens the more
    // sheet even if showMore is false.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 68.dp)
            .combinedClickable(
                enabled = checkable || clickable,
                onLongClick = { showSheet.value = true },
                onClick = {
                    // Off-air items open the sheet instead of the item itself
                    if (showOffair) {
                        showStarSheet.value = true
                    } else {
                        // For a checkable row the tap also comes here, because the Checkbox below
                        // has no change handler of its own.
                        onItemClick()
                    }
                },
            ),
    ) {
        // Alpha applies to the row content only; the bottom sheets are siblings of this Row, so
        // they are never dimmed.
        Row(
            modifier = Modifier
                .alpha(if (dimmed) 0.5f else 1.0f)
                .fillMaxWidth()
                .padding(itemPadding)
                .heightIn(min = 68.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (checkable) {
                // With onCheckedChange null the Checkbox is display-only, and its state follows
                // checked from the caller.
                Checkbox(
                    checked = checked,
                    onCheckedChange = null,
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
            // The Box lets the progress bar be stacked over the bottom edge of the inner Row.
            Box {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 68.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Leading thumbnail
                    if (showThumbnail && showRanking) {
                        // The ranking text takes the place of the 8dp spacer; showRanking without
                        // showThumbnail shows neither thumbnail nor ranking.
                        AudioListThumbnail(thumbnail)
                        RankingText(ranking)
                    } else if (showThumbnail) {
                        AudioListThumbnail(thumbnail)
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    // Content
                    ProductText(
                        Modifier
                            .wrapContentHeight()
                            .padding(top = 4.dp, bottom = 4.dp)
                            .weight(1F),
                        title,
                        subtitle,
                        titleColor,
                        subtitleColor,
                        explicit,
                        isPlaying,
                        {
                            // isPlaying is called when this slot composes, so the icon appears
                            // only for the track that is currently playing.
                            if (isPlaying()) {
                                PlayingIcon()
                            }
                        },
                    ) {
                        // Passed as the trailing slot of ProductText, drawn 12dp square with a 4dp
                        // gap on the end.
                        DownloadIcon(
                            Modifier
                                .padding(end = 4.dp)
                                .size(width = 12.dp, height = 12.dp),
                            downloadState,
                        )
                    }

                    if (showOffair) {
                        // A fixed 58dp box centres the off-air icon; it has no content
                        // description.
                        Box(
                            modifier = Modifier.size(58.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_offair),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }

                    if (showStar) {
                        // FavouriteButton receives the isFavourite lambda rather than a value.
                        FavouriteButton(isFavourite, onFavourite)
                    }

                    if (showMore) {
                        // 40dp touch target that opens the same sheet as a long press.
                        MoreButton(
                            modifier = Modifier.size(size = 40.dp),
                            onClick = { showSheet.value = true },
                        )
                    } else {
                        // Default itemPadding has end 0dp, so this spacer keeps an 8dp end gap
                        // when there is no more button.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }

                // A 1dp line at the bottom of the inner Box; the default progressPadding starts it
                // 68dp in and ends it 16dp before the right edge.
                DownloadProgressBar(
                    downloadState,
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(progressPadding)
                        .height(1.dp)
                        .fillMaxWidth(),
                )
            }
        }

        // The dismiss lambda clears the flag; each action callback is handed to the sheet as it
        // stands.
        if (showSheet.value) {
            AudioMoreBottomSheet(
                thumbnail,
                title,
                subtitle,
                qualities,
                isFavourite,
                downloadState,
                { showSheet.value = false },
                onFavourite,
                onAddToPlaylist,
                onDownloadClick,
                onUnDownloadClick,
                onShare,
                onShareInstagram,
                onAlbum,
                onArtist,
                onLyricSnap,
            )
        }

        if (showStarSheet.value) {
            // BottomSheet provides dismissRequest to its content; the outer lambda resets the flag
            // when the sheet is dismissed.
            BottomSheet({ showStarSheet.value = false }) { dismissRequest ->
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_delete),
                        unstarredText,
                        {
                            // onOffair runs before the sheet is dismissed.
                            onOffair()
                            dismissRequest()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Returns style.clickable && (online || downloaded); for example, clickable style, offline and not
 * downloaded gives false. The key list includes all inputs, so a change to any of them creates a
 * new derived state.
 */
@Composable
private fun rememberClickable(
    state: AudioListItemUiState,
    downloaded: Boolean,
): State<Boolean> {
    val offline = LocalOffline.current

    return remember(state, offline, downloaded) {
        derivedStateOf {
            state.style.clickable && (offline && downloaded || !offline)
        }
    }
}

/**
 * Mirrors rememberClickable: dim is style.dim or (offline and not downloaded); online, only
 * style.dim decides, so a dimmed style stays dimmed even for a downloaded track.
 */
@Composable
private fun rememberDim(
    state: AudioListItemUiState,
    downloaded: Boolean,
): State<Boolean> {
    val offline = LocalOffline.current

    return remember(state, offline, downloaded) {
        derivedStateOf {
            state.style.dim || (offline && !downloaded)
        }
    }
}

/**
 * Renders the Click variant in light and dark themes, using only the title and subtitle and an
 * empty id.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun AudioListItemPreview() {
    MoovTheme {
        AudioListItem(
            uiState = AudioListItemUiState(id = "", thumbnail = null, title = "Title", subtitle = "Subtitle"),
            onClick = {},
        )
    }
}
