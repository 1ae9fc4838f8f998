/*
 * Renders a landing-screen module: a header above a row of cards you can swipe sideways, where
 * each card has a title and up to three tappable media rows. ListModule passes the header and Body
 * to ModuleLayout. Body builds a pager whose page count follows the card list, and each page draws
 * a ListCard made of Title and ListItem rows. Every tap becomes a ListModuleClick value sent to
 * the one onClick callback, but only when the needed key is non-null. Each ListItem watches the
 * current media item from LocalPlaybackStateProvider and highlights itself when its key id
 * matches.
 */
package hk.norrezo.ui.screen.landing.component

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.LocalPlaying
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.icon.PlayingIcon
import kotlin.math.absoluteValue
import kotlin.ranges.coerceIn

/**
 * The header always gets white title and subtitle colours, whatever the theme. A header tap sends
 * HeaderClick only when uiState.key is non-null; with a null key the tap does nothing.
 */
@Composable
fun ListModule(
    uiState: ListModuleUiState,
    onClick: (Click) -> Unit,
) = ModuleLayout(
    background = { ModuleBackground(uiState.background) },
    header = {
        ModuleHeader(
            uiState = ModuleHeaderUiState.TwoRow(
                title = uiState.title,
                subtitle = uiState.description,
                titleColor = "#FFFFFF",
                subtitleColor = "#FFFFFF",
                enabledMore = uiState.showMore,
            ),
            onClick = { uiState.key?.let { onClick(ListModuleClick.HeaderClick(it)) } },
        )
    },
    content = { Body(uiState, onClick) }
)

@Composable
private fun Body(
    state: ListModuleUiState,
    onClick: (Click) -> Unit,
) {
    // The page count lambda reads state.cards.size, so the pager follows changes in the card
    // count. An empty card list gives zero pages and shows nothing.
    val pagerState = rememberPagerState { state.cards.size }
    HorizontalPager(
        state = pagerState,
        // Each page takes three quarters of the available width so the next card peeks in
        pageSize = object : PageSize {
            // Example: with availableSpace 1000 px and pageSpacing 0 (the pager's default, since
            // none is set here), a page is 1000 * 3 / 4 - 0 = 750 px. Integer division rounds
            // down, so 1001 px also gives 750.
            override fun Density.calculateMainAxisPageSize(
                availableSpace: Int,
                pageSpacing: Int
            ): Int = availableSpace * 3 / 4 - pageSpacing * 2
        },
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 32.dp),
        pageContent = { page ->
            // Shrink and fade pages as they move away from the current one
            val itemModifier = Modifier.fillMaxWidth().graphicsLayer {
                // This is the signed distance between this page and the settled position. For
                // example, with currentPage 2, page 3 and offset fraction 0.25, the result is -1 +
                // 0.25 = -0.75.
                val pageOffset =
                    (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction
                // Continuing the example, abs(-0.75) = 0.75, so t = 0.25 and the scale is 0.9 +
                // 0.1 * 0.25 = 0.925. Any page one or more pages away is clamped to t = 0, which
                // gives the minimum of 0.9.
                val scale = lerp(0.9f, 1f, 1f - pageOffset.absoluteValue.coerceIn(0f, 1f))
                scaleX = scale
                scaleY = scale
                // Alpha uses the same formula as scale, so a page fades in step with its shrinking
                // and bottoms out at 0.9 opacity.
                alpha =
                    lerp(0.9f, 1f, 1f - pageOffset.absoluteValue.coerceIn(0f, 1f))
            }
            Box(
                modifier = itemModifier,
                contentAlignment = Alignment.TopStart
            ) {
                // getOrNull stops a crash if the pager asks for a page index the card list no
                // longer has. In that case the Box stays empty instead of drawing a card.
                val cardState = state.cards.getOrNull(page) ?: return@Box
                ListCard(cardState, onClick)
            }
        }
    )
}

@Composable
private fun ListCard(
    state: ListModuleUiState.CardUiState,
    onClick: (Click) -> Unit,
) = Card(
    modifier = Modifier
        .padding(top = 17.dp)
        .fillMaxWidth()
        .heightIn(min = 224.dp),
    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 13.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A title tap sends TitleClick only when the card has a non-null key.
        Title(state.title) { state.key?.let { onClick(ListModuleClick.TitleClick(it)) } }
        // Only the first three items are drawn. The index sent in ItemClick is the row's position
        // within those three (0 to 2), along with the card key, the item key and the item title.
        state.items.take(3)
            .forEachIndexed { index, it ->
                ListItem(
                    state = it,
                ) { if (state.key != null) onClick(ListModuleClick.ItemClick(state.key, it.key, it.title, index)) }
            }
    }
}

/**
 * The 50 dp minimum height keeps the title band the same size when the text is short. The text is
 * one line, cut off with an ellipsis, and only the text area takes taps.
 */
@Composable
private fun Title(
    title: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.heightIn(min = 50.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 4.dp)
                .clickable(onClick = onClick),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The whole row, including the thumbnail, is clickable. The caller decides whether a tap emits
 * anything.
 */
@Composable
private fun ListItem(
    state: ListModuleUiState.ListItemUiState,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Surface(
                modifier = Modifier
                    .size(40.dp),
                shape = RoundedCornerShape(12f)
            ) {
                // The thumbnail is requested at 200 by 200 pixels whatever the 40 dp display size,
                // and then centre-cropped. If loading fails, the error album drawable is shown
                // instead.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(state.thumbnail)
                        .size(Dimension.Pixels(200), Dimension.Pixels(200))
                        .build(),
                    contentScale = ContentScale.Crop,
                    error = painterResource(R.drawable.ic_error_album),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each row collects the shared mediaItem flow on its own, so a change in the
                // playing item recomposes every visible row.
                val playbackState by LocalPlaybackStateProvider.current.mediaItem.collectAsState()
                // Keyed on playbackState and this row's key id so the comparison is rebuilt whenever
                // the playing media item or the row's item changes; the row highlights when its key
                // id equals the current media id.
                val isPlaying by remember(playbackState, state.key.id) { derivedStateOf { playbackState.mediaId == state.key.id } }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The playing icon appears before the title only on the highlighted row, and
                    // it is driven by LocalPlaying.current.
                    if (isPlaying) {
                        PlayingIcon(LocalPlaying.current)
                    }
                    // weight(1f) lets the title take whatever width is left after the optional
                    // icon, so the ellipsis falls at the row's end.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = state.title,
                        color = if (isPlaying) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        style = LocalTitleTextStyle.current,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The artist line uses the primary colour when the row is playing; otherwise it
                // uses onSurface at half opacity, so it sits one step below the title.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.artist,
                    color = if (isPlaying) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(
                        alpha = 0.5f
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalSubtitleTextStyle.current,
                )
            }
        }
    }
}

/**
 * Two previews are declared, one in light mode and one in night mode, and both are wrapped in
 * MoovTheme.
 */
@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
}
