/*
 * Renders one video row in a Compose list and the bottom sheets it can open. Both public overloads
 * read the current playing target, favourite set and offline flag from composition locals, combine
 * them with a VideoListItemUiState, and hand plain values and callbacks to one private composable
 * that draws the row. The first overload turns every action into a Click for a single handler,
 * while the second wires only the row tap. The private composable keeps two remembered flags: one
 * opens the "more" sheet and one opens the off-air removal sheet.
 */
package hk.norrezo.core.ui.list.video

import android.content.res.Configuration
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.player.isPlaying
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.LocalFavourite
import hk.norrezo.core.ui.LocalOffline
import hk.norrezo.core.ui.LocalPlayingTarget
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.bottomsheet.BottomSheet
import hk.norrezo.core.ui.bottomsheet.BottomSheetListItem
import hk.norrezo.core.ui.bottomsheet.video.VideoMoreBottomSheet
import hk.norrezo.core.ui.button.MoreButton
import hk.norrezo.core.ui.button.collection.FavouriteButton
import hk.norrezo.core.ui.icon.PlayingIcon
import hk.norrezo.core.ui.text.ProductText
import hk.norrezo.core.ui.thumbnail.VideoListThumbnail

/**
 * If itemClick() returns null, tapping the row does nothing here; every other action always
 * produces a Click and passes it to onClick.
 */
@Composable
fun VideoListItem(
    uiState: VideoListItemUiState,
    onClick: (Click) -> Unit = {},
) {
    // Both values are read during composition and captured into lambdas, so a change in the locals
    // recomposes the row and rebuilds those lambdas.
    val isPlaying = LocalPlayingTarget.current.isPlaying(uiState.mediaId)
    val isFavourite = LocalFavourite.current.contains(uiState.id)
    // The row dims whenever the device is offline, even if the style does not ask for it; for
    // example, style.dim false and offline true gives alpha 0.5.
    val dim = uiState.style.dim || LocalOffline.current
    // onFavourite passes the isFavourite value read above into favouriteClick, so the Click it
    // produces depends on the star state at that moment.
    VideoListItem(
        thumbnail = uiState.thumbnail,
        title = uiState.title,
        subtitle = uiState.subtitle,
        explicit = uiState.isExplicit,
        playing = { isPlaying },
        favourite = { isFavourite },
        checked = uiState.checked,
        checkable = uiState.style.checkable,
        clickable = uiState.style.clickable,
        dim = dim,
        showOffair = uiState.style.showOffair,
        showStar = uiState.style.showStar,
        showMore = uiState.style.showMore,
        onClick = { uiState.itemClick()?.let { onClick(it) } },
        onFavourite = { onClick(uiState.favouriteClick(isFavourite)) },
        onAddToPlaylist = { onClick(uiState.addToPlaylistClick()) },
        onShare = { onClick(uiState.shareClick()) },
        onShareInstagram = { onClick(uiState.shareInstagramClick()) },
        onConcert = { onClick(uiState.concertClick()) },
        onArtist = { onClick(uiState.artistClick()) },
        onOffair = { onClick(uiState.offairClick()) },
    )
}

/**
 * The star and all sheet actions fall back to no-ops here; only a tap on the row reaches the
 * caller through onItem.
 */
@Composable
fun VideoListItem(
    uiState: VideoListItemUiState,
    onItem: () -> Unit,
) {
    val isPlaying = LocalPlayingTarget.current.isPlaying(uiState.mediaId)
    val isFavourite = LocalFavourite.current.contains(uiState.id)
    val dim = uiState.style.dim || LocalOffline.current
    VideoListItem(
        thumbnail = uiState.thumbnail,
        title = uiState.title,
        subtitle = uiState.subtitle,
        explicit = uiState.isExplicit,
        playing = { isPlaying },
        favourite = { isFavourite },
        checked = uiState.checked,
        checkable = uiState.style.checkable,
        clickable = uiState.style.clickable,
        dim = dim,
        showOffair = uiState.style.showOffair,
        showStar = uiState.style.showStar,
        showMore = uiState.style.showMore,
        onClick = onItem,
        onFavourite = {},
    )
}

