/*
 * Draws the header of a user playlist screen from a HeaderUiState. While loading it draws nothing;
 * on success it shows a 200dp rounded cover image, the title, a fixed subtitle string and an
 * optional expandable description. The width size class from LocalWindowSizeProvider picks the
 * layout. Compact widths stack the cover, centered, above the text; other widths place the cover
 * and the title block side by side in a Row. Both layouts end with the same description block.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import com.ralvolin.moov.R

import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.text.ExpandableText
import hk.norrezo.ui.screen.profile.playlist.user.main.UserPlaylistUiState

/**
 * The header keeps no state of its own. When a resize or rotation changes the width size class, it
 * recomposes into the other layout.
 */
@Composable
fun Header(
    uiState: UserPlaylistUiState.HeaderUiState,
) {
    // Loading emits no UI, so the header takes no space until Success arrives.
    when (uiState) {
        is UserPlaylistUiState.HeaderUiState.Loading -> Unit
        is UserPlaylistUiState.HeaderUiState.Success -> {
            // The 16dp horizontal padding here applies to both layouts, including the description
            // below the Row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val windowSizeClass = LocalWindowSizeProvider.current

                // Only Compact gets the stacked layout. Medium and Expanded both take the else
                // branch.
                if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
                    // align overrides the Column's Start alignment for the cover alone. Because
                    // padding comes before size, the 200dp box sits inside it: 8 + 200 + 16 =
                    // 224dp of height. The Float overload of RoundedCornerShape takes a corner
                    // size in pixels, not dp.
                    Surface(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(top = 8.dp, bottom = 16.dp)
                            .size(200.dp),
                        shape = RoundedCornerShape(12.0f),
                        tonalElevation = 0.dp,
                        shadowElevation = 0.dp,
                    ) {
                        // No placeholder is set, so only the Surface background shows until the
                        // image loads. If the request fails, ic_error_album is drawn instead, and
                        // Crop fills the square without distortion.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(200.dp),
                            error = painterResource(R.drawable.ic_error_album),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // With no maxLines set, a long title wraps onto as many lines as it needs.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = uiState.title,
                        fontSize = 25.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 2.sp,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(Modifier.height(4.dp))
                    // The subtitle comes from a string resource, not from uiState, so every
                    // playlist shows the same text.
                    Text(
                        modifier = Modifier,
                        text = stringResource(R.string.collection_user_playlist_subtitle),
                        fontSize = 17.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // One value spaces both sides of the description. Spacer.size sets width and
                    // height to 12dp, but inside a Column only the height adds vertical space.
                    val gap = 12.0f
                    Spacer(Modifier.size(gap.dp))
                    val description = uiState.description
                    // isNullOrBlank skips null, empty and whitespace-only text. The trailing
                    // spacer is skipped with it, so only 12dp remains below the subtitle.
                    if (!description.isNullOrBlank()) {
                        ExpandableText(text = description)
                        Spacer(Modifier.height(gap.dp))
                    }
                } else {
                    // Here the cover and the text sit side by side, vertically centered against
                    // the 200dp cover.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Unlike the compact cover, this one casts an 8dp shadow and is not
                        // centered.
                        Surface(
                            modifier = Modifier
                                .size(200.dp),
                            shape = RoundedCornerShape(12.0f),
                            tonalElevation = 0.dp,
                            shadowElevation = 8.dp,
                        ) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(uiState.thumbnail)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(200.dp),
                                error = painterResource(R.drawable.ic_error_album),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        // This Column takes the width left after the cover, so the title's
                        // fillMaxWidth spans only that remainder.
                        Column(
                            modifier = Modifier
                                .padding(start = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = uiState.title,
                                fontSize = 25.sp,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 2.sp,
                                overflow = TextOverflow.Ellipsis,
                            )
                            Spacer(Modifier.height(4.dp))
                            Text(
                                modifier = Modifier,
                                text = stringResource(R.string.collection_user_playlist_subtitle),
                                fontSize = 17.sp,
                                color = MaterialTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    // The description sits outside the Row, so it spans the full header width
                    // below both the cover and the title.
                    val gap = 12.0f
                    Spacer(Modifier.size(gap.dp))
                    val description = uiState.description
                    if (!description.isNullOrBlank()) {
                        ExpandableText(text = description)
                        Spacer(Modifier.height(gap.dp))
                    }
                }
            }
        }
    }
}
