/*
 * Shows a "recently played" row on the landing screen, built from a list of `ProfileHistory`
 * entries. Each entry becomes a thumbnail tile. Catalogue types get their title and image loaded
 * asynchronously through `Moov`, and the results land in per-item Compose state. Fixed collection
 * types use string and drawable resources instead. The item's `DisposableEffect` starts each load
 * and cancels it in `onDispose`, so a load is tied to that item's time in the composition.
 * Clicking a tile reports a `Key`, the list index and the shown title through `onItemClick`.
 */
package com.ralvolin.moov.view.compose.landing

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvolin.moov.R
import hk.norrezo.core.model.Key
import hk.norrezo.database.model.ProfileHistory
import hk.norrezo.feature.landing.component.ModuleHeader
import hk.norrezo.feature.landing.component.ModuleHeaderUiState
import hk.norrezo.loader.Moov
import hk.norrezo.loader.target.RecentlyPlayTarget

/**
 * Draws one 80dp-wide tile: an image card with a title of up to two lines and a faded subtitle of
 * one line. Every parameter has a default, so `Preview` can call it with no arguments, which gives
 * empty texts and a null thumbnail.
 */
@Composable
private fun Grid(
    text1: String = "",
    text2: String = "",
    thumbnail: Any? = null,
    onClick: Function1<String, Unit> = {},
    circular: Boolean = false,
) {
    // The 4dp padding sits outside the clickable `Column`, so taps on this margin do not trigger
    // `onClick`.
    Box(
        modifier = Modifier.padding(4.dp),
    ) {
        Column(
            modifier = Modifier
                .clickable {
                    // The click reports `text1`, the title shown at that moment. For a loaded tile
                    // whose title has not arrived yet, that is still the empty initial value.
                    onClick(text1)
                }
                .width(80.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // thumbnail
            Card(
                modifier = Modifier.size(80.dp, 80.dp),
                shape = if (circular) CircleShape else RoundedCornerShape(12.dp),
                elevation = 1.dp,
            ) {
                // `LocalContext` is read inside the `Card` content because Coil's
                // `ImageRequest.Builder` needs an Android `Context`.
                val context = LocalContext.current
                // `thumbnail` is typed `Any?` because callers pass either a loaded image `String`
                // or a drawable resource `Int`, and Coil accepts both as request data.
                val imageRequest = ImageRequest.Builder(context)
                    .data(thumbnail)
                    .crossfade(true) // animation
                    .build()
                // If the request fails, `ic_error_album` is drawn instead. `ContentScale.Crop`
                // fills the 80dp square or circle, cropping any overflow.
                AsyncImage(
                    imageRequest,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }

            // title 1
            Spacer(Modifier.height(4.dp))
            // Long titles wrap to two lines and then end in an ellipsis. The subtitle below is
            // limited to one line.
            Text(
                text = text1,
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // title 2
            Text(
                text = text2,
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colors.onSurface.copy(alpha = .5f),
                fontSize = 11.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Spacer(Modifier.size(4.dp))
        }
    }
}

/**
 * Renders the header and a horizontal list of tiles for `list`. The callback gets either
 * `history.profile` or a fixed `Key`, depending on the profile type, plus the item's position in
 * `list` and the tile's title.
 */
@Composable
fun LandingRecentlyPlayModule(
    list: List<ProfileHistory>?,
    onItemClick: (Key, Int, String) -> Unit,
) {
    // A null or empty list renders nothing at all, including no header.
    if (!list.isNullOrEmpty()) {
        Column(verticalArrangement = Arrangement.Top) {
            ModuleHeader(
                ModuleHeaderUiState.OneRow(title = stringResource(R.string.recently_play_title)),
                onMoreClick = {},
            )
            // `LazyRow` composes only the items near the viewport. Each item's effect starts when
            // the item enters the composition and is disposed when it scrolls away, so a load may
            // be cancelled and later restarted.
            LazyRow(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp, bottom = 28.dp)
                    .fillMaxWidth()
                    .heightIn(min = 120.dp),
                content = {
                    itemsIndexed(list) { index, history ->
                        Row(horizontalArrangement = Arrangement.Start) {
                            // Keying both states on `history.profile` resets them to empty
                            // whenever the item's profile changes. Without this, a reused slot
                            // could show the previous profile's title or image.
                            val thumbText1 = remember(history.profile) { mutableStateOf("") }
                            val thumbImage = remember(history.profile) { mutableStateOf("") }

                            // observe lifecycle
                            DisposableEffect(history.profile) {
                                // thumbnail target
                                val target = object : RecentlyPlayTarget {
                                    // Identifies this target to the loader, using a key built from
                                    // the profile's type and id.
                                    override fun key(): String = keyOf(history.profile.type, history.profile.id)

                                    // Called by the loader with possibly null fields. Each field
                                    // is applied independently, so a callback with only a
                                    // thumbnail still updates the image.
                                    override fun onRecentlyPlayLoaded(
                                        title: String?,
                                        thumbnail: String?,
                                        from: Int,
                                    ) {
                                        // A null or blank title is ignored and the previous value
                                        // is kept. For example, title "  " with thumbnail "x"
                                        // changes only the image. The `?: ""` only satisfies the
                                        // nullable type, since the value is non-blank here.
                                        if (title.isNullOrBlank().not()) {
                                            thumbText1.value = title ?: ""
                                        }
                                        // Writing to `thumbImage` recomposes this item, and `Grid`
                                        // then issues a new image request with the new data.
                                        if (thumbnail.isNullOrBlank().not()) {
                                            thumbImage.value = thumbnail ?: ""
                                        }
                                    }
                                }

                                // load profile
                                Moov.get()?.run {
                                    // If `Moov.get()` or `load` returns null, nothing is
                                    // requested. The tile then keeps its empty title and image
                                    // state. The effect runs for every type, including the fixed
                                    // collection types below, whose tiles never read this state.
                                    load(history.profile.type, history.profile.id)?.into(
                                        target,
                                        Any(),
                                    )
                                }

                                // Cancels by the same target object that was passed to `into`.
                                // When `history.profile` changes, Compose disposes the old effect
                                // before starting the new one, so a stale callback cannot
                                // overwrite the new item's state.
                                onDispose {
                                    // cancel when leave the composition
                                    Moov.get()?.cancelRequest(target)
                                }
                            }

                            // Chooses the subtitle, the tile shape and the click key from the
                            // profile type. A type not listed here falls through the `when` with
                            // no `else`, so the item composes no tile.
                            when (history.profile.type) {
                                "PAT" /* Artist */ -> Grid(
                                    text1 = thumbText1.value,
                                    text2 = stringResource(R.string.recently_play_category_artist),
                                    thumbnail = thumbImage.value,
                                    onClick = { title -> onItemClick(history.profile, index, title) },
                                    circular = true,
                                )

                                "PAB" /* Album */ -> Grid(
                                    text1 = thumbText1.value,
                                    text2 = stringResource(R.string.recently_play_category_album),
                                    thumbnail = thumbImage.value,
                                    onClick = { title -> onItemClick(history.profile, index, title) },
                                )

                                "PC", "PG", "PP", "UPL", "OUPL" /* Playlist */ -> Grid(
                                    text1 = thumbText1.value,
                                    text2 = stringResource(R.string.recently_play_category_playlist),
                                    thumbnail = thumbImage.value,
                                    onClick = { title -> onItemClick(history.profile, index, title) },
                                )

                                "PRU" /* OTA Running */, "PRUP" /* Saved Running */ -> Grid(
                                    text1 = thumbText1.value,
                                    text2 = stringResource(R.string.recently_play_category_running),
                                    thumbnail = thumbImage.value,
                                    onClick = { title -> onItemClick(history.profile, index, title) },
                                )

                                "PCO" /* Concert */ -> Grid(
                                    text1 = thumbText1.value,
                                    text2 = stringResource(R.string.recently_play_category_concert),
                                    thumbnail = thumbImage.value,
                                    onClick = { title -> onItemClick(history.profile, index, title) },
                                )

                                "DOWNLOAD" -> {
                                    // Uses a fixed title and drawable instead of loaded data. The
                                    // click reports a new `Key("DOWNLOAD_SONG")` rather than
                                    // `history.profile`.
                                    Grid(
                                        text1 = stringResource(R.string.recently_play_title_my_download),
                                        text2 = stringResource(R.string.recently_play_category_collection),
                                        thumbnail = R.drawable.ic_recently_play_download,
                                        onClick = { title ->
                                            onItemClick(
                                                Key(
                                                    "DOWNLOAD_SONG",
                                                ),
                                                index,
                                                title,
                                            )
                                        },
                                    )
                                }

                                "RANDOM" -> {
                                    // Like the download tile, this one is fully resource-based.
                                    // The click reports `Key("COLLECTION")` while keeping the
                                    // item's index and the displayed title.
                                    Grid(
                                        text1 = stringResource(R.string.recently_play_title_random_play),
                                        text2 = stringResource(R.string.recently_play_category_collection),
                                        thumbnail = R.drawable.ic_recently_play_shuffle,
                                        onClick = { title ->
                                            onItemClick(
                                                Key(
                                                    "COLLECTION",
                                                ),
                                                index,
                                                title,
                                            )
                                        },
                                    )
                                }

                                "STAR_AUDIO" /* Saved Song */ -> Grid(
                                    text1 = stringResource(R.string.recently_play_title_my_song),
                                    text2 = stringResource(R.string.recently_play_category_collection),
                                    thumbnail = R.drawable.ic_recently_play_audio,
                                    onClick = { title ->
                                        onItemClick(
                                            Key(
                                                "COLLECTION_DETAIL",
                                                "STARRED_SONGS",
                                            ),
                                            index,
                                            title,
                                        )
                                    },
                                )

                                "STAR_VIDEO" /* Saved Video */ -> Grid(
                                    text1 = stringResource(R.string.recently_play_title_my_video),
                                    text2 = stringResource(R.string.recently_play_category_collection),
                                    thumbnail = R.drawable.ic_recently_play_video,
                                    onClick = { title ->
                                        onItemClick(
                                            Key(
                                                "COLLECTION_DETAIL",
                                                "STARRED_VIDEO",
                                            ),
                                            index,
                                            title,
                                        )
                                    },
                                )
                            }
                        }
                    }
                },
            )
        }
    }
}

/**
 * Renders one tile in a light and a dark theme for the IDE preview.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Uses all of `Grid`'s defaults: empty texts, a null thumbnail and a rounded rather than
    // circular card.
    Grid()
}
