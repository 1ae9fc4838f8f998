/*
 * Draws the header of a user playlist screen from its header UI state. The header shows a cover
 * image, the title, a fixed playlist label and an optional expandable description. Only the
 * Success state draws anything, and Loading emits nothing. The layout depends on the window width
 * size class. Compact widths stack a centered cover above the text. Other widths place the cover
 * beside a column with the title and label. In both layouts the description sits below, across the
 * full width.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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

import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.text.ExpandableText
import hk.norrezo.ui.screen.collection.userplaylist.main.UserPlaylistUiState

/**
 * Header has no loading placeholder: while the state is Loading it takes no space, so the content
 * below moves up until Success arrives.
 */
@Composable
internal fun Header(uiState: UserPlaylistUiState.HeaderUiState) {
    when (uiState) {
        is UserPlaylistUiState.HeaderUiState.Success -> {
            // Only the wide layout's cover Surface uses this shadow elevation, so the compact
            // cover is drawn flat.
            val elevation = 8.dp
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The width size class is read from the composition local, so a change such as
                // rotating the device recomposes and switches the layout. Only Compact picks the
                // stacked form, and every other class takes the else branch.
                if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                    // In the stacked form the 200dp cover is centered on its own, even though the
                    // Column aligns its other children to the start.
                    Surface(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(top = 8.dp, bottom = 16.dp)
                            .size(200.dp),
                        shape = RoundedCornerShape(12.dp),
                    ) {
                        // Coil loads the thumbnail into the square. If the load fails, the bundled
                        // missing-cover drawable is shown instead. A null content description
                        // marks the image as decorative, and Crop fills the square by trimming the
                        // image's longer side.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .build(),
                            error = painterResource(R.drawable.ic_missing_cover_color_square_96dp),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .size(200.dp),
                        )
                    }
                    // No maxLines is given, so a long title wraps onto more lines rather than
                    // being cut to one.
                    Text(
                        text = uiState.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        letterSpacing = 2.sp,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(Modifier.size(4.dp))
                    Text(
                        text = stringResource(R.string.playlist),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(Modifier.size(12.dp))
                    // Null, empty and whitespace-only descriptions are all skipped. For example, a
                    // description of three spaces draws neither the text nor its trailing spacer.
                    // Passing the check also lets the value be used as a non-null String.
                    if (!uiState.description.isNullOrBlank()) {
                        ExpandableText(
                            text = uiState.description
                        )
                        // This spacer appears only with a description. Without one, the header
                        // ends after the single 12dp gap above.
                        Spacer(Modifier.size(12.dp))
                    }
                } else {
                    // On wider windows the row puts the cover and the text side by side,
                    // vertically centered against the 200dp cover.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Surface(
                            modifier = Modifier.size(200.dp),
                            shape = RoundedCornerShape(12.dp),
                            shadowElevation = elevation,
                        ) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(uiState.thumbnail)
                                    .build(),
                                error = painterResource(R.drawable.ic_missing_cover_color_square_96dp),
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .size(200.dp),
                            )
                        }
                        // The 16dp start padding separates the text column from the cover. The
                        // column takes the remaining row width.
                        Column(
                            modifier = Modifier.padding(start = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = uiState.title,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 25.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                letterSpacing = 2.sp,
                                modifier = Modifier.fillMaxWidth(),
                            )
                            Spacer(Modifier.size(4.dp))
                            Text(
                                text = stringResource(R.string.playlist),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 17.sp,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    // The description is placed after the row, not inside the text column, so it
                    // uses the full header width rather than only the space beside the cover.
                    Spacer(Modifier.size(12.dp))
                    if (!uiState.description.isNullOrBlank()) {
                        ExpandableText(
                            text = uiState.description
                        )
                        Spacer(Modifier.size(12.dp))
                    }
                }
            }
        }
        is UserPlaylistUiState.HeaderUiState.Loading -> Unit
    }
}
