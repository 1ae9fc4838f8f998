/*
 * Draws one list row for an audio track together with an excerpt of its lyric, with the current
 * keyword highlighted in the title, subtitle and lyric. The public overload reads the favourite,
 * playing and download state and the keyword from composition locals. It turns each user action
 * into a Click built from the ui state and sends every one through the single onClick callback.
 * The private overload does the layout and owns one piece of local state, whether the more bottom
 * sheet is shown. A tap plays the track, and a long press or the more button opens the sheet,
 * which receives the same action callbacks.
 */
package hk.norrezo.core.ui.list.lyric

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.player.isPlaying
import hk.norrezo.core.model.ui.list.LyricListItemUiState
import hk.norrezo.core.ui.LocalFavourite
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalPlayingTarget
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.bottomsheet.audio.AudioMoreBottomSheet
import hk.norrezo.core.ui.button.MoreButton
import hk.norrezo.core.ui.button.collection.FavouriteButton
import hk.norrezo.core.ui.icon.ExplicitIcon
import hk.norrezo.core.ui.icon.PlayingIcon
import hk.norrezo.core.ui.icon.download.DownloadIcon
import hk.norrezo.core.ui.icon.download.DownloadState
import hk.norrezo.core.ui.icon.download.rememberDownloadState
import hk.norrezo.core.ui.list.DownloadProgressBar
import hk.norrezo.core.ui.text.HighlightText
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

/**
 * Each action callback builds its Click from a factory on uiState and passes it to onClick, so the
 * caller handles every action in one place. favouriteClick is given the isFavourite value read in
 * this composition.
 */
@Composable
fun LyricListItem(
    uiState: LyricListItemUiState,
    onClick: (Click) -> Unit,
) {
    // This is recomputed on every recomposition from the favourite collection provided above, so
    // the heart follows changes to that collection without any local state.
    val isFavourite = LocalFavourite.current.contains(uiState.id)
    val isPlaying = LocalPlayingTarget.current.isPlaying(uiState.mediaId)
    // This keeps the State object itself rather than its value, so the download state is read only
    // where the downloadState lambda below is invoked.
    val downloadState = rememberDownloadState(uiState.id)
    val keyword = LocalKeyword.current
    // Plain values are wrapped in lambdas because the private overload takes providers for
    // favourite, playing and download state, and the bottom sheet reads them through those same
    // providers.
    LyricListItem(
        id = uiState.id,
        keyword = keyword,
        thumbnail = uiState.thumbnail,
        title = uiState.title,
        subtitle = uiState.subtitle,
        qualities = uiState.qualities,
        lyric = uiState.lyric,
        isFavourite = { isFavourite },
        explicit = uiState.isExplicit,
        isPlaying = { isPlaying },
        downloadState = { downloadState.value },
        onPlay = { onClick(uiState.playClick()) },
        onFavourite = { onClick(uiState.favouriteClick(isFavourite)) },
        onDownload = { onClick(uiState.downloadClick()) },
        onUnDownload = { onClick(uiState.unDownloadClick()) },
        onAddToPlaylist = { onClick(uiState.addToPlaylistClick()) },
        onShare = { onClick(uiState.shareClick()) },
        onShareInstagram = { onClick(uiState.shareInstagramClick()) },
        onAlbum = { onClick(uiState.albumClick()) },
        onArtist = { onClick(uiState.artistClick()) },
        onLyricSnap = { onClick(uiState.lyricSnapClick()) },
    )
}

/**
 * The padding, colour and optional action parameters have defaults, so a caller only has to supply
 * the data and the play and favourite handlers.
 */