@Composable
private fun VideoListItem(
    thumbnail: String?,
    title: String,
    subtitle: String,
    explicit: Boolean = false,
    playing: () -> Boolean = { false },
    favourite: () -> Boolean,
    checked: Boolean = false,
    checkable: Boolean = false,
    clickable: Boolean = true,
    dim: Boolean = false,
    showOffair: Boolean = false,
    showStar: Boolean = true,
    showMore: Boolean = true,
    onClick: () -> Unit,
    onFavourite: () -> Unit,
    onAddToPlaylist: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareInstagram: () -> Unit = {},
    onConcert: () -> Unit = {},
    onArtist: () -> Unit = {},
    onOffair: () -> Unit = {},
) {
    // Both flags are remembered per row and start false; they are lost when the row leaves
    // composition, which closes any open sheet.
    val confirm = remember { mutableStateOf(false) }
    val showBottomSheet = remember { mutableStateOf(false) }
    // The row accepts clicks only when it is checkable or clickable. A long press sets confirm
    // only when showMore is true, so rows without a more button never open the more sheet.
    Row(
        modifier = Modifier
            .alpha(if (dim) 0.5f else 1f)
            .fillMaxWidth()
            .heightIn(min = 68.dp)
            .combinedClickable(
                enabled = checkable || clickable,
                onLongClick = {
                    if (showMore) confirm.value = true
                },
                onClick = {
                    // Off-air items open the removal sheet instead of the normal click
                    if (showOffair) {
                        // For off-air rows, onClick is never called on a tap, so the caller's item
                        // click cannot fire from the row itself.
                        showBottomSheet.value = true
                    } else {
                        onClick()
                    }
                },
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        if (checkable) {
            // The checkbox only shows the state; onCheckedChange is null, so taps land on the row
            // and any toggling must come from the caller updating checked.
            Checkbox(
                checked = checked,
                onCheckedChange = null,
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 68.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VideoListThumbnail(thumbnail)
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the text all leftover width, which keeps the fixed-size trailing
            // icons from being pushed off the row.
            ProductText(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 4.dp, bottom = 4.dp)
                    .weight(1f),
                title = title,
                subtitle = subtitle,
                explicit = explicit,
                isHighlighted = playing,
                titleLeading = {
                    if (playing()) {
                        // The same playing lambda also drives isHighlighted, so the icon and the
                        // highlight appear together.
                        PlayingIcon()
                    }
                },
            )
            if (showOffair) {
                // The 60 dp box matches the more button's size, so trailing icons line up across
                // rows.
                Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                    Icon(
                        painter = painterResource(R.drawable.ic_offair),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
            if (showStar) {
                FavouriteButton(favourite, onFavourite)
            }
            if (showMore) {
                MoreButton(Modifier.size(60.dp)) { confirm.value = true }
            } else {
                // Without the more button, this 8 dp spacer keeps a gap at the end of the row.
                Spacer(modifier = Modifier.width(8.dp))
            }
        }

        if (confirm.value) {
            // The more sheet is shown while confirm is true; the dismiss lambda clears confirm.
            // All other callbacks pass straight through.
            VideoMoreBottomSheet(
                thumbnail,
                title,
                subtitle,
                favourite,
                { confirm.value = false },
                onFavourite,
                onAddToPlaylist,
                onShare,
                onShareInstagram,
                onConcert,
                onArtist,
            )
        }

        if (showBottomSheet.value) {
            // Closing the sheet from outside clears showBottomSheet; the item builder receives
            // dismissRequest so the item can close the sheet itself.
            BottomSheet({ showBottomSheet.value = false }) { dismissRequest ->
                item {
                    BottomSheetListItem(
                        painterResource(R.drawable.ic_delete),
                        stringResource(R.string.bottom_sheet_unstarred_video),
                        {
                            // onOffair runs before the sheet closes, so the action fires even if
                            // dismissal removes this content.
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
 * Renders the row in both light and dark mode using the app theme.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        Column {
            // The preview calls the private overload directly, with an empty thumbnail and default
            // flags, so the star and more button are shown.
            VideoListItem(
                thumbnail = "",
                title = "Title",
                subtitle = "Subtitle",
                favourite = { false },
                onClick = {},
                onFavourite = {},
            )
        }
    }
}
