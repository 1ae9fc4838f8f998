/*
 * Renders a genre-picking screen as a Compose scaffold: a top bar with back and done actions, then
 * a lazy column holding a description, a fixed grid of genre tiles and a terms line with a
 * tappable link. All data arrives in RunGenreUiState and every user action leaves through the
 * callbacks, so the screen keeps no state of its own. Tapping a tile only reports that item's type
 * to onSelect. The tick overlay follows each item's checked flag, so a selection shows only once
 * the caller supplies a new uiState. The private GenreItem draws each circular tile.
 */
package hk.norrezo.ui.screen.setting.running.genre

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.ToolbarBackButton

/**
 * Stateless screen: onNavigation drives the back button, onNext the done button, onSelect every
 * genre tile, and onTNC receives the string attached to the tapped terms link.
 */
@Composable
public fun RunGenreScreen(
    uiState: RunGenreUiState,
    onNavigation: () -> Unit,
    onNext: () -> Unit,
    onSelect: (String) -> Unit,
    onTNC: (String) -> Unit,
) {
    // The background comes after systemBarsPadding in the modifier chain, so it paints only the
    // area inside the system-bar insets.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.run_genre_pick_title),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface, onClick = onNavigation)
                },
                actions = {
                    TextButton(
                        onClick = onNext,
                        content = {
                            Text(
                                text = stringResource(R.string.done),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.titleLarge,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    )
                }
            )
        },
        content = {
            LazyColumn(
                modifier = Modifier.padding(it),
                contentPadding = LazyColumnExt.paddingValues()
            ) {
                // The description spans the full width on the surface colour, with horizontal
                // padding only, so it sits flush against the grid below.
                item {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(horizontal = 16.dp),
                        text = stringResource(R.string.run_genre_pick_description),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // A non-empty list is read by fixed index from 0 to 9, so it is expected to hold
                // at least ten entries. An empty list skips the grid and leaves only the trailing
                // spacer.
                item {
                    // Ten genres laid out in rows of 3, 2, 3 and 2
                    if (uiState.list.isNotEmpty()) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // In a three-tile row, each tile takes an equal share of the width
                            // left after the two 8dp gaps. On a 360dp row that is (360 − 16) / 3,
                            // about 114.7dp per tile, and aspectRatio makes each tile that tall as
                            // well.
                            GenreItem(
                                modifier = Modifier.weight(1f),
                                state = uiState.list[0],
                                onSelect = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1f),
                                state = uiState.list[1],
                                onSelect = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1f),
                                state = uiState.list[2],
                                onSelect = onSelect
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The half-weight spacers on either side bring the row's total weight
                            // to 3, matching the three-tile rows. On a 360dp row, each tile gets
                            // (360 − 8) / 3, about 117.3dp, and each side spacer gets about
                            // 58.7dp. The two tiles therefore sit centred under the gaps of the
                            // row above, at nearly the same size.
                            Spacer(Modifier.weight(0.5f))
                            GenreItem(
                                modifier = Modifier.weight(1f),
                                state = uiState.list[3],
                                onSelect = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1f),
                                state = uiState.list[4],
                                onSelect = onSelect
                            )
                            Spacer(Modifier.weight(0.5f))
                        }
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            GenreItem(
                                modifier = Modifier.weight(1f),
                                state = uiState.list[5],
                                onSelect = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1f),
                                state = uiState.list[6],
                                onSelect = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1f),
                                state = uiState.list[7],
                                onSelect = onSelect
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Spacer(Modifier.weight(0.5f))
                            GenreItem(
                                modifier = Modifier.weight(1f),
                                state = uiState.list[8],
                                onSelect = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1f),
                                state = uiState.list[9],
                                onSelect = onSelect
                            )
                            Spacer(Modifier.weight(0.5f))
                        }
                    }
                    // This spacer sits outside the isNotEmpty check, so the 16dp gap before the
                    // terms line is present even when no tiles are drawn.
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The terms line is built as one annotated string: a plain lead-in in the
                        // onSurface colour, followed by an underlined primary-coloured link. Both
                        // parts use 12sp text.
                        val termsText = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 12.sp,
                                )
                            ) {
                                append(stringResource(id = R.string.run_genre_pick_tnc_done))
                            }
                            // No pop follows this push, so the annotation runs to the end of the
                            // text. It therefore covers exactly the underlined link part appended
                            // next, and not the lead-in before it.
                            pushStringAnnotation(tag = "TNC", annotation = "https://terms.example/apptnc")
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = 12.sp,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(stringResource(id = R.string.run_genre_tnc))
                            }
                        }
                        // ClickableText passes the character offset of the tap. Querying the
                        // annotations with that offset as both start and end finds the TNC
                        // annotation only when the tapped character lies in the link span. A tap
                        // on the lead-in finds nothing, and onTNC is not called.
                        ClickableText(text = termsText,
                            onClick = {
                                termsText.getStringAnnotations(tag = "TNC", it, it).firstOrNull()
                                    ?.let { annotation ->
                                        onTNC(annotation.item)
                                    }
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one square tile as layered children of a centred Box: a circular image, then the white
 * label over it, then, for checked items, a circular overlay with a tick.
 */
@Composable
private fun GenreItem(
    modifier: Modifier = Modifier, state: RunGenreUiState.ItemUiState, onSelect: (String) -> Unit
) {
    // aspectRatio(1f) turns the weighted width into a square. The click is attached to this square
    // Box and not clipped to the circle, so taps in the corners also select the genre.
    Box(modifier = modifier
        .aspectRatio(1f)
        .clickable { onSelect(state.type) }, contentAlignment = Alignment.Center) {
        Surface(
            modifier = Modifier.aspectRatio(1f),
            shape = CircleShape,
        ) {
            // The image fills the circular Surface and has no content description, so
            // accessibility services get no label from the image itself.
            Image(
                painter = painterResource(id = state.iconRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
        // Declared after the Surface, this label draws on top of the image and is centred by the
        // Box's contentAlignment. It is always white, whatever the theme.
        Text(
            text = stringResource(id = state.textRes), color = Color.White
        )
        // The overlay is the last child, so it covers both the image and the label. fillMaxSize
        // over the square parent, clipped to CircleShape, makes it match the circular tile.
        if (state.checked) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color(0x8060C7BA))
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Alignment.Center) overrides the overlay Box's TopStart alignment, so the
                // 40dp tick is centred. Color.Unspecified leaves the drawable's own colours
                // untinted.
                Icon(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    painter = painterResource(R.drawable.ic_tick),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}