@Composable
private fun LyricListItem(
    id: String,
    keyword: String,
    thumbnail: String?,
    title: String,
    subtitle: String,
    qualities: String,
    lyric: String,
    isFavourite: () -> Boolean,
    explicit: Boolean,
    isPlaying: () -> Boolean,
    downloadState: () -> DownloadState,
    contentPadding: PaddingValues = PaddingValues(start = 16.dp, end = 0.dp),
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.50f),
    onPlay: () -> Unit,
    onFavourite: () -> Unit,
    onDownload: () -> Unit = {},
    onUnDownload: () -> Unit = {},
    onAddToPlaylist: () -> Unit = {},
    onShare: () -> Unit = {},
    onShareInstagram: () -> Unit = {},
    onAlbum: () -> Unit = {},
    onArtist: () -> Unit = {},
    onLyricSnap: () -> Unit = {},
) {
    // This is held with remember, not rememberSaveable, so an open sheet closes again if the item
    // leaves composition or the configuration changes.
    var visible by remember { mutableStateOf(false) }
    // Both the long press and the more button use this one setter, so the two paths always open
    // the same sheet.
    val onMore: () -> Unit = { visible = true }
    val onMoreClose: () -> Unit = { visible = false }
    Box {
        // The outer column takes the whole width and is at least 64dp tall, so the touch target
        // covers the lyric area too.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                // a long press opens the same bottom sheet as the more button
                .combinedClickable(
                    enabled = true,
                    onLongClick = onMore,
                    onClick = onPlay,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                AudioListThumbnail(thumbnail)
                Spacer(Modifier.width(8.dp))
                // With weight(1f) the text column takes whatever width remains after the
                // thumbnail, the 8dp spacer and the favourite and more buttons, so those controls
                // keep their size.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            top = 4.dp,
                            bottom = 4.dp,
                        )
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // isPlaying() is called here and again for the title colour, so a playing
                        // track shows both the icon and the primary colour.
                        if (isPlaying()) {
                            PlayingIcon()
                        }
                        // Because fill = false, the title takes only its own width up to the space
                        // available, so the explicit icon sits right after short titles, while
                        // long titles are cut to one line with an ellipsis.
                        HighlightText(
                            text = title,
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .wrapContentHeight(),
                            keyword = keyword,
                            color = if (isPlaying()) MaterialTheme.colorScheme.primary else titleColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 1.2.em,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The explicit flag is passed to the icon, so this row calls it whatever
                        // the flag's value.
                        ExplicitIcon(
                            modifier = Modifier.size(10.dp),
                            explicit = explicit,
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The icon is given only the id and works out its own download status from
                        // it, separately from the downloadState provider above.
                        DownloadIcon(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(12.dp, 12.dp),
                            id = id,
                        )
                        // Here weight(1f) fills the rest of the line, so the subtitle keeps to one
                        // line and is cut with an ellipsis.
                        HighlightText(
                            text = subtitle,
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight(),
                            keyword = keyword,
                            color = subtitleColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = LocalSubtitleTextStyle.current,
                        )
                    }
                }
                FavouriteButton(isFavourite, onFavourite)
                MoreButton(
                    modifier = Modifier.size(40.dp),
                    onClick = onMore,
                )
            }
            // The progress bar and the lyric below share the same 84dp start and 16dp end insets,
            // so they line up in one column under the text.
            DownloadProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 84.dp,
                        end = 16.dp,
                    ),
                id = id,
            )
            Spacer(Modifier.width(8.dp))
            // The lyric may wrap to three lines, with no overflow mode set. Passing
            // PlatformTextStyle(false) turns off Android's extra font padding so that the small
            // 12sp text sits tightly.
            HighlightText(
                text = lyric,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 84.dp,
                        end = 16.dp,
                    ),
                keyword = keyword,
                maxLines = 3,
                style = LocalSubtitleTextStyle.current.copy(
                    fontSize = 12.sp,
                    platformStyle = PlatformTextStyle(false),
                ),
            )
            // This spacer gives the row 8dp of space at the bottom below the lyric.
            Spacer(Modifier.size(8.dp))
        }

        // The sheet is only in the composition while visible is true, and onMoreClose sets it back
        // to false. It receives the isFavourite and downloadState providers, so it shows the
        // current values while open.
        if (visible) {
            AudioMoreBottomSheet(
                thumbnail,
                title,
                subtitle,
                qualities,
                isFavourite,
                downloadState,
                onMoreClose,
                onFavourite,
                onAddToPlaylist,
                onDownload,
                onUnDownload,
                onShare,
                onShareInstagram,
                onAlbum,
                onArtist,
                onLyricSnap,
            )
        }
    }
}
