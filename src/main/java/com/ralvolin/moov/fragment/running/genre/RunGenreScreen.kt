/*
 * Builds the genre-picking screen of the running flow as a stateless composable: RunGenreScreen
 * reads everything from RunGenreUiState and reports every user action through its four callbacks.
 * A Scaffold holds a top bar with back and next actions above a LazyColumn with three items: a
 * header, a staggered grid of ten GenreItem circles, and a terms line with a tappable link.
 * GenreItem draws one circular tile and sends its type string to onSelect, so selection state must
 * be changed by the caller and passed back in a new uiState.
 */
package com.ralvolin.moov.fragment.running.genre

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.toolbar.ToolbarBackButton

/**
 * The Material3 opt-in is needed because CenterAlignedTopAppBar is marked experimental in that
 * library.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RunGenreScreen(
    uiState: RunGenreUiState,

    onNavigation: () -> Unit,
    onNext: () -> Unit,
    onSelect: (String) -> Unit,
    onTNC: (String) -> Unit,
) {
    // systemBarsPadding comes before fillMaxSize, so the screen fills only the area left inside
    // the status and navigation bars, and the background is painted inside that inset.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(title = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = "自訂歌單",
                    fontWeight = FontWeight(700),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }, navigationIcon = {
                ToolbarBackButton(
                    tint = MaterialTheme.colorScheme.onSurface,
                    onClick = onNavigation,
                )
            }, actions = {
                TextButton(onClick = onNext) {
                    // wrapContentHeight lets the label keep its own height inside the button, and
                    // maxLines with ellipsis stops a long label from wrapping in the narrow
                    // actions slot.
                    Text(
                        modifier = Modifier.wrapContentHeight(),
                        text = "下一步",
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues), contentPadding = LazyColumnExt.paddingValues(),
            ) {

                item {
                    val header = "首次選歌"
                    Text(
                        text = header,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Bold, fontSize = 24.sp
                        ),
                        textAlign = TextAlign.Start

                    )
                }

                item {
                    // Only emptiness is checked, yet the rows below read indices 0 through 9
                    // directly, so a non-empty list must hold at least ten items or indexing
                    // throws.
                    if (uiState.list.isNotEmpty()) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Rows alternate three and two tiles (3, 2, 3, 2) to give an offset,
                            // honeycomb-like grid; every tile has weight 1 so tiles in one row
                            // share the free width equally.
                            GenreItem(
                                modifier = Modifier.weight(1.0F),
                                uiState = uiState.list[0],
                                onClick = onSelect
                            )
                            // Fixed 8dp gaps come out of the width before weights are shared: on a
                            // 300dp row the three tiles each get (300 - 16) / 3, about 94.7dp.
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1.0F),
                                uiState = uiState.list[1],
                                onClick = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1.0F),
                                uiState = uiState.list[2],
                                onClick = onSelect
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The half-weight spacers on both ends of each two-tile row make the
                            // total weight 3, like the three-tile rows, so these tiles stay about
                            // the same size and sit centred between the tiles above: on 300dp each
                            // tile gets (300 - 8) / 3, about 97.3dp, and each spacer about 48.7dp.
                            Spacer(modifier = Modifier.weight(0.5F))
                            GenreItem(
                                modifier = Modifier.weight(1.0F),
                                uiState = uiState.list[3],
                                onClick = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1.0F),
                                uiState = uiState.list[4],
                                onClick = onSelect
                            )
                            Spacer(modifier = Modifier.weight(0.5F))
                        }
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            GenreItem(
                                modifier = Modifier.weight(1.0F),
                                uiState = uiState.list[5],
                                onClick = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1.0F),
                                uiState = uiState.list[6],
                                onClick = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1.0F),
                                uiState = uiState.list[7],
                                onClick = onSelect
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Spacer(modifier = Modifier.weight(0.5F))
                            GenreItem(
                                modifier = Modifier.weight(1.0F),
                                uiState = uiState.list[8],
                                onClick = onSelect
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            GenreItem(
                                modifier = Modifier.weight(1.0F),
                                uiState = uiState.list[9],
                                onClick = onSelect
                            )
                            Spacer(modifier = Modifier.weight(0.5F))
                        }
                    }

                    // This spacer is outside the isNotEmpty check, so the 16dp gap before the
                    // terms line stays even when no genres have loaded.
                    Spacer(modifier = Modifier.height(16.dp))
                }

                item {
                    Column(modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // The text is built from two spans: plain on-surface text first, then an
                        // underlined primary-colour span that works as the link.
                        val text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 12.sp
                                )
                            ) {
                                append(stringResource(2131953070))
                            }
                            // The annotation is pushed and never popped, so it runs from this
                            // point to the end of the text; it covers the whole link span and none
                            // of the leading plain text.
                            pushStringAnnotation(
                                tag = "TNC", annotation = "https://terms.music-app.example/tnc"
                            )
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    textDecoration = TextDecoration.Underline,
                                    fontSize = 12.sp
                                )
                            ) {
                                append(stringResource(2131953082))
                            }
                        }
                        // ClickableText passes the character offset that was tapped; asking for
                        // "TNC" annotations in the range offset..offset finds one only when the
                        // tap is on the link span, and taps on the plain text do nothing.
                        ClickableText(text = text, onClick = {
                            text.getStringAnnotations("TNC", it, it).firstOrNull()?.let {
                                // The callback receives the annotation's stored string, not the
                                // visible label.
                                onTNC.invoke(it.item)
                            }
                        })
                    }
                }
            }
        },
    )
}

/**
 * Draws one genre tile: a circular image with its label on top and, when selected, a tinted
 * circular overlay with a check icon.
 */
@Composable
private fun GenreItem(
    modifier: Modifier = Modifier,
    uiState: RunGenreUiState.ItemUiState,
    onClick: (String) -> Unit,
) {
    // The incoming weight modifier sets the width and aspectRatio(1) makes the height equal to it.
    // clickable is on this square Box, so taps in the corners outside the circle also select the
    // genre.
    Box(
        modifier = modifier

            .aspectRatio(1.0F)
            .clickable {
                // The tile changes nothing itself; it only reports its type, and the checked look
                // appears when the caller sends back state with selected set.
                onClick.invoke(uiState.type)
            }, contentAlignment = Alignment.Center
    ) {
        // Surface clips its content to CircleShape, turning the square image into a disc.
        Surface(
            modifier = Modifier.aspectRatio(1.0F),
            shape = CircleShape
        ) {
            Image(
                painter = painterResource(uiState.iconRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
        // The label is centred by the Box's contentAlignment and drawn over the image in fixed
        // white, whatever the theme.
        Text(
            text = stringResource(uiState.textRes),
            color = Color.White
        )
        // The overlay is drawn after the image and label, so it lies over both while selected.
        if (uiState.selected) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color(0x8060C7BA))
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the Box's TopStart, placing the check in the middle;
                // Color.Unspecified keeps the drawable's own colours instead of tinting it one
                // colour.
                Icon(
                    painter = painterResource(R.drawable.ic_check_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp, 40.dp)
                        .align(Alignment.Center),
                    tint = Color.Unspecified
                )
            }

        }
    }
}
